/*
 * MyBatis DAO for a user's default lane setting, with one lookup by user id plus insert and
 * update.
 */
package com.ellerix.user.dao;

import com.ellerix.user.domain.entity.user.UserDefultAisle;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * Insert and update bind their argument under the name userDefultAisle, so mapper statements reach
 * its fields through that prefix.
 */
@Component
public interface UserDefultAisleDao {
    /**
     * 按userId查询默认设置
     *
     * @param userId
     * @return
     */

    UserDefultAisle selectByUserId(@Param("userId") int userId);

    /**
     * 插入车道默认设置
     */
    int insert(@Param("userDefultAisle") UserDefultAisle userDefultAisle);


    /**
     * 更新车道默认设置
     */
    int update(@Param("userDefultAisle") UserDefultAisle userDefultAisle);

}
