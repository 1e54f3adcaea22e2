package com.ellerix.user.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.user.domain.entity.user.UserPlateNum;

import org.apache.ibatis.annotations.Mapper;

/**
 * 车牌信息
 */
@Mapper
public interface UserPlateNumMapper extends SuperMapper<UserPlateNum> {

}
