/*
 * Maps a data-rule string to one of five roles, with a boolean check for each role.
 */
package com.ellerix.user.user;

import org.apache.commons.lang3.StringUtils;

public enum RuleContract {

    /**
     * 超级管理员
     */
    ADMIN("admin"),

    /**
     * 集团管理员
     */
    MANAGER("manager"),

    /**
     * 数据录入员
     */
    DATA_ENTRY("dataEntry"),

    /**
     * 子账户
     */
    SUB_SUER("subUser"),
    /**
     * 普通角色
     */
    NORMAL("");

    private final String dataRule;

    RuleContract(String dataRule) {
        this.dataRule = dataRule;
    }

    /**
     * Blank input returns NORMAL early, so the loop never matches NORMAL's empty string. Unmatched
     * or differently cased input, such as "Admin", also gives NORMAL.
     */
    public static RuleContract of(String dataRule) {
        if (StringUtils.isBlank(dataRule)) {
            return NORMAL;
        }
        for (RuleContract value : RuleContract.values()) {
            if (dataRule.equals(value.dataRule)) return value;
        }
        return NORMAL;
    }

    /**
     * Checks by constant identity, since each enum value exists exactly once.
     */
    public boolean isAdmin() {
        return this.equals(ADMIN);
    }

    public boolean isManager() {
        return this.equals(MANAGER);
    }

    public boolean isSubUser() {
        return this.equals(SUB_SUER);
    }

    public boolean isNormal() {
        return this.equals(NORMAL);
    }

    public boolean isDataEntry() {
        return this.equals(DATA_ENTRY);
    }
}
