/*
 * Wraps a ProductListData payload in the data field of a BaseModel subtype.
 */
package edu.lordano.cmhp.datamodel

data class ProductListResponse (
        var data: ProductListData
) : BaseModel()
