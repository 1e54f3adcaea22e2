/*
 * Queries and deletes the rows that bind back-office users to parks. It builds MyBatis-Plus lambda
 * wrappers on parkId or institutionId and runs them through the inherited list and remove
 * operations. The class is registered as the bean saasUserParkService and implements the park API
 * interface.
 */
package com.ellerix.user.service.impl;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.cloudcenter.api.park.SaasUserParkService;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.user.dao.SaasUserParkMapper;
import com.ellerix.user.domain.entity.user.SaasUserPark;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 后台用户所拥有的的停车场
 *
 */
@Service("saasUserParkService")
public class SaasUserParkServiceImpl extends BaseServiceImpl<SaasUserParkMapper, SaasUserPark> implements SaasUserParkService {

	/**
	 * Removes the user binding rows of the given parks.
	 */
	public ObjectResponse<Void> deleteByParkIds(List<Integer> listIds) {
		// A null or empty list returns failed without running any query. Otherwise the response is
		// success only when remove returns true, so a removal that reports false also yields
		// failed.
		return !CollectionUtils.isEmpty(listIds) && remove(Wrappers.<SaasUserPark>lambdaQuery().in(SaasUserPark::getParkId, listIds)) ? ObjectResponse.success() : ObjectResponse.failed();
	}

	@Override
	public List<SaasUserPark> listByParkId(Long parkId) {
		return list(Wrappers.<SaasUserPark>lambdaQuery().eq(SaasUserPark::getParkId, parkId));
	}

    @Override
    public List<SaasUserPark> getSaasUserParkByInstitutionIds(List<Integer> listIds) {
		return list(Wrappers.<SaasUserPark>lambdaQuery().in(SaasUserPark::getInstitutionId, listIds));
	}
}
