/*
 * Language identifiers are plain strings equal to their own constant names.
 */
package edu.lordano.cmhp.config

interface LangId {
    companion object {
        val CHINESE = "CHINESE"
        val ENGLISH = "ENGLISH"
    }
}
