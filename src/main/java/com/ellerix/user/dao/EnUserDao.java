/*
 * Declares a MyBatis lookup of a single user record by integer id, bound under the name enId.
 */
package com.ellerix.user.dao;

import com.ellerix.user.domain.entity.user.EnUser;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component
public interface EnUserDao {
    /**
     * 按id查询用户
     *
     * @param enId
     * @return
     */

    EnUser selectById(@Param("enId") int enId);
}
