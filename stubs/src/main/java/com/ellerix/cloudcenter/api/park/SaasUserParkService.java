package com.ellerix.cloudcenter.api.park;

import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.user.domain.entity.user.SaasUserPark;

import java.util.List;

/**
 * Stand-in for the cloud center's RPC contract on the users of parks, which this service implements.
 */
public interface SaasUserParkService {

    ObjectResponse<Void> deleteByParkIds(List<Integer> listIds);

    List<SaasUserPark> listByParkId(Long parkId);

    List<SaasUserPark> getSaasUserParkByInstitutionIds(List<Integer> listIds);
}
