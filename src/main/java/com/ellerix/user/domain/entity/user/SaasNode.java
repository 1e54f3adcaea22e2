/*
 * Permission entry with a Long id and an action string, which roles are granted through
 * saas_role_node.
 */
package com.ellerix.user.domain.entity.user;

import lombok.Data;

@Data
public class SaasNode {
    private Long id;

    private String action;
}
