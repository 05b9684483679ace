/*
 * Holds a solar entry's text, date and image links, and implements java.io.Serializable so it can
 * be serialized whole.
 */
package edu.lordano.cmhp.datamodel

import java.io.Serializable

data class SolarData(
        val solar_background_img: String,
        val solar_content: String,
        val solar_date: String,
        val solar_description: String,
        val solar_detail_background_img: String,
        val solar_text_img: String
):Serializable
