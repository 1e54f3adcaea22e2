/*
 * Institution node whose parentId points at another institution, forming a tree; the tests seed
 * roots with a null parent.
 */
package com.ellerix.user.domain.entity.user;

import lombok.Data;

@Data
public class SaasInstitution {
    private Long id;

    private Long parentId;

    private String name;
}
