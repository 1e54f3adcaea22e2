/*
 * Exposes plate-number syncing to RPC callers by delegating to UserPlateNumService and wrapping
 * the returned Long in a success response. Any exception is logged with the user and plate, and
 * turned into an error response instead of reaching the caller.
 */
package com.ellerix.user.service.rpc;

import com.ellerix.cloudcenter.api.user.UserPlateNumRpcService;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.user.service.UserPlateNumService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("userPlateNumRpcServiceImpl")
public class UserPlateNumRpcServiceImpl implements UserPlateNumRpcService {

    private static final Logger log = LoggerFactory.getLogger(UserPlateNumRpcServiceImpl.class);

    @Resource
    private UserPlateNumService userPlateNumService;

    @Override
    public ObjectResponse<Long> syncPlateIfAbsent(String userId, String plateNum) {
        try {
            return ObjectResponse.success(userPlateNumService.syncPlateIfAbsent(userId, plateNum));
        } catch (Exception e) {
            log.error("[车牌同步RPC] 同步车牌异常 userId={} plateNum={}", userId, plateNum, e);
            // Failure shows only as the "500" code with null data, so callers must check the code
            // rather than expect an exception.
            return new ObjectResponse<>("500", "同步异常", null);
        }
    }
}
