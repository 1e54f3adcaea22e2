/*
 * Declares one lookup that returns a user's details wrapped in a response.
 */
package com.ellerix.user.api;

import com.ellerix.common.domain.response.ObjectResponse;

/**
 * 请使用 {@link com.ellerix.user.user.UserInterface}
 */
@Deprecated
public interface UserInterface {

    ObjectResponse<UserInfo> getUserInfo(Long userId);
}
