/*
 * All fields are non-null; each is a String except api_cache_timestamp, which is an
 * ApiCacheTimestamp.
 */
package edu.lordano.cmhp.datamodel

data class ConfigData(
        val app_version: String,
        val app_version_min: String,
        val app_status: String,
        val lang_support: String,
        val api_cache_timestamp: ApiCacheTimestamp,
        val product_section: String,
        val contactus_link: String,
        val login_how_to_reg_note_visit: String
)
