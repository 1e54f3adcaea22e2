package com.ellerix.user.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.user.domain.entity.user.SaasInstitution;

import org.apache.ibatis.annotations.Mapper;

/**
 * 机构表
 */
@Mapper
public interface SaasInstitutionMapper extends SuperMapper<SaasInstitution> {
}
