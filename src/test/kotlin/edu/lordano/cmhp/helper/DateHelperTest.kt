/*
 * Checks the lunar date text that DateHelper builds for a given day, under Robolectric so it gets
 * a real application context.
 */
package edu.lordano.cmhp.helper

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DateHelperTest {

    /**
     * Takes a 1-based month and passes it 0-based to a cleared Calendar at noon, so no leftover
     * time fields can shift the day. For example, lunarDate(2024, 2, 10) asks for 10 February
     * 2024.
     */
    private fun lunarDate(year: Int, month: Int, day: Int): String {
        val noon = Calendar.getInstance().apply { clear(); set(year, month - 1, day, 12, 0) }
        return DateHelper(RuntimeEnvironment.getApplication(), noon.time).getLunarDate()
    }

    @Test
    fun lunarDatesFollowTheYearsMonthsAndLeapMonths() {
        // The cases cover a year's first day, the last day of a year and two leap months, each
        // with the year prefix.
        assertEquals("甲辰, 龍年正月初一", lunarDate(2024, 2, 10))
        assertEquals("己亥, 豬年臘月三十", lunarDate(2020, 1, 24))
        assertEquals("癸卯, 兔年閏二月廿九", lunarDate(2023, 4, 19))
        assertEquals("癸丑, 牛年閏冬月初一", lunarDate(2033, 12, 22))
    }
}
