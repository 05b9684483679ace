/*
 * Describes one item with Long start and end values, a display date string, a title, an image, a
 * Linkage and a flag.
 */
package edu.lordano.cmhp.datamodel

data class Record(
    val id: String,
    val startdate: Long,
    val enddate: Long,
    val display_date: String,
    val title: String,
    val image: String,
    val linkage: Linkage,
    val flag: String
)
