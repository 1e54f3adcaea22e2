/*
 * Fetches a product's details by numeric id, wrapped in a response.
 */
package com.ellerix.user.product;

import com.ellerix.common.domain.response.ObjectResponse;

public interface ProductInterface {
    ObjectResponse<ProductInfo> getProductInfo(Long productId);
}
