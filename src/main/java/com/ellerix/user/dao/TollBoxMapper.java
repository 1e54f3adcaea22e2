/*
 * MyBatis mapper for TollBox rows, extending SuperMapper with one query that lists TollBox records
 * for a user id.
 */
package com.ellerix.user.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.user.domain.entity.user.TollBox;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TollBoxMapper extends SuperMapper<TollBox> {
	List<TollBox> getChannelIdsByUserId(Integer userId);
}
