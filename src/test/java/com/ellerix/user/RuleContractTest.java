/*
 * Unit tests for the of factories of the two RuleContract types and DataRule: known names map to
 * their constant, while null, blank, differently cased or unknown input falls back to normal.
 */
package com.ellerix.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellerix.user.contract.DataRule;
import com.ellerix.user.user.RuleContract;

import org.junit.jupiter.api.Test;

class RuleContractTest {

    @Test
    void ofMapsKnownValuesAndFallsBackToNormal() {
        assertTrue(RuleContract.of("manager").isManager());
        assertTrue(RuleContract.of("Admin").isNormal());
        assertTrue(RuleContract.of(" ").isNormal());
        assertTrue(RuleContract.of(null).isNormal());
        // The contract package has its own RuleContract, named in full because the other one is
        // imported.
        assertTrue(com.ellerix.user.contract.RuleContract.of("dataEntry").isDataEntry());
        assertTrue(com.ellerix.user.contract.RuleContract.of("other").isNormal());
        assertEquals(DataRule.SUB_SUER, DataRule.of("subUser"));
        assertEquals(DataRule.NORMAL, DataRule.of("unknown"));
    }
}
