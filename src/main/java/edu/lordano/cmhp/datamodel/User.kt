/*
 * Immutable data model wrapping a single token string, so equality compares only that token.
 */
package edu.lordano.cmhp.datamodel

data class User(
    val token:String) {
}
