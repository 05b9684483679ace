/*
 * Backs a health calendar screen. It fetches one month of day records from ServerManager and turns
 * each day into an entry with a mood background colour and a list of event colours. Entries are
 * stored by zero-based month and by day. When a date is picked, onDateChange builds a Chinese date
 * line with lunar details, looks up that day's entry and works out where the current time falls
 * against the day's diary window. onClickDiaryAction then uses that status and the day's form flag
 * to pick a navigator action, so getServerData must run before onDateChange, which parses the
 * month it stored.
 */
package edu.lordano.cmhp.healthlife.calendar

import androidx.databinding.ObservableField
import android.app.Activity
import edu.lordano.cmhp.R
import edu.lordano.cmhp.datamodel.HealthCalendarServerData
import edu.lordano.cmhp.helper.Lunar
import edu.lordano.cmhp.server.ServerManager
import java.util.Calendar
import java.util.Locale

/**
 * Every user action and server result ends in a call on navigator, and mLocale is passed to each
 * Calendar.getInstance call here.
 */
class HealthLifeCalendarModel(val activity: Activity, val navigator: HealthLifeCalendarNavigator, val mLocale : Locale? = null) : BaseViewModel<HealthLifeCalendarNavigator>(navigator) {

    /**
     * Where the current time lies relative to the selected day's editing window, as computed by
     * checkAvailableEditDiary.
     */
    enum class DiaryTimeStatus{
        WITHIN_RANGE,
        FUTURE,
        PAST
    }

    var date = ObservableField<String>()
    var china_date_text = ObservableField<String>()

    var selectCalendarData: HealthCalendarServerData.Calendar? = null
    var currentDiaryStatus: DiaryTimeStatus? = null
    var year : Int = 0
    var month : Int = 0
    var day : Int = 0
    /**
     * Set from the picked day's form flag, and left unchanged when that day has no entry.
     */
    var isFilledDiary = ObservableField<Boolean>()

    /**
     * Month string from the last getServerData call, 1-based as sent to the server.
     */
    var latestSelectedMonth = ""

    var selectCalendar : Calendar = Calendar.getInstance(mLocale)


    /**
     * Outer key is the zero-based month and inner key is the day of month; filled by
     * successToFillData.
     */
    var testJsonList : HashMap<Int,HashMap<Int,TestJson>> = HashMap()

    val sHasMapEvents = hashMapOf(
        "drink" to R.color.color_healthlife_calendar_event_drinking,
        "period" to R.color.color_healthlife_calendar_event_period,
        "exercise" to R.color.color_healthlife_calendar_event_sport,
        "form" to R.color.color_healthlife_calendar_event_fill_diary
    )


    fun getCurrentData(): HashMap<Int, HashMap<Int, TestJson>>? {

        return testJsonList

    }

    fun setDate(date: String) {
        this.date.set(date)
    }

    /**
     * Records the requested month before loading, so later date picks can be matched against it.
     */
    fun getServerData(month: String, year: String, success: () -> Unit){

        latestSelectedMonth = month

        loadServerData(month, year, success)
    }

    /**
     * On success this fills testJsonList before running the caller's callback; on failure it
     * reports the error's message, or an empty string when no error object arrives.
     */
    fun loadServerData(month : String, year: String, success: () -> Unit){

        ServerManager.getInstance().getCalendarInfo(activity, month, year, {

            successToFillData(it)

            success()

        }, {

            if(it != null){

                navigator.loadDataFailure(it.msg)

            }else{

                navigator.loadDataFailure("")
            }
        }, false)
    }




