package com.ellerix.user.service;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.user.domain.entity.user.UserPlateNum;

import java.util.List;

/**
 * 车牌信息
 */
public interface UserPlateNumService extends IBaseService<UserPlateNum> {

	/**
	 * Returns the row whatever its state, soft-deleted plates included.
	 */
	UserPlateNum getUserPlateNumById(Long userPlateNumId);

	Boolean addUserPlateNum(UserPlateNum userPlateNum);

	/**
	 * Removals below are soft deletes: state 1 marks a removed plate and state 0 an active one.
	 */
	Boolean modifyUserPlateNum(UserPlateNum userPlateNum);

	/**
	 * @param userPlateNumId
	 * @description 删除用户车牌信息（置state为1）
	 * @return
	 */
	Boolean removeUserPlateNumById(Long userPlateNumId);

	/**
	 * @description 按车牌号删除车牌（置state为1）
	 * @param plateNum
	 * @return
	 */
	Boolean removeUserPlateNumByPlateNum(String plateNum);

	/**
	 * @description 按accountId和车牌号删除车牌（置state为1）
	 * @param accountId, plateNum
	 * @return
	 */
	Boolean removeUserPlateNumByPlateNum(Long accountId, String plateNum);

	/**
	 * @param accountId
	 * @description 根据accountId 查找已经绑定的车牌
	 * @return
	 */
	List<UserPlateNum> getByAccountId(Long accountId);

	/**
	 * @description 校验车牌新增逻辑
	 */
	Boolean checkAddPlateNum(UserPlateNum userPlateNum);

	/**
	 * @description 设置默认车牌
	 */
	Boolean setDefaultPlateNum(Long plateId, Long accountId);

	/**
	 * @description 账户没有该有效车牌时新增，返回车牌记录id（userId为账户id）
	 */
	Long syncPlateIfAbsent(String userId, String plateNum);
}
