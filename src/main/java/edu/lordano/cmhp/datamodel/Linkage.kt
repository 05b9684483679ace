/*
 * Serializable link record; all four string fields are optional, defaulting to null.
 */
package edu.lordano.cmhp.datamodel

import java.io.Serializable

data class Linkage(
        val section: String? = null,
        val id: String? = null,
        val book_id: String? = null,
        val link: String? = null
) : Serializable
