/*
 * Holds a string payload, an integer member number and an expiry date stored as a Long.
 */
package edu.lordano.cmhp.datamodel

data class ProfileQrData(
    val data: String,
    val member_no: Int,
    val expired_date: Long
)
