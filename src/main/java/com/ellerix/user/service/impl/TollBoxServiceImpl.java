/*
 * CRUD service for toll boxes on MyBatis-Plus's ServiceImpl, each write returning whether it
 * succeeded, plus a mapper query for the boxes linked to a user id.
 */
package com.ellerix.user.service.impl;

import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.user.dao.TollBoxMapper;
import com.ellerix.user.domain.entity.user.TollBox;
import com.ellerix.user.service.TollBoxService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class TollBoxServiceImpl extends BaseServiceImpl<TollBoxMapper, TollBox>
		implements TollBoxService{

	@Override
	public List<TollBox> findChannelIdsByUserId(Integer id){
		// Delegates to a custom mapper query; the tests expect an empty list, not null, when the
		// user has no boxes.
		return this.baseMapper.getChannelIdsByUserId(id);
	}

	@Override
	public TollBox getTollBoxById(Long tollBoxId){
		return this.getById(tollBoxId);
	}

	@Override
	public Boolean addTollBox(TollBox tollBox){
		return this.save(tollBox);
	}

	@Override
	public Boolean modifyTollBox(TollBox tollBox){
		return this.updateById(tollBox);
	}

	@Override
	public Boolean removeTollBoxById(Long tollBoxId){
		return this.removeById(tollBoxId);
	}

}
