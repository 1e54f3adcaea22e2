package com.ellerix.db.mybatis.base.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * Stand-in for the db library's base mapper: MyBatis-Plus's BaseMapper does the work.
 */
public interface SuperMapper<T> extends BaseMapper<T> {
}
