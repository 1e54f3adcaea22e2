package com.ellerix.common.domain.response;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Stand-in for the common library's RPC response: a code, a message and the data.
 */
@Data
@AllArgsConstructor
public class ObjectResponse<T> {

    private String code;

    private String msg;

    private T data;

    public static <T> ObjectResponse<T> success() {
        return success(null);
    }

    public static <T> ObjectResponse<T> success(T data) {
        return new ObjectResponse<>("200", "success", data);
    }

    public static <T> ObjectResponse<T> failed() {
        return new ObjectResponse<>("500", "failed", null);
    }
}
