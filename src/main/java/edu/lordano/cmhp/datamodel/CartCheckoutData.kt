/*
 * Holds checkout result fields; Gson maps JSON keys to property names, or to the SerializedName
 * value where one is given.
 */
package edu.lordano.cmhp.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Only promocode_status is mutable and nullable.
 */
data class CartCheckoutData(
    val no_inventory: String,
    val no_inventory_msg: String,
    val out_of_stock: String,
    val out_of_stock_msg: String,
    var promocode_status: PromoCodeStatus?,
    val order_id: Int,
    val orderno: String,
    @SerializedName("Total")
    val Total: Double,
    @SerializedName("clientToken")
    val clientToken: String = "",
    @SerializedName("goPayment")
    val goPayment: String = "",
)
