/*
 * One badge record: an id, a list of integer levels and a score kept as a string.
 */
package edu.lordano.cmhp.datamodel

data class ProfileBadgeRecordlist(
    val id: String,
    val level: List<Int>,
    val score: String
)
