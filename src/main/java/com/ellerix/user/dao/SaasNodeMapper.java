/*
 * MyBatis mapper for SaasNode rows: it inherits the generic SuperMapper operations and adds one
 * per-user query returning action strings.
 */
package com.ellerix.user.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.user.domain.entity.user.SaasNode;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 系统权限资源表
 */
@Mapper
public interface SaasNodeMapper extends SuperMapper<SaasNode> {

	List<String> selectActionList(Integer userId);

}
