/*
 * Carries one user's profile as plain strings and is Serializable, so it can travel whole as one
 * object.
 */
package edu.lordano.cmhp.datamodel

import java.io.Serializable

data class Profile(
    val id: String,
    val name: String,
    val point: String,
    val phone: String,
    val gender: String,
    val profilepic: String,
    val member_no: String,
    val patient_no: String,
    val member_type: String,
    val member_expired: String?,
    var notification: String?
) : Serializable
