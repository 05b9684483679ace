/*
 * Pairs a string unreadMailbox value with a non-null list of Recordlist entries.
 */
package edu.lordano.cmhp.datamodel

import java.util.ArrayList

data class MessageData(

        val unreadMailbox: String,
        val recordlist: ArrayList<Recordlist>
)
