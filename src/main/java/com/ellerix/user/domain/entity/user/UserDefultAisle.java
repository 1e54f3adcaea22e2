/*
 * Pairs a user id with an aisle id, stored under its own id and looked up by user id.
 */
package com.ellerix.user.domain.entity.user;

import lombok.Data;

@Data
public class UserDefultAisle {
    private Integer id;

    private Integer userId;

    private Integer aisleId;
}
