/*
 * User lookups by account, user or center id, plus a batch fetch of SimpleUser entries for a list
 * of ids.
 */
package com.ellerix.user.user;

import com.ellerix.common.domain.response.ObjectResponse;

import java.util.List;

public interface UserInterface {

    ObjectResponse<UserInfo> getUserInfo(Long accountId);

    ObjectResponse<UserInfo> getUserInfoByUserId(Long userId);

    ObjectResponse<UserInfo> getUserInfoByCenterId(Long centerId);

    ObjectResponse<List<SimpleUser>> getSimpleUsers(List<Long> userIdList);
}
