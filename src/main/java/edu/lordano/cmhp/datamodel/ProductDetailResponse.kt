/*
 * Wraps a ProductDetailData payload in the data field of a BaseModel subtype.
 */
package edu.lordano.cmhp.datamodel

data class ProductDetailResponse (
        var data: ProductDetailData
) : BaseModel()
