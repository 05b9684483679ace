/*
 * Serializable login result; all fields are non-null, and only first_time_login and
 * show_constitution can be reassigned.
 */
package edu.lordano.cmhp.datamodel

import java.io.Serializable

data class LoginData (
        val token: String,
        val expired_timestamp: Long,
        var first_time_login: String,
        var show_constitution: String,
        val unread_mailbox: Int,
        val profile: Profile,
        val show_tutorial: String
): Serializable
