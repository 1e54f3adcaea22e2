/*
 * Links a plate number to the MpUser whose id is held in mpUserId.
 */
package com.ellerix.user.domain.entity.user;

import lombok.Data;

@Data
public class MpUserPlate {
    private Integer id;

    private Integer mpUserId;

    private String plateNum;
}