    /**
     * Rebuilds the map for the response's month: a month of "3" becomes key 2, and old entries
     * under key 2 are cleared first so days no longer returned do not remain. Keys ignore the
     * year, so loading the same month of another year replaces them.
     */
    fun successToFillData(res : HealthCalendarServerData){


        val data = res.data!!

        val month = data.month.toInt()-1


        if(testJsonList[month]==null){
            testJsonList[month] = HashMap<Int,TestJson>()
        }else{
            testJsonList[month]!!.clear()
        }


        var calendarList = data.calendar
        for(calendar in calendarList!!){
            val json = TestJson()

            json.calendar = calendar

            // A day counts as joined only when it has at least one activity.
            if (calendar.activities != null && calendar.activities!!.size > 0){
                json.isJoined = true
            }


            // Both reads use the same array resource: the int array gives the count for the bounds
            // check and the typed array gives the resource id, so mood 3 takes index 2.
            val bgColorResources = activity.resources.getIntArray(R.array.calendarBgColorsArrays)

            val colors = activity.resources.obtainTypedArray(R.array.calendarBgColorsArrays)

            // mood is 1-based; outside the colour list there is no background
            if (calendar.mood >=1 && calendar.mood <= bgColorResources.size){

                json.bgColor = colors.getResourceId(calendar.mood -1,0)

            }else{

                json.bgColor = (0)

            }

            // Recycled on every pass, because a new typed array is obtained for each day.
            colors.recycle()


            // Only a flag equal to 1 adds a colour, and colours go in the order form, period,
            // exercise, drink; form and drink set gives the diary colour, then the drinking
            // colour.
            val eventColors = ArrayList<Int>()

            if(calendar.form == 1){
                val color = sHasMapEvents["form"]
                eventColors.add(color!!)
            }
            if(calendar.period == 1){
                val color = sHasMapEvents["period"]
                eventColors.add(color!!)
            }
            if(calendar.exercise == 1){
                val color = sHasMapEvents["exercise"]
                eventColors.add(color!!)
            }
            if(calendar.drink == 1){
                val color = sHasMapEvents["drink"]
                eventColors.add(color!!)
            }

            json.eventColor = eventColors.toIntArray()

            // A repeated day number in the response overwrites the earlier entry.
            testJsonList[month]!!.put(calendar.day, json)

        }

    }

    fun nextMonth(){
        navigator.nextMonth()
    }

    fun previousMonth(){
        navigator.previousMonth()
    }

    fun onClickChartButton(){
        navigator.goToChartFragment()
    }

    /**
     * Only WITHIN_RANGE allows filling or editing, while FUTURE and PAST both either read an
     * existing diary or report none. A day with an entry but no status does nothing.
     */
    fun onClickDiaryAction(){

        if(selectCalendarData != null){

            if(currentDiaryStatus != null){

                when(currentDiaryStatus){

                    DiaryTimeStatus.FUTURE -> {

                        if(selectCalendarData!!.form == 0){

                            navigator.noDiaryRecord()

                        }else{

                            navigator.readDiary()
                        }

                    }

                    DiaryTimeStatus.WITHIN_RANGE -> {

                        if(selectCalendarData!!.form == 0){

                            navigator.fillDiary()

                        }else{

                            navigator.editDiary()
                        }

                    }

                    DiaryTimeStatus.PAST -> {

                        if(selectCalendarData!!.form == 0){

                            navigator.noDiaryRecord()

                        }else{

                            navigator.readDiary()
                        }
                    }

                    else -> {}

                }
            }

        }else{

            navigator.noDiaryRecord()
        }
    }



    /* 換日 */
    fun onDateChange(year: Int, month: Int, day : Int){

        // month is zero-based, so picking March (2) matches only when the last requested month was
        // "3"; other picks change nothing.
        if (latestSelectedMonth.toInt() == (month +1)){

            this.year = year
            this.month = month
            this.day = day


            // The fresh instance keeps the current time of day, which checkAvailableEditDiary
            // carries into its window bounds.
            selectCalendar = Calendar.getInstance(mLocale)
            selectCalendar.set(year, month, day)

            val lunar = Lunar(selectCalendar.timeInMillis)

            val buffer = StringBuffer()
            // Month and weekday names are always Traditional Chinese, whatever mLocale is.
            buffer.append(""    + selectCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.TRADITIONAL_CHINESE) +day + activity.getString(R.string.calendar_day) + "\t\t\t\t")
            buffer.append("" + selectCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.TRADITIONAL_CHINESE)+ "\t\t\t\t")


