/*
 * Joins a toll box, by tollBoxId, to a user id; the service tests create one per box.
 */
package com.ellerix.user.domain.entity.user;

import lombok.Data;

@Data
public class TollBoxUser {
    private Long id;

    private Long tollBoxId;

    private Integer userId;
}
