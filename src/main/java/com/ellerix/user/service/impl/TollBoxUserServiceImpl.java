/*
 * Implements the toll box user service by passing each call directly to the inherited
 * BaseServiceImpl get, save, update and remove operations on TollBoxUserMapper.
 */
package com.ellerix.user.service.impl;

import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.user.dao.TollBoxUserMapper;
import com.ellerix.user.domain.entity.user.TollBoxUser;
import com.ellerix.user.service.TollBoxUserService;

import org.springframework.stereotype.Service;

@Service
public class TollBoxUserServiceImpl extends BaseServiceImpl<TollBoxUserMapper, TollBoxUser>
		implements TollBoxUserService{

	/**
	 * Results come straight from the base service, with no validation or conversion added here.
	 */
	@Override
	public TollBoxUser getTollBoxUserById(Long tollBoxUserId){
		return this.getById(tollBoxUserId);
	}

	@Override
	public Boolean addTollBoxUser(TollBoxUser tollBoxUser){
		return this.save(tollBoxUser);
	}

	@Override
	public Boolean modifyTollBoxUser(TollBoxUser tollBoxUser){
		return this.updateById(tollBoxUser);
	}

	@Override
	public Boolean removeTollBoxUserById(Long tollBoxUserId){
		return this.removeById(tollBoxUserId);
	}

}
