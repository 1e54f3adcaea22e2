package com.ellerix.db.mybatis.base.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.db.mybatis.base.service.IBaseService;

/**
 * Stand-in for the db library's base service implementation: MyBatis-Plus's ServiceImpl does the work.
 */
public class BaseServiceImpl<M extends SuperMapper<T>, T> extends ServiceImpl<M, T> implements IBaseService<T> {
}
