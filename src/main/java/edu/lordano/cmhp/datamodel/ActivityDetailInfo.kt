/*
 * Holds the details of one activity in a mutable data class: most fields are nullable strings that
 * default to null, and the list fields start as empty ArrayLists rather than null.
 */
package edu.lordano.cmhp.datamodel

/**
 * have_form, download and share are non-null and have no default, so every construction must pass
 * all three.
 */
data class ActivityDetailInfo(
    var id: String? = null,
    var startdate: String? = null,
    var enddate: String? = null,
    var category_id: String? = null,
    var phone: String? = null,
    var display_date: String? = null,
    var datelist: List<Long> = ArrayList(),
    var title: String? = null,
    var image: String? = null,
    var address: String? = null,
    var google_map: String? = null,
    var content: List<Content> = ArrayList(),
    var have_form: String,
    var download: String,
    var share: String,
    var gallery: List<Gallery> = ArrayList(),
    var video: List<Video> = ArrayList()
)
