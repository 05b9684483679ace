/*
 * Holds one shopping-cart payload read with Gson: the cart's products, string-typed status flags
 * each paired with a message text, promo-code and coupon details, Double totals, and the
 * customer's contact, region and delivery-center choices.
 */
package edu.lordano.cmhp.datamodel

import com.google.gson.annotations.SerializedName

data class ShoppingCartData (
    var productlist_status: ArrayList<Product>,
    var cart_is_empty: String,
    var cart_is_empty_msg: String,
    @SerializedName("cart_no_inventory") var cart_no_inventory: String,
    @SerializedName("cart_no_inventory_msg") var cart_no_inventory_msg: String,
    @SerializedName("cart_out_of_stock") var cart_out_of_stock: String,
    @SerializedName("cart_out_of_stock_msg") var cart_out_of_stock_msg: String,

    var promocode_status: PromoCodeStatus?,

    var coupon_type: String,
    var fixdiscount: String,
    var percentdiscount: String,
    var coupon_msg: String,
    var subtotal: Double,
    var shippingprice: Double,
    var discounttotal: Double,
    var total: Double,
    var min_charge_notice: String,
    var min_charge_notice_msg: String,
    var afterdiscount: Double?,

    val name : String,
    val phone : String,
    val region : String,
    val district : String,
    val address : String,
    val email : String,
    val regionselect : RegionSelect,
    val promocode : String,
    val deliverytype: String,
    val centerselect : List<Center>,
    val center_image : String
)
