/*
 * Wraps one byte array as a data-class event payload value.
 */
package edu.lordano.cmhp.page.fragment.profile.event

data class OnProfilePicSelectEvent(val byteArray: ByteArray) {

}
