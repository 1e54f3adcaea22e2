/*
 * Four string key constants, each of whose value equals its own name.
 */
package com.ellerix.user.user;

public interface ExtensionField {

    String groupIds = "groupIds";

    /** 数据权限 */
    String dataRule = "dataRule";

    /**
     * 用户id
     */
    String userId = "userId";

    /**
     * 父级用户
     */
    String parentId = "parentId";
}
