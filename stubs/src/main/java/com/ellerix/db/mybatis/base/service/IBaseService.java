package com.ellerix.db.mybatis.base.service;

import com.baomidou.mybatisplus.extension.service.IService;

/**
 * Stand-in for the db library's base service: MyBatis-Plus's IService does the work.
 */
public interface IBaseService<T> extends IService<T> {
}
