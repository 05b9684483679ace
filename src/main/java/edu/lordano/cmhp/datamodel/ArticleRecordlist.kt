package edu.lordano.cmhp.datamodel

/**
 * Record item class for article list
 */
data class ArticleRecordlist(
        val author: String,
        val id: String,
        val title: String,
        val image: String,
        val tag: List<String>,
        val linkage: Linkage,
        val date: Long
)
