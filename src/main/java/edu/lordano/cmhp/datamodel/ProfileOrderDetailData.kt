/*
 * Immutable full detail of one order, holding contact and address fields, coupon data, price
 * totals and the ordered products.
 */
package edu.lordano.cmhp.datamodel

data class ProfileOrderDetailData(
    val order_id: String,
    val orderno: String,
    val status: String,
    val shippingno: String,

    val date: Long,

    val name: String,
    val phone: String,
    val region: String,
    val district: String,
    val address: String,
    val email: String,
    val remark: String,

    val promocode: String,
    val coupon_type: String?,
    val fixdiscount: String?,
    val percentdiscount: String?,
    val coupon_msg: String?,

    val subtotal: String,
    val shippingprice: String,
    val discounttotal: String,
    val total: String,

    val productlist: List<ProductDetailInnerData>,
    val deliverytype: String,
    val center: String
)
