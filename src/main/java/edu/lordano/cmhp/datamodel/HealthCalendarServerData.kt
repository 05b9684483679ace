/*
 * Holds one calendar payload: an optional Data block gives month and year as strings, plus an
 * optional list of per-day integer entries.
 */
package edu.lordano.cmhp.datamodel

import java.util.ArrayList

data class HealthCalendarServerData(
        val data: HealthCalendarServerData.Data? = null
) : BaseModel() {
    data class Data(
            val month: String,
            val year: String,
            val calendar: ArrayList<Calendar>? = null
    )

    /**
     * Every field is var, so a day's entry can be changed in place after it is built.
     */
    data class Calendar(
            var day: Int,
            var period: Int,
            var activity: Int,
            var mood: Int,
            var drink: Int,
            var form: Int,
            var exercise: Int,
            var activities: ArrayList<Activities>? = null
    )
}
