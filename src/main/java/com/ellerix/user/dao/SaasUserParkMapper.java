package com.ellerix.user.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.user.domain.entity.user.SaasUserPark;

import org.apache.ibatis.annotations.Mapper;

/**
 * 后台用户所拥有的的停车场id表
 */
@Mapper
public interface SaasUserParkMapper extends SuperMapper<SaasUserPark> {
}
