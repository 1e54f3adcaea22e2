/*
 * Implements the institution service by handing each method straight to the inherited
 * BaseServiceImpl operations on SaasInstitutionMapper. It adds no checks or mapping of its own.
 */
package com.ellerix.user.service.impl;

import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.user.dao.SaasInstitutionMapper;
import com.ellerix.user.domain.entity.user.SaasInstitution;
import com.ellerix.user.service.SaasInstitutionService;

import org.springframework.stereotype.Service;

/**
 * 机构表
 */
@Service
public class SaasInstitutionServiceImpl extends BaseServiceImpl<SaasInstitutionMapper, SaasInstitution>
		implements SaasInstitutionService{

	/**
	 * Each method returns the inherited call's result unchanged, so callers see exactly the null
	 * or false outcomes the base service produces.
	 */
	@Override
	public SaasInstitution getSaasInstitutionById(Long saasInstitutionId){
		return this.getById(saasInstitutionId);
	}

	@Override
	public Boolean addSaasInstitution(SaasInstitution saasInstitution){
		return this.save(saasInstitution);
	}

	@Override
	public Boolean modifySaasInstitution(SaasInstitution saasInstitution){
		return this.updateById(saasInstitution);
	}

	@Override
	public Boolean removeSaasInstitutionById(Long saasInstitutionId){
		return this.removeById(saasInstitutionId);
	}

}
