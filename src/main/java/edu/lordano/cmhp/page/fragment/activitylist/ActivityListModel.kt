/*
 * Builds the state for a screen that lists activities one three-month period at a time. It fetches
 * the listing from ServerManager, and divideRecord splits each activity's dates into past and
 * upcoming maps keyed by year plus period index. divideRecord must run before
 * onUpdateActivityData, because it fills monthPeriod, sets indexPeriod to the current month's
 * period and sets the minDate/maxDate bounds that clamp navigation. Each filter or navigation
 * change re-filters the selected period through onFilterEvent into two reused Record holders. It
 * then pushes those holders, the title and the arrow state to the navigator.
 */
package edu.lordano.cmhp.page.fragment.activitylist

import android.app.Activity
import androidx.databinding.ObservableField
import edu.lordano.cmhp.R
import edu.lordano.cmhp.datamodel.Activities
import edu.lordano.cmhp.datamodel.ActivityListingResponse
import edu.lordano.cmhp.datamodel.Errmsg
import edu.lordano.cmhp.healthlife.calendar.BaseViewModel
import edu.lordano.cmhp.server.ServerManager
import java.util.Calendar
import java.util.Locale

class ActivityListModel(var activity: Activity,navigator: ActivityListNavigator) : BaseViewModel<ActivityListNavigator>(navigator) {

    var date: ObservableField<String> = ObservableField()
    var isOnlyShowHealthEvent:ObservableField<Boolean> = ObservableField()
    var filterEvent:ObservableField<Int> = ObservableField()
    var indexPeriod:ObservableField<Int> = ObservableField()
    var indexFilter:ObservableField<Int> = ObservableField()
    var isShowLeftArrow:ObservableField<Boolean> = ObservableField()
    var isShowRightArrow:ObservableField<Boolean> = ObservableField()

    /**
     * Upcoming activities keyed by "<year><period index>", for example year Y and period 2 give
     * "Y2". passRecordHashMap uses the same keys for dates that are now or already past. Both maps
     * are cleared on each divideRecord call.
     */
    val recordHashMap: HashMap<String,Record> = HashMap()
    val passRecordHashMap: HashMap<String,Record> = HashMap()
    /**
     * These two holders are reused on every refresh, and the navigator receives references to
     * them. Their contents are cleared and refilled the next time a filter or period changes.
     */
    val filterPassRecordList:Record = Record()
    val filterComingSoonRecordList:Record = Record()

    /**
     * Twelve months split into divideMonth periods, so each period spans 12 / 4 = 3 months.
     */
    private var MONTH = 12
    private var divideMonth = 4

    /**
     * These stay null until a non-empty listing is divided, and while null, onUpdateActivityData
     * does no clamping. An empty listing leaves them as set by any earlier load.
     */
    var maxDate:DateRange? = null
    var minDate:DateRange? = null
    var currentYear:Int = 0

    val monthPeriod: HashMap<Int,MonthPeriod> = HashMap()

    data class MonthPeriod(val startMonth:String,val endMonth:String)
    data class DateRange(var currentYear:Int,var currentDivideMonth:Int){
        // Compares (year, period) pairs year first, then period, and keeps the later pair. For
        // example, (Y, 1) followed by findMax(Y, 3) becomes (Y, 3), while findMax(Y - 1, 3) leaves
        // it unchanged. findMin keeps the earlier pair the same way.
        fun findMax(year:Int,divideMonth: Int){
            if(currentYear<year){
                currentYear = year
                this.currentDivideMonth = divideMonth
            }else if((currentYear == year) && (this.currentDivideMonth <divideMonth)){
                currentYear = year
                this.currentDivideMonth = divideMonth
            }
        }
        fun findMin(year:Int,divideMonth: Int){
            if(currentYear>year){
                currentYear = year
                this.currentDivideMonth = divideMonth
            }else if((currentYear == year) && (this.currentDivideMonth >divideMonth)){
                currentYear = year
                this.currentDivideMonth = divideMonth
            }
        }

        // Returns true when the given pair is at or beyond the stored bound, equality included.
        // This makes reaching the bound itself hide the arrow. isMin is the mirror test.
        fun isMax(year: Int, divideMonth: Int): Boolean {
            if(year>currentYear)
                return true
            else if((year == currentYear) && (divideMonth >= this.currentDivideMonth)){
                return true
            }
            return false
        }
        fun isMin(year: Int, divideMonth: Int): Boolean {
            if(year<currentYear)
                return true
            else if((year == currentYear) && (divideMonth <= this.currentDivideMonth)){
                return true
            }
            return false
        }
    }

    init {
        isOnlyShowHealthEvent.set(false)
        filterEvent.set(0)
        indexPeriod.set(0)
        indexFilter.set(0)

        isShowRightArrow.set(true)
        isShowLeftArrow.set(true)
    }

    fun onClickFilterHealthEvent(){
        // A null value counts as not enabled, so the first click always turns the filter on. Both
        // lists for the displayed period are then re-filtered.
        isOnlyShowHealthEvent.set(isOnlyShowHealthEvent.get()!=true)
        onUpdateComingSoonActivity(recordHashMap.get("${currentYear}${indexPeriod.get()}"))
        onUpdatePassActivity(passRecordHashMap.get("${currentYear}${indexPeriod.get()}"))
    }

