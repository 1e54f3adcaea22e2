/*
 * Lombok data holder for a user, with an id, mobile number, openId and miniOpenId.
 */
package com.ellerix.user.domain.entity.user;

import lombok.Data;

@Data
public class MpUser {
    private Integer id;

    private String mobile;

    private String openId;

    private String miniOpenId;
}
