/*
 * Integration tests for the plate service and the plate-sync RPC service, rolled back after each
 * test. The add helper goes through checkAddPlateNum, and plates lists an account's plates via
 * getByAccountId. The cases show that an add is refused once an account has three active plates,
 * that re-adding a plate the account has retires the older row, and that removes set state to 1
 * rather than deleting. They also show that choosing a default plate clears the flag on the
 * account's other plates.
 */
package com.ellerix.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellerix.cloudcenter.api.user.UserPlateNumRpcService;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.user.domain.entity.user.UserPlateNum;
import com.ellerix.user.service.UserPlateNumService;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class UserPlateNumServiceTest {

    @Resource
    private UserPlateNumService userPlateNumService;

    @Resource
    private UserPlateNumRpcService userPlateNumRpcService;

    /**
     * Sets state 0, requires the add to succeed, and returns the object with the id the service
     * filled in.
     */
    private UserPlateNum add(Long accountId, String plateNum) {
        UserPlateNum userPlateNum = new UserPlateNum();
        userPlateNum.setAccountId(accountId);
        userPlateNum.setPlateNum(plateNum);
        userPlateNum.setState(0);
        assertTrue(userPlateNumService.checkAddPlateNum(userPlateNum));
        return userPlateNum;
    }

    /**
     * Sorted numbers of the account's listed plates; rows with state 1 are left out.
     */
    private List<String> plates(Long accountId) {
        return userPlateNumService.getByAccountId(accountId).stream().map(UserPlateNum::getPlateNum).sorted()
                .collect(Collectors.toList());
    }

    @Test
    void addsListsAndModifiesPlates() {
        UserPlateNum plate = add(1L, "A1");
        add(1L, "A2");
        add(2L, "B1");
        assertEquals(List.of("A1", "A2"), plates(1L));
        plate.setPlateNum("A3");
        // Modifies the number by id, so the same row now reads A3.
        assertTrue(userPlateNumService.modifyUserPlateNum(plate));
        assertEquals("A3", userPlateNumService.getUserPlateNumById(plate.getId()).getPlateNum());
    }

    @Test
    void checkAddPlateNumAllowsThreeActivePlates() {
        add(1L, "A1");
        add(1L, "A2");
        add(1L, "A3");
        // again has no id and no state, unlike the helper's objects.
        UserPlateNum again = new UserPlateNum();
        again.setAccountId(1L);
        again.setPlateNum("A1");
        // With three active plates on account 1, even a plate it already has is refused, and the
        // list stays unchanged.
        assertFalse(userPlateNumService.checkAddPlateNum(again));
        assertEquals(List.of("A1", "A2", "A3"), plates(1L));
    }

    @Test
    void checkAddPlateNumRetiresDuplicateAndRevivesById() {
        UserPlateNum first = add(1L, "A1");
        // Adding A1 again succeeds here with one active plate; the new row stays active and the
        // first is retired to state 1.
        UserPlateNum second = add(1L, "A1");
        assertEquals(List.of("A1"), plates(1L));
        assertEquals(1, userPlateNumService.getUserPlateNumById(first.getId()).getState());
        assertEquals(0, userPlateNumService.getUserPlateNumById(second.getId()).getState());

        first.setAuthNum(true);
        // first already has an id, so this call revives that row rather than inserting a new one.
        assertTrue(userPlateNumService.checkAddPlateNum(first));
        UserPlateNum revived = userPlateNumService.getUserPlateNumById(first.getId());
        assertEquals(0, revived.getState());
        // authNum comes back false although true was passed in.
        assertFalse(revived.getAuthNum());
        // Only the revived row is listed, so the other active A1 row was retired.
        assertEquals(List.of(first.getId()),
                userPlateNumService.getByAccountId(1L).stream().map(UserPlateNum::getId).collect(Collectors.toList()));
    }

    @Test
    void removesAreSoft() {
        UserPlateNum plate = add(1L, "A1");
        add(1L, "A2");
        add(2L, "A2");
        add(3L, "A2");
        assertTrue(userPlateNumService.removeUserPlateNumById(plate.getId()));
        // The row still exists after removal, now with state 1.
        assertEquals(1, userPlateNumService.getUserPlateNumById(plate.getId()).getState());
        // The two-argument form retires A2 only for account 2, and account 1 keeps its A2.
        assertTrue(userPlateNumService.removeUserPlateNumByPlateNum(2L, "A2"));
        assertEquals(List.of("A2"), plates(1L));
        assertEquals(List.of(), plates(2L));
        // The one-argument form retires A2 on every account, so accounts 1 and 3 both lose it.
        assertTrue(userPlateNumService.removeUserPlateNumByPlateNum("A2"));
        assertEquals(List.of(), plates(1L));
        assertEquals(List.of(), plates(3L));
    }

    @Test
    void setDefaultPlateNumClearsTheOthers() {
        UserPlateNum first = add(1L, "A1");
        UserPlateNum second = add(1L, "A2");
        UserPlateNum other = add(2L, "B1");
        assertTrue(userPlateNumService.setDefaultPlateNum(first.getId(), 1L));
        assertTrue(userPlateNumService.setDefaultPlateNum(second.getId(), 1L));
        // Choosing A2 as default turns A1's flag to false.
        assertFalse(userPlateNumService.getUserPlateNumById(first.getId()).getDefaultNum());
        assertTrue(userPlateNumService.getUserPlateNumById(second.getId()).getDefaultNum());
        // Account 2's plate is untouched: its flag is still null because add never set it.
        assertNull(userPlateNumService.getUserPlateNumById(other.getId()).getDefaultNum());
    }

    @Test
    void syncPlateIfAbsentKeepsAnActivePlateAndAddsANewOne() {
        UserPlateNum plate = add(1L, "A1");
        // The user id is passed as a String; an active A1 already exists, so its id is returned
        // and nothing is inserted.
        assertEquals(plate.getId(), userPlateNumRpcService.syncPlateIfAbsent("1", "A1").getData());
        // A2 is absent, so a new active row is created under another id.
        Long id = userPlateNumRpcService.syncPlateIfAbsent("1", "A2").getData();
        assertNotEquals(plate.getId(), id);
        assertEquals(0, userPlateNumService.getUserPlateNumById(id).getState());
        assertEquals(List.of("A1", "A2"), plates(1L));
        // A non-numeric user id yields a failed response, code "500" with null data, rather than
        // an exception.
        ObjectResponse<Long> failed = userPlateNumRpcService.syncPlateIfAbsent("abc", "A3");
        assertEquals("500", failed.getCode());
        assertNull(failed.getData());
    }
}
