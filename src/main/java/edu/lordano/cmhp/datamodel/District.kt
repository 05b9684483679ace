/*
 * Holds a district's identifier and display title as immutable strings.
 */
package edu.lordano.cmhp.datamodel

data class District(
        val id: String,
        val title: String
)
