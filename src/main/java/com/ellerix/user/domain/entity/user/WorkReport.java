/*
 * Shift record of a user at a park, with sign-on and sign-off times; workOffTime stays null while
 * the shift is open.
 */
package com.ellerix.user.domain.entity.user;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class WorkReport {
    private Integer id;

    private Integer userId;

    private Long parkId;

    private LocalDateTime workOnTime;

    private LocalDateTime workOffTime;
}
