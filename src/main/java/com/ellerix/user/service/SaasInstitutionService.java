/*
 * Service contract for institution records, adding get, add, modify and remove by id on top of the
 * generic IBaseService operations.
 */
package com.ellerix.user.service;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.user.domain.entity.user.SaasInstitution;

/**
 * 机构表
 */
public interface SaasInstitutionService extends IBaseService<SaasInstitution> {

	SaasInstitution getSaasInstitutionById(Long saasInstitutionId);

	/**
	 * Boolean results report whether the write succeeded.
	 */
	Boolean addSaasInstitution(SaasInstitution saasInstitution);

	Boolean modifySaasInstitution(SaasInstitution saasInstitution);

	Boolean removeSaasInstitutionById(Long saasInstitutionId);

}
