/*
 * Plate number owned by an account; in the tests state 0 means listed and 1 means removed, with
 * authNum and defaultNum flags.
 */
package com.ellerix.user.domain.entity.user;

import lombok.Data;

@Data
public class UserPlateNum {
    private Long id;

    private Long accountId;

    private String plateNum;

    private Integer state;

    private Boolean authNum;

    private Boolean defaultNum;
}
