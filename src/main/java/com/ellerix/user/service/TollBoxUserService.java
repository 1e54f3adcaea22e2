/*
 * Service contract for toll box user records, adding id-based get, add, modify and remove to
 * IBaseService.
 */
package com.ellerix.user.service;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.user.domain.entity.user.TollBoxUser;

public interface TollBoxUserService extends IBaseService<TollBoxUser> {
	
	TollBoxUser getTollBoxUserById(Long tollBoxUserId);

	Boolean addTollBoxUser(TollBoxUser tollBoxUser);

	Boolean modifyTollBoxUser(TollBoxUser tollBoxUser);

	Boolean removeTollBoxUserById(Long tollBoxUserId);

}
