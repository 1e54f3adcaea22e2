/*
 * Service contract for permission node records: id-based get, add, modify and remove, plus a
 * lookup of action strings keyed by a token.
 */
package com.ellerix.user.service;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.user.domain.entity.user.SaasNode;

import java.util.List;

/**
 * 系统权限资源表
 */
public interface SaasNodeService extends IBaseService<SaasNode> {

	List<String> getActionListByToken(String token);

	SaasNode getSaasNodeById(Long saasNodeId);

	Boolean addSaasNode(SaasNode saasNode);

	Boolean modifySaasNode(SaasNode saasNode);

	Boolean removeSaasNodeById(Long saasNodeId);

}
