/*
 * Back-office user with name, seat number, role id, and the integer flags status and isDelete,
 * which name lookup filters on.
 */
package com.ellerix.user.domain.entity.user;

import lombok.Data;

@Data
public class SaasUser {
    private Integer id;

    private String userName;

    private String seatNumber;

    private Integer roleId;

    private Integer status;

    private Integer isDelete;
}
