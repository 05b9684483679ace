/*
 * Wraps one Date and formats it as a weekday, several Gregorian patterns and a lunar date. The
 * lunar date comes from a Lunar object built once from the date's milliseconds. The lunar strings
 * join Lunar's parts with year and month labels from string resources, which is why a Context is
 * needed.
 */
package edu.lordano.cmhp.helper

import android.content.Context
import android.text.format.DateFormat

import edu.lordano.cmhp.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Helper to simplify string representation for date object
 */

class DateHelper(val context: Context, val date: Date) {
    // constructor for timestamp input in seconds
    constructor(context: Context, timestamp: Long) : this(context, Date(timestamp * 1000))

    // Initialize Lunar to convert from date to lunar
    val lunar = Lunar(date.time)

    /**
     * Full weekday name in Traditional Chinese, built with a new formatter on each read.
     */
    val week: String
        get() = SimpleDateFormat("EEEE", Locale.TRADITIONAL_CHINESE).format(date)

    // e.g. 2017年1月24日
    val chineseDate: String
        get() = DateFormat.format("yyyy年M月d日", date).toString()

    // e.g. 2017/1/24
    val date_2: String
        get() = DateFormat.format("yyyy/M/d", date).toString()

    // e.g. 2017/1/24, 16:24:20
    val dateTime: String
        get() = DateFormat.format("yyyy/M/d, HH:mm:ss", date).toString()

    // e.g. 24.1.2017
    val dateWithDot: String
        get() = DateFormat.format("d.M.yyyy", date).toString()

    /**
     * Same as getLunarDate with the weekday and three spaces in front.
     */
    fun getWeekLunarDate(): String {
        return "$week   ${lunar.getLunarYear()}, ${lunar.getZodiac()}${context.resources.getString(R.string.calendar_year)}${lunar.getLunarMonth()}${context.resources.getString(R.string.calendar_month)}${lunar.getLunarDay()}"
    }

    fun getLunarDate(): String {
        return "${lunar.getLunarYear()}, ${lunar.getZodiac()}${context.resources.getString(R.string.calendar_year)}${lunar.getLunarMonth()}${context.resources.getString(R.string.calendar_month)}${lunar.getLunarDay()}"
    }

    /**
     * True only when the date is strictly earlier than the moment of the call.
     */
    fun isExpired(): Boolean {
        return date.before(Date())
    }
}