    fun  onSelectFilterEvent(selectIndex:Int){
        filterEvent.set(selectIndex)
        onUpdateComingSoonActivity(recordHashMap.get("${currentYear}${indexPeriod.get()}"))
        onUpdatePassActivity(passRecordHashMap.get("${currentYear}${indexPeriod.get()}"))
    }

    fun getData() {
        getServerData()
    }

    fun getServerData() {
        ServerManager.instance
            .getActivityListing(
                this.activity,
                { response: ActivityListingResponse ->
                    if (response.data != null && response.data.recordlist != null && response.data.recordlist!!.size != 0) {
                        divideRecord(response.data.recordlist)
                        navigator.onUpdateFilterGroup(response.data.category)
                        indexPeriod.get()?.run {
                            onUpdateActivityData(this)
                        }
                        navigator.loadDataSuccess()
                    }else{
                        // With no records, both maps end up empty, but the period labels and
                        // current-period index are still rebuilt. The screen then opens on period
                        // 0 with empty lists.
                        divideRecord(null)
                        notifyTitlePeriodChange()
                        if(response.data!=null) {
                            navigator.onUpdateFilterGroup(response.data.category)
                        }else{
                            navigator.onUpdateFilterGroup(null)
                        }
                        onUpdateActivityData(0)
                        navigator.loadDataSuccess()
                    }
                },
                { errmsg: Errmsg? ->
                    navigator.loadDataFailure(errmsg?.msg?:"")
                }
            )
    }

    private fun onFilterEventCheckHealthFlag(event:Activities, recordList: Record) {
        if (isOnlyShowHealthEvent.get() == true) {
            // When the health-only toggle is on, only events whose flag is "1" pass. Otherwise
            // every event that reaches here is added.
            if (event.flag.equals("1")) {
                recordList.list!!.add(event)
            }
        } else {
            recordList.list!!.add(event)
        }
    }

    // Maps a month (1-12) to the index of the period containing it
    private fun convertMonthToPeriod(month: Int):Int{
        // With divideMonth 4 the divisor is 3, matching the 3-month periods built in divideRecord.
        // For example, month 5 gives ceil(1.67) - 1 = 1, month 12 gives 3, and month 1 gives 0.
        return Math.ceil( month / (divideMonth-1).toDouble() ).toInt()-1
    }
    private fun onFilterEvent(recordList: Record,record: Record?) {
        // The target is cleared before filtering, so a null record, meaning the period has no
        // entries, yields an empty list.
        recordList.list!!.clear()
        record?.run {
            for (index in 0..(record.list!!.size - 1)) {
                val activities: Activities = record.list!![index]
                // A filterEvent of 0 means all categories. Any other value must equal category_id
                // parsed as an Int, and category_id must be non-null in that case.
                if (filterEvent.get() == 0) {
                    onFilterEventCheckHealthFlag(activities, recordList)
                } else {
                    val categoryId = activities.category_id!!
                    if (categoryId.toInt() == filterEvent.get()) {
                        onFilterEventCheckHealthFlag(activities, recordList)
                    }
                }
            }
        }
    }

    fun onUpdateComingSoonActivity(record: Record?){
        onFilterEvent(filterComingSoonRecordList,record)
        // The boolean tells the navigator whether anything is left after filtering. This method
        // passes the whole Record, whereas onUpdatePassActivity passes only its list.
        if(filterComingSoonRecordList.list!!.size == 0){
            navigator.onUpdateComingSoonActivity(false,filterComingSoonRecordList)
        }else{
            navigator.onUpdateComingSoonActivity(true,filterComingSoonRecordList)
        }
    }
    fun onUpdatePassActivity(record: Record?){
        onFilterEvent(filterPassRecordList,record)
        if(filterPassRecordList.list!!.size == 0){
            navigator.onUpdatePassActivity(false,filterPassRecordList.list)
        }else{
            navigator.onUpdatePassActivity(true,filterPassRecordList.list)
        }
    }

    fun notifyTitlePeriodChange() {
        monthPeriod.get(indexPeriod.get())?.run {
            // The title joins currentYear with the start and end labels built in divideRecord. If
            // monthPeriod has no entry for the index, the title is empty.
            date.set("${currentYear}${this.startMonth} - ${currentYear}${this.endMonth}")
        }?:run{
            date.set("")
        }
    }

