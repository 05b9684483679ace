/*
 * Groups banner and solar lists with a calendar-check string, all non-null.
 */
package edu.lordano.cmhp.datamodel

import java.io.Serializable

data class HomeInfoData(
        val banner: List<Banner>,
        val solar_list: List<SolarData>,
        val today_calendar_check: String
) : Serializable
