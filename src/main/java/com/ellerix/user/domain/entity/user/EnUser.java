/*
 * Lombok data holder with an integer id and a name, read back by EnUserDao.selectById in the
 * tests.
 */
package com.ellerix.user.domain.entity.user;

import lombok.Data;

@Data
public class EnUser {
    private Integer id;

    private String name;
}
