/*
 * Holds one product's detail record as Gson deserializes it, with description, gallery and
 * treatment lists nested inside.
 */
package edu.lordano.cmhp.datamodel

import com.google.gson.annotations.SerializedName

/**
 * JSON keys map straight to property names, except product_code, which is read from the
 * productCode key; only quantity can be reassigned.
 */
data class ProductDetailInnerData (
    val no_path_mage: String,
    var quantity: String,
    val id: String,
    val ori_price: String?,
    val category_id: String,
    val image: String,
    val price: String?,
    val spec: String,
    val description: ArrayList<Content>,
    val gallery: ArrayList<Gallery>,
    val name: String,
    val order_id: String,
    val product_id: String,
    val categoryName: String,
    @SerializedName("productCode") val product_code: String,
    val now_status: String,
    val treatment: List<Treatment>?
)
