/*
 * Holds a banner's title, two image strings and a Linkage.
 */
package edu.lordano.cmhp.datamodel

data class ProductBanner(
    val title: String,
    val image: String,
    val image_d: String,
    val linkage: Linkage
)
