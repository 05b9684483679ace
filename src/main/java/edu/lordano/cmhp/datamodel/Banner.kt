package edu.lordano.cmhp.datamodel

import java.io.Serializable

/**
 * Banner item class
 */
data class Banner(
        val title: String,
        val image: String,
        val linkage: Linkage
) : Serializable
