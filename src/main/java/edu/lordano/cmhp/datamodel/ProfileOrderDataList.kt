/*
 * Immutable value holder for one order in a profile's order list.
 */
package edu.lordano.cmhp.datamodel

/**
 * Amounts are kept as strings; only date is numeric, as a Long.
 */
data class ProfileOrderDataList(
    val order_id: String,
    val status: String,
    val productlist: List<ProductDetailInnerData>,
    val orderno: String,
    val shippingno: String,
    val date: Long,
    val total: String,
    val linkage: Linkage,
    val deliverytype: String,
    val center: String
)
