package edu.lordano.cmhp.datamodel

/**
 * Record item class for book list
 */

data class BookRecordlist (
        val author: String,
        val id: String,
        val title: String,
        val image: String,
        val tag: List<String>,
        val linkage: Linkage,
        val date: Long,
        val section: List<BookSection>
)
