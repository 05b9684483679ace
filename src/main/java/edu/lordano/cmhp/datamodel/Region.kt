/*
 * Names a region by id and name and lists its districts as plain strings.
 */
package edu.lordano.cmhp.datamodel

data class Region(
    val id: String,
    val name: String,
    val district: List<String>
)
