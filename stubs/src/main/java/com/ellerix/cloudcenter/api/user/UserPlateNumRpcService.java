package com.ellerix.cloudcenter.api.user;

import com.ellerix.common.domain.response.ObjectResponse;

/**
 * Stand-in for the cloud center's RPC contract on plate sync, which this service implements.
 */
public interface UserPlateNumRpcService {

    ObjectResponse<Long> syncPlateIfAbsent(String userId, String plateNum);
}
