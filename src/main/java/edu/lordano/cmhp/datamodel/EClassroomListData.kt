/*
 * Groups e-classroom tags with separate book, video and article record lists, each defaulting to
 * empty when not supplied.
 */
package edu.lordano.cmhp.datamodel

data class EClassroomListData(
        val tag: MutableList<String> = mutableListOf(),
        var bookRecordlist: List<BookRecordlist> = mutableListOf(),
        var videoRecordlist: List<VideoRecordlist> = mutableListOf(),
        var articleRecordlist: List<ArticleRecordlist> = mutableListOf()
)
