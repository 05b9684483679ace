/*
 * Holds one cart snapshot: the product list, paired flag and message strings for each cart
 * condition, quantity counts and limits, money totals, and promo code details.
 */
package edu.lordano.cmhp.datamodel

/**
 * As a data class, its equals, hashCode, copy and toString use every constructor field. Only
 * promocode_status and coupon_type are var, so they alone can be reassigned after construction.
 * Both discount fields are String, while the totals are Double.
 */
data class AddCartData(

    val productlist_status: ArrayList<Product>,
    val cart_is_empty: String,
    val cart_is_empty_msg: String,
    val cart_no_inventory: String,
    val cart_no_inventory_msg: String,
    val cart_out_of_stock: String,
    val cart_out_of_stock_msg: String,
    val too_many: String,
    val too_many_msg: String,
    val out_of_stock: String,
    val out_of_stock_msg: String,
    val full_quantity_alert: String,
    val full_quantity_alert_msg: String,
    val max_quantity: Int,
    val cart_quantity: Int,
    val quantity: Int,
    val subtotal: Double,
    val afterdiscount: Double,
    val shippingprice: Double,
    val discounttotal: Double,
    val total: Double,
    val min_charge_notice: String,
    val min_charge_notice_msg: String,
    var promocode_status: PromoCodeStatus,
    var coupon_type: String,
    val fixdiscount: String,
    val percentdiscount: String,
    val coupon_msg: String,
    val promocode: String
)
