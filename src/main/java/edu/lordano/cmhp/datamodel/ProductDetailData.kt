/*
 * Pairs ProductDetailInnerData with a bookmark string that can be reassigned after construction.
 */
package edu.lordano.cmhp.datamodel

data class ProductDetailData(
    val data: ProductDetailInnerData,
    var bookmark: String
)