    fun previousPeriod(){

        isShowRightArrow.set(true)
        // Stepping back from period 0 wraps to the last period, 3, of the previous year.
        // nextPeriod wraps from 3 to 0 of the next year. onUpdateActivityData then clamps either
        // result to the loaded range.
        var previousIndex = indexPeriod.get()!!-1
        if(previousIndex<0){
            previousIndex = divideMonth-1
            currentYear-=1
        }

        onUpdateActivityData(previousIndex)
    }
    fun nextPeriod(){
        isShowLeftArrow.set(true)
        var nextIndex = indexPeriod.get()!!+1

        if(nextIndex>(divideMonth-1)){
            nextIndex = 0
            currentYear+=1
        }
        onUpdateActivityData(nextIndex)
    }
    fun onUpdateActivityData(index:Int){
        var newIndex:Int = index

        // The test uses the requested index, not a value adjusted here. Reaching or passing
        // maxDate snaps currentYear and the index to the bound and hides the right arrow.
        maxDate?.run {
            if(isMax(this@ActivityListModel.currentYear,index)){
                this@ActivityListModel.currentYear = this.currentYear
                newIndex = this.currentDivideMonth
                isShowRightArrow.set(false)
            }else{
                isShowRightArrow.set(true)
            }
        }

        // This runs after the max check. If both bounds match, as when all dates fall in one
        // period, the min bound's year and index are the ones kept.
        minDate?.run {
            if(isMin(this@ActivityListModel.currentYear,index)){
                this@ActivityListModel.currentYear = this.currentYear
                newIndex = this.currentDivideMonth
                isShowLeftArrow.set(false)
            }else{
                isShowLeftArrow.set(true)
            }
        }

        indexPeriod?.run {
            indexPeriod.set(newIndex)
            notifyTitlePeriodChange()
            // Both lookups use the possibly clamped currentYear and index. A missing key gives
            // null and therefore an empty list.
            onUpdateComingSoonActivity(recordHashMap.get("${currentYear}${indexPeriod.get()}"))
            onUpdatePassActivity(passRecordHashMap.get("${currentYear}${indexPeriod.get()}"))
        }?:run{
            notifyTitlePeriodChange()
            onUpdateComingSoonActivity(null)
            onUpdatePassActivity(null)
        }
        navigator.onArrowUpdate(isShowLeftArrow.get()!!,isShowRightArrow.get()!!)
    }

    data class Record(var title:String? = null, var list:ArrayList<Activities>? = null){
        init {
            // The list is replaced by a fresh empty ArrayList whatever the constructor received.
            // This is why callers can use list!! safely.
            list = ArrayList()
        }
    }

    fun divideRecord( recordlist:ArrayList<Activities>? = null) {
        recordHashMap.clear()
        passRecordHashMap.clear()

        // Both calendars start at the current moment. today stays fixed as the past/upcoming
        // cut-off, while calendar is reused for each event date.
        var today :Calendar = Calendar.getInstance(Locale.CHINESE)
        var calendar :Calendar = Calendar.getInstance(Locale.CHINESE)

        currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)+1

        // length is 12 / 4 = 3, and the inclusive range 0..3 builds four periods. i = 0 gives
        // months 1-3, and i = 3 gives months 10-12.
        val length:Int = (MONTH / divideMonth)
        for(i in 0..length){
            val month = (MONTH / divideMonth)*i+1
            val endMonth = month+(MONTH / divideMonth)-1
            // Marks the period that holds today's month as the selected one.
            if(currentMonth in month..endMonth){
                indexPeriod.set(i)
            }
            val startStringMonth = activity.getString(R.string.calendar_year) + month + activity.getString(R.string.calendar_month)
            val endStringMonth =  activity.getString(R.string.calendar_year) + endMonth + activity.getString(R.string.calendar_month)
            monthPeriod.put(i,
                MonthPeriod(startStringMonth,endStringMonth)
            )
        }

        recordlist?.run {
            // Max starts at the last period and min at the first period of this year, so
            // navigation always spans the whole current year. Past dates can only lower minDate,
            // and future dates can only raise maxDate.
            maxDate = DateRange(currentYear,divideMonth-1)
            minDate = DateRange(currentYear,0)
            for (index in 0..(recordlist.size - 1)) {
                val activities: Activities = recordlist[index]
                for(j in 0..(activities.datelist!!.size -1 )){
                    val date = activities.datelist!![j]
                    // Dates arrive as seconds since the epoch and are multiplied by 1000 to get
                    // milliseconds.
                    calendar.setTimeInMillis(1000 * date.toLong())


                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH) + 1
                    val day = calendar.get(Calendar.DATE)

                    var record :Record?
                    if(today.timeInMillis>=calendar.timeInMillis){
                        record = passRecordHashMap.get( "${year}${convertMonthToPeriod(month)}" )
                    }else{
                        record = recordHashMap.get( "${year}${convertMonthToPeriod(month)}" )
                    }

                    if (record == null) {
                        record = Record()

                        if(today.timeInMillis>=calendar.timeInMillis){
                            passRecordHashMap.put(
                                "${year}${convertMonthToPeriod(month)}",
                                record
                            )
                            // Bounds move only when a period gets its first record, which is
                            // enough because later dates in the same period share the same (year,
                            // period) pair.
                            minDate?.findMin(year,convertMonthToPeriod(month))
                        }else{
                            recordHashMap.put(
                                "${year}${convertMonthToPeriod(month)}",
                                record
                            )
                            maxDate?.findMax(year,convertMonthToPeriod(month))
                        }
                    }
                    // An activity with several dates in one period is listed once there. It still
                    // appears in every other period, and in both maps, where its dates fall.
                    if (!record.list!!.contains(activities)) {
                        record.list!!.add(activities)
                    }
                }
            }
        }
    }
}
