/*
 * Mutable record pairing an integer id with a name and image string.
 */
package edu.lordano.cmhp.datamodel

data class Gallery(
        var id: Int,
        var name: String,
        var image: String
)
