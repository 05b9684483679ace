/*
 * Immutable pair of timeStamp and authcode strings, both required at construction.
 */
package edu.lordano.cmhp.datamodel

data class HeaderObject(
        val timeStamp: String,
        val authcode: String
)
