/*
 * Service contract for toll box records, adding a per-user lookup and id-based get, add, modify
 * and remove to IBaseService.
 */
package com.ellerix.user.service;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.user.domain.entity.user.TollBox;

import java.util.List;

public interface TollBoxService extends IBaseService<TollBox> {

	List<TollBox> findChannelIdsByUserId(Integer id);
	
	TollBox getTollBoxById(Long tollBoxId);

	Boolean addTollBox(TollBox tollBox);

	Boolean modifyTollBox(TollBox tollBox);

	Boolean removeTollBoxById(Long tollBoxId);

}
