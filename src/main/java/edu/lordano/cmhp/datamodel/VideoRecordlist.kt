/*
 * Immutable record of one listed video, carrying a tag list, a Linkage value and a Long date.
 */
package edu.lordano.cmhp.datamodel

data class VideoRecordlist(
    val id: String,
    val title:String,
    val image: String,
    val tag: List<String>,
    val linkage: Linkage,
    val date: Long
)
