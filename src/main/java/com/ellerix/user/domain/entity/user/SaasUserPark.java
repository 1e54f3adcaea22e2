/*
 * Assigns a user to a park under an institution; one user may have several such rows.
 */
package com.ellerix.user.domain.entity.user;

import lombok.Data;

@Data
public class SaasUserPark {
    private Integer id;

    private Integer userId;

    private Long parkId;

    private Integer institutionId;
}
