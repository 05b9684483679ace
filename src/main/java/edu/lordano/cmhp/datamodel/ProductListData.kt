/*
 * Carries the product list payload: pinned and regular product lists, categories, banners, plus
 * purchase text and limits.
 */
package edu.lordano.cmhp.datamodel

data class ProductListData (
        val pintotoplist: List<Product>,
        val recordlist: List<Product>,
        val category: List<ProductCategory>,
        val product_banner: List<ProductBanner>,
        val purchase_flow: String,
        val note: String,
        val pintotopname: String,
        val min_charge: String,
        val max_quantity: Int
)
