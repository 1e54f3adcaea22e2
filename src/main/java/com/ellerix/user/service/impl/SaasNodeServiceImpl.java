/*
 * CRUD service for permission nodes on MyBatis-Plus's ServiceImpl, each write returning whether it
 * succeeded, plus a lookup of the actions a token allows. The token is resolved to a user id
 * through TokenService. The mapper's selectActionList then returns the actions linked to that
 * user.
 */
package com.ellerix.user.service.impl;

import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.sso.TokenService;
import com.ellerix.user.dao.SaasNodeMapper;
import com.ellerix.user.domain.entity.user.SaasNode;
import com.ellerix.user.service.SaasNodeService;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 系统权限资源表
 */
@Service
public class SaasNodeServiceImpl extends BaseServiceImpl<SaasNodeMapper, SaasNode>
		implements SaasNodeService{

	@Resource
	private TokenService tokenService;

	@Override
	public List<String> getActionListByToken(String token){
		Integer userId = tokenService.getUserId(token);
		// An unknown token gives a null user id, so an empty list is returned and the mapper is
		// not queried.
		return userId == null ? Collections.emptyList() : this.baseMapper.selectActionList(userId);
	}

	@Override
	public SaasNode getSaasNodeById(Long saasNodeId){
		return this.getById(saasNodeId);
	}

	@Override
	public Boolean addSaasNode(SaasNode saasNode){
		return this.save(saasNode);
	}

	@Override
	public Boolean modifySaasNode(SaasNode saasNode){
		return this.updateById(saasNode);
	}

	@Override
	public Boolean removeSaasNodeById(Long saasNodeId){
		return this.removeById(saasNodeId);
	}

}
