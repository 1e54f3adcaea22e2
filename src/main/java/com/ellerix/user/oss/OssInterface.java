/*
 * Resolves a resource identifier to a URL string wrapped in a response.
 */
package com.ellerix.user.oss;

import com.ellerix.common.domain.response.ObjectResponse;

public interface OssInterface {
    ObjectResponse<String> getResourceUrl(String resourceId);
}
