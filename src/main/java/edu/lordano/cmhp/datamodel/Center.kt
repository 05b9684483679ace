/*
 * Groups a list of District values under one center id and name.
 */
package edu.lordano.cmhp.datamodel

data class Center(
    val id: String, val name: String, val district: List<District>
)
