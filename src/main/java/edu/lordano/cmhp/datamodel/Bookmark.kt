package edu.lordano.cmhp.datamodel

/**
 * Class for Bookmark item
 */
data class Bookmark (
        val id: String,
        val book_id: String,
        val section_id: String,
        val date: Long,
        val section: String,
        val linkage: Linkage
)
