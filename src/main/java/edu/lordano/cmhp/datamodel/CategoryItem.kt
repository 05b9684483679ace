/*
 * Name and id both default to empty strings, so CategoryItem() compiles.
 */
package edu.lordano.cmhp.datamodel

data class CategoryItem(
    val name: String = "",
    val id: String = "",
)
