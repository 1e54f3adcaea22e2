package com.ellerix.user.contract;

import org.apache.commons.lang3.StringUtils;

/**
 * 数据权限规则
 **/
public enum DataRule {

    ADMIN("admin"),
    MANAGER("manager"),
    DATA_ENTRY("dataEntry"),
    SUB_SUER("subUser"),
    //空白或未知的规则值都归为普通用户
    NORMAL("");


    private final String dataRule;

    private DataRule(String dataRule){
        this.dataRule = dataRule;
    }

    public static DataRule of(String dataRule){
        if(StringUtils.isBlank(dataRule))
            return NORMAL;
        for (DataRule value : DataRule.values()) {
            if(dataRule.equals(value.dataRule))
                return value;
        }
        return NORMAL;
    }
}
