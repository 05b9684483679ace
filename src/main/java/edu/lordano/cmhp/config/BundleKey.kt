/*
 * Defines shared string constants named as bundle keys; each value equals its own constant name,
 * which keeps them distinct.
 */
package edu.lordano.cmhp.config

interface BundleKey {
    companion object {
        val BUNDLE_HOME_INFO_DATA = "BUNDLE_HOME_INFO_DATA"
        val BUNDLE_SOLAR_INDEX = "BUNDLE_SOLAR_INDEX"
        val BUNDLE_LOGIN_CONTACT_US_LINK = "BUNDLE_LOGIN_CONTACT_US_LINK"
        val BUNDLE_LOGIN_REG_LINK = "BUNDLE_LOGIN_REG_LINK"
    }
}