            buffer.append("" + lunar.lunarYear)
            buffer.append(lunar.zodiac + activity.getString(R.string.calendar_year))
            buffer.append(lunar.lunarMonth + activity.getString(R.string.calendar_month))
            buffer.append(lunar.lunarDay+ "")

            china_date_text.set(buffer.toString())





            /* 是否有填日記 */

            if(getCurrentData() == null)
                return

            // A missing month or day ends the method early, leaving status, selectCalendarData and
            // isFilledDiary from the previous pick.
            if(getCurrentData()!![month]==null)
                return

            if(getCurrentData()!![month]!![day]==null)
                return


            var currentJson = getCurrentData()!![month]!![day]!!

            if(currentJson.calendar.form == 0){
                isFilledDiary.set(false)
            }else{
                isFilledDiary.set(true)
            }


            // Must come after selectCalendar is updated above, since the status is computed from
            // it.
            currentDiaryStatus = checkAvailableEditDiary()

            // onClickDiaryAction reads the day's form flag from here, whatever its activities.
            selectCalendarData = currentJson.calendar


            /* 我的活動 */

            if(currentJson.calendar.activities != null){

                // The second argument is true only for a non-empty activity list; a null list
                // clears the view.
                navigator.onMyActivitiesViewChange(selectCalendarData, selectCalendarData?.activities != null && (selectCalendarData?.activities!!.size > 0))

            }else{

                navigator.onMyActivitiesViewChange(null, false)
            }
        }
    }

    /**
     * Passes the latest list to the navigator; a failure leads to no call.
     */
    fun getActivityLatestList(){

        ServerManager.getInstance().activityLatestList(activity, {

            navigator.onUpdateActivityLatestList(it.data)

        }, {

        }, false)

    }


    /**
     * Builds a window from 02:01 on the selected day to 01:59 the next day, with seconds taken
     * from now, and compares the current time with it. For a selection of 10 March, 11 March 01:30
     * gives WITHIN_RANGE, 11 March 03:00 gives FUTURE and 9 March gives PAST.
     */
    private fun checkAvailableEditDiary(): DiaryTimeStatus {

        val calendar = Calendar.getInstance(mLocale)

        val calendar_select = selectCalendar

        var calendar_min = Calendar.getInstance(mLocale)

        var calendar_max = Calendar.getInstance(mLocale)

        var int_Year = calendar_select.get(Calendar.YEAR)
        var int_Month = calendar_select.get(Calendar.MONTH)
        var int_Day = calendar_select.get(Calendar.DAY_OF_MONTH)


        calendar_min.set(int_Year, int_Month, int_Day)
        calendar_max.set(int_Year, int_Month, int_Day)



        // editable from 02:01 on the selected day
        calendar_min.set(Calendar.HOUR_OF_DAY, 2)
        calendar_min.set(Calendar.MINUTE, 1)

        // until 01:59 on the following day
        calendar_max.add(Calendar.DATE, 1)
        calendar_max.set(Calendar.HOUR_OF_DAY, 1)
        calendar_max.set(Calendar.MINUTE, 59)



        // Both bounds are inclusive, so a time equal to either one is WITHIN_RANGE.
        return if(((calendar.timeInMillis >= calendar_min.timeInMillis) && (calendar.timeInMillis <= calendar_max.timeInMillis))){
            DiaryTimeStatus.WITHIN_RANGE
        }else if(calendar.timeInMillis >= calendar_max.timeInMillis){
            DiaryTimeStatus.FUTURE
        }else if(calendar.timeInMillis <= calendar_min.timeInMillis){
            DiaryTimeStatus.PAST
        }else {
            DiaryTimeStatus.PAST
        }

    }


}
