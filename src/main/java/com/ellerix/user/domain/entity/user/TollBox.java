/*
 * Toll box whose channel ids are kept in a single comma-separated string, for example "1,2,4".
 */
package com.ellerix.user.domain.entity.user;

import lombok.Data;

@Data
public class TollBox {
    private Long id;

    private String channelIds;
}
