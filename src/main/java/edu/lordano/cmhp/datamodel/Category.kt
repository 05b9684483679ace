/*
 * Only id defaults to null, so title must always be passed.
 */
package edu.lordano.cmhp.datamodel

data class Category(
    var id: String? = null,
    var title: String?
)
