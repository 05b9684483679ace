/*
 * Every property has a default, so Recordlist() builds an empty instance, and each instance gets
 * its own new empty content list.
 */
package edu.lordano.cmhp.datamodel

data class Recordlist(
    var id: String? = null,
    var title: String? = null,
    var content: ArrayList<Content> = ArrayList(),
    var image: String? = null,
    var unread: String? = null,
    var date: Long? = null
)
