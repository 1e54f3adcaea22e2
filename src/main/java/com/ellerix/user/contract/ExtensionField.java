/*
 * Holds string key constants; each constant's value equals its own name.
 */
package com.ellerix.user.contract;

/**
 * 请使用 {@link com.ellerix.user.user.ExtensionField}
 */
@Deprecated
public interface ExtensionField {

    String groupIds = "groupIds";

    /** 数据权限 */
    String dataRule = "dataRule";
}
