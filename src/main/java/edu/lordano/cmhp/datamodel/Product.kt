/*
 * Describes a product with current and original prices kept as strings, stock quantity and limit,
 * a Linkage, and nullable error and errormsg fields; cart_quantity is the only mutable field.
 */
package edu.lordano.cmhp.datamodel

data class Product(
    val id: String,
    val name: String,
    val category_id: String,
    val spec: String,
    val price: String,
    val ori_price: String,
    val image: String,
    val quantity: Int,
    val max_quantity: Int,
    var cart_quantity: Int,
    val linkage: Linkage,
    val error: String?,
    val errormsg: String?
) {
    fun getPrice_2() {
    }
}
