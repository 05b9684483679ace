/*
 * Holds three mutable Bookmark lists for eclass bookmarks, eclass likes and product bookmarks.
 */
package edu.lordano.cmhp.datamodel

data class FavouriteData(
    val eclassBookmark: MutableList<Bookmark>,
    val eclassLike: MutableList<Bookmark>,
    val productBookmark: MutableList<Bookmark>
)
