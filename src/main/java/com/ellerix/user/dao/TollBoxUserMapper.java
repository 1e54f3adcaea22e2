/*
 * MyBatis mapper for TollBoxUser rows that adds nothing to the inherited SuperMapper operations.
 */
package com.ellerix.user.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.user.domain.entity.user.TollBoxUser;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TollBoxUserMapper extends SuperMapper<TollBoxUser> {}
