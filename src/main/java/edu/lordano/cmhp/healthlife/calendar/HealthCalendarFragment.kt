/*
 * Shows a month calendar of the user's health diary and joined activities, with the selected day's
 * activities and diary actions below it. A single Calendar field holds the selected date: month
 * changes, date taps and server callbacks all update it and then go through onDateChange, which
 * hands the date to HealthLifeCalendarModel. The model is built with this fragment as its
 * HealthLifeCalendarNavigator, and the overrides here are those navigator callbacks: they switch
 * months, open diary pages, and redraw the diary panel and the activity lists. onCreate must set
 * the locale before onCreateView, which builds the Calendar, the model and then the calendar view
 * providers that read the model; onResume then loads the month.
 */
package edu.lordano.cmhp.healthlife.calendar

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p_v.flexiblecalendar.FlexibleCalendarView
import com.p_v.flexiblecalendar.view.BaseCellView
import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.FragmentFlowManager
import edu.lordano.cmhp.databinding.FragmentCalendaryBinding
import edu.lordano.cmhp.datamodel.Activities
import edu.lordano.cmhp.datamodel.ActivityLatestListData
import edu.lordano.cmhp.datamodel.HealthCalendarServerData
import edu.lordano.cmhp.datamodel.Record
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.page.activity.DiaryChatResultActivity
import edu.lordano.cmhp.page.activity.HealthCalendarFormActivity
import edu.lordano.cmhp.page.customview.calendar.BaseRecyclerViewHolder
import edu.lordano.cmhp.page.customview.calendar.CalendarMyDayActivitiesCell
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.page.fragment.activitydetail.ActivityDetailFragment
import edu.lordano.cmhp.page.fragment.home.recyclerview.ActivityLatestListAdapter
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class HealthCalendarFragment : BaseFragment(), HealthLifeCalendarNavigator {
    val TAG = "HealthCalendarFragment"
    lateinit var binding : FragmentCalendaryBinding
    lateinit var mHealthLifeCalendarModel : HealthLifeCalendarModel
    /**
     * Selected date. Its MONTH is 0-based as in java.util.Calendar, so January is 0 and is sent to
     * the server as "1" by getData.
     */
    private var calendar: Calendar? = null
    /**
     * Weekday labels from resources, read by getDayOfWeekDisplayValue at index dayOfWeek - 1, so
     * the array needs at least seven entries starting with Sunday.
     */
    private var weekofdaysArrays: Array<String>? = null
    private lateinit var mLocale : Locale

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because onCreateView and every month calculation read this lateinit locale;
        // reading it before onCreate would throw.
        mLocale = Locale.TRADITIONAL_CHINESE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // A fresh Calendar on each view creation, so a recreated view starts from the current date
        // again.
        calendar = Calendar.getInstance(mLocale)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendary, container, false)
        weekofdaysArrays = resources.getStringArray(R.array.weekofdays)

        // Order matters: initModel reads calendar for the title, and the calendar view's event
        // provider reads mHealthLifeCalendarModel, so the model must exist before
        // initCalendarView.
        initModel()
        initCalendarView()
        return binding.root!!
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made in the diary form appear when the user comes
        // back.
        getData()
    }
    private fun initModel(){
        mHealthLifeCalendarModel = HealthLifeCalendarModel(activity!!,this,mLocale)
        mHealthLifeCalendarModel.china_date_text.set("")
        // Title is the year, the year suffix string, then the long month name in Traditional
        // Chinese, taken from the selected date.
        mHealthLifeCalendarModel.date.set("${calendar!!.get(Calendar.YEAR)}${getString(R.string.calendar_year)}${calendar!!.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.TRADITIONAL_CHINESE)}")
        binding.calendarModel = mHealthLifeCalendarModel
    }
    private fun initCalendarView(){
        binding.calendarView!!.run{
            // Sunday first, so weekday header position 0 is Sunday, which getWeekdayCellView
            // colours differently.
            setStartDayOfTheWeek(Calendar.SUNDAY)
            setMonthViewHorizontalSpacing(5)
            setMonthViewVerticalSpacing(5)
            setShowDatesOutsideMonth(false)
            setOnMonthChangeListener(object : FlexibleCalendarView.OnMonthChangeListener{
                // The title is rebuilt from the year and month the view reports; a fresh Calendar
                // set to day 1 is used only to get the month name.
                override fun onMonthChange(year: Int, month: Int, direction: Int) {
                    val cal = Calendar.getInstance(mLocale)
                    cal.set(year,month,1)
                    mHealthLifeCalendarModel.date.set("$year${getString(R.string.calendar_year)}${cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.TRADITIONAL_CHINESE)}")
                    // only reload the data when the month really changed
                    if( calendar!!.get(Calendar.MONTH)!=month){
                        calendar!!.set(year,month,1)
                        // getData then selects day 1 of the new month and refreshes the event
                        // colours once the server data arrives.
                        getData()
                    }
                    else{
                        calendar!!.set(year,month,1)
                    }
                }
            })
            setCalendarView(object : FlexibleCalendarView.CalendarView{
                override fun getCellView(position: Int, convertView: View?, parent: ViewGroup, cellType: Int): BaseCellView {
                    // Reuses the recycled cell when it is a BaseCellView; otherwise inflates a new
                    // one with no parent, leaving layout to the calendar.
                    var cellView = convertView as? BaseCellView
                    if (cellView == null) {
                        cellView = LayoutInflater.from(activity).inflate(R.layout.calendar2_date_cell_view, null) as BaseCellView
                    }
                    // Every date cell starts grey; getDimension returns the dimen resource already
                    // converted to pixels.
                    cellView!!.setTextColor(Color.GRAY)
                    cellView.setTextSize(0, this@HealthCalendarFragment.resources.getDimension(R.dimen.calendar_size_text_days))
                    return cellView
                }

                override fun getWeekdayCellView(position: Int, convertView: View?, parent: ViewGroup): BaseCellView {
                    var cellView = convertView as? BaseCellView
                    if (cellView == null) {
                        cellView = LayoutInflater.from(activity).inflate(R.layout.calendar2_week_cell_view, null) as BaseCellView
                    }
                    // Position 0 is Sunday because the week starts on Sunday, so only that header
                    // gets the Sunday colour.
                    if( position == 0)
                        cellView!!.setTextColor(ContextCompat.getColor(activity!!, R.color.color_calendar_sunday))
                    else
                        cellView!!.setTextColor(ContextCompat.getColor(activity!!, R.color.calendar_gray))
                    cellView!!.setBackgroundColor(Color.WHITE)
                    cellView!!.setTextSize(0, this@HealthCalendarFragment.resources.getDimension(R.dimen.calendar_size_text_week))
                    return cellView!!
                }

                override fun getDayOfWeekDisplayValue(dayOfWeek: Int, defaultValue: String): String {
                    // dayOfWeek follows Calendar numbering, for example SUNDAY is 1 and reads
                    // index 0, SATURDAY is 7 and reads index 6.
                    return "" + weekofdaysArrays!![dayOfWeek - 1]
                }
            })
            setOnDateClickListener(object : FlexibleCalendarView.OnDateClickListener{
                override fun onDateClick(year: Int, month: Int, day: Int) {
                    Log.i(TAG,"setOnDateClickListener month = $month day = $day")
                    // Taps follow the same path as server callbacks, so the selected date and the
                    // diary panel stay in step.
                    onDateChange(year,month,day)
                }
            })
            setEventDataProvider(object : FlexibleCalendarView.EventDataProvider{
                // Called by the calendar for each day cell when it draws or refreshes; returning
                // null draws no event for that day.
                override fun getEventsForTheDay(year: Int, month: Int, day: Int): java.util.ArrayList<HealthLifeCalendarCustomEvent>? {
                    // Nothing is returned until the model holds data; the lookup is by the month
                    // the calendar passes, then by day, and either missing level gives null.
                    if(mHealthLifeCalendarModel.getCurrentData()!!.size>0){
                        var data = mHealthLifeCalendarModel.getCurrentData()!![month]?: return null
                        var customEvent = data[day]?: return null
                        // first event carries the background, the rest one event colour each
                        var events = ArrayList<HealthLifeCalendarCustomEvent>()
                        var eventBG = HealthLifeCalendarCustomEvent()
                        eventBG.isJoined = customEvent.isJoined
                        eventBG.bgColor = customEvent.bgColor
                        events.add(eventBG)
                        if(customEvent.eventColor != null) {
                            for(i in 0 until customEvent.eventColor!!.size){
                                events.add(HealthLifeCalendarCustomEvent(customEvent.eventColor!![i]))
                            }
                        }
                        return events
                    }
                    return null
                }
            })
        }

    }

    private fun getData(){
        // Month and year are sent as strings, with the month shifted to 1-based, for example MONTH
        // 11 becomes "12".
        mHealthLifeCalendarModel.getServerData(""+(calendar!!.get(Calendar.MONTH)+1),""+ (calendar!!.get(Calendar.YEAR)),{
            // After the data arrives, the selected date is marked, the cells are redrawn so
            // getEventsForTheDay sees the new data, and onDateChange updates the panel below.
            binding.calendarView.selectDate(calendar)
            binding.calendarView.refresh()
            Log.i(TAG,"getServerData month = ${calendar!!.get(Calendar.MONTH)+1} day = ${calendar!!.get(Calendar.DAY_OF_MONTH)}")
            onDateChange(calendar!!.get(Calendar.YEAR),calendar!!.get(Calendar.MONTH),calendar!!.get(Calendar.DAY_OF_MONTH))
        })
        // The latest activity list is requested straight away and does not wait for the month data
        // above.
        mHealthLifeCalendarModel.getActivityLatestList()
    }

    /**
     * loads the data of the next month, then moves the calendar to it
     */
    override fun nextMonth() {
        // Starts from day 1 of the month the view shows rather than the selected date, so adding
        // one month rolls the year when needed: month 11 of year Y becomes month 0 of year Y+1 and
        // is sent as "1".
        val cal = Calendar.getInstance(mLocale)
        cal.set(binding.calendarView!!.getCurrentYear(),binding.calendarView!!.getCurrentMonth(),1)
        cal.add(Calendar.MONTH,1)
        mHealthLifeCalendarModel.getServerData(""+(cal.get(Calendar.MONTH)+1),""+ (cal.get(Calendar.YEAR)),{
            // The view moves only once the next month's data is loaded, and the new selected date
            // is day 1 of that month.
            binding.calendarView.moveToNextMonth()
            binding.calendarView.refresh()
            onDateChange(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH))
        })

    }
    /**
     * loads the data of the previous month, then moves the calendar to it
     */
    override fun previousMonth(){
        // Same as nextMonth in the other direction: month 0 of year Y becomes month 11 of year Y-1
        // and is sent as "12".
        val cal = Calendar.getInstance(mLocale)
        cal.set(binding.calendarView!!.getCurrentYear(),binding.calendarView!!.getCurrentMonth(),1)
        cal.add(Calendar.MONTH,-1)
        mHealthLifeCalendarModel.getServerData(""+(cal.get(Calendar.MONTH)+1),""+ (cal.get(Calendar.YEAR)), {
            binding.calendarView.moveToPreviousMonth()
            binding.calendarView.refresh()
            onDateChange(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH))
        })
    }


    /**
     * opens the diary chart result page
     */
    override fun goToChartFragment() {
        Log.i(TAG,"press Chart: year = ${mHealthLifeCalendarModel.year} month = ${mHealthLifeCalendarModel.month} day = ${mHealthLifeCalendarModel.day}")
        // The selected date is only logged; the chart page receives no extras.
        var intent = Intent(this.activity, DiaryChatResultActivity::class.java)
        this.startActivity(intent)
    }
    /**
     * opens the diary form for the selected day to fill it
     */
    override fun fillDiary(){
        Log.i(TAG,"press fill Diary: year = ${mHealthLifeCalendarModel.year} month = ${mHealthLifeCalendarModel.month} day = ${mHealthLifeCalendarModel.day}")
        // The month extra is whatever value the model holds; this fragment stores and passes
        // months 0-based elsewhere.
        var intent = Intent(this.activity, HealthCalendarFormActivity::class.java)
        intent.putExtra("year", mHealthLifeCalendarModel.year)
        intent.putExtra("month", mHealthLifeCalendarModel.month)
        intent.putExtra("day", mHealthLifeCalendarModel.day)
        this.startActivity(intent)
    }
    /**
     * opens the diary form for the selected day to edit it
     */
    override fun editDiary() {
        Log.i(TAG,"press edit Diary : year = ${mHealthLifeCalendarModel.year} month = ${mHealthLifeCalendarModel.month} day = ${mHealthLifeCalendarModel.day}")
        // Same intent as fillDiary; nothing in it tells the form which of the four diary actions
        // opened it.
        var intent = Intent(this.activity, HealthCalendarFormActivity::class.java)
        intent.putExtra("year", mHealthLifeCalendarModel.year)
        intent.putExtra("month", mHealthLifeCalendarModel.month)
        intent.putExtra("day", mHealthLifeCalendarModel.day)
        this.startActivity(intent)
    }
    /**
     * opens the diary form for the selected day to read it
     */
    override fun readDiary() {
        Log.i(TAG,"press read Diary : year = ${mHealthLifeCalendarModel.year} month = ${mHealthLifeCalendarModel.month} day = ${mHealthLifeCalendarModel.day}")
        var intent = Intent(this.activity, HealthCalendarFormActivity::class.java)
        intent.putExtra("year", mHealthLifeCalendarModel.year)
        intent.putExtra("month", mHealthLifeCalendarModel.month)
        intent.putExtra("day", mHealthLifeCalendarModel.day)
        this.startActivity(intent)
    }
    /**
     * opens the diary form for a day without a record
     */
    override fun noDiaryRecord() {
        Log.i(TAG,"press no Diary record : year = ${mHealthLifeCalendarModel.year} month = ${mHealthLifeCalendarModel.month} day = ${mHealthLifeCalendarModel.day}")
        var intent = Intent(this.activity, HealthCalendarFormActivity::class.java)
        intent.putExtra("year", mHealthLifeCalendarModel.year)
        intent.putExtra("month", mHealthLifeCalendarModel.month)
        intent.putExtra("day", mHealthLifeCalendarModel.day)
        this.startActivity(intent)
    }

    override fun loadDataFailure(errorMsg:String){
        // Shows the server error text inside a fixed message; the confirm callback does nothing
        // further.
        Helper.showDialog(activity!!,
                "錯誤",
                "無法連接伺服器,請檢查你的連線狀態( $errorMsg )",
                "確定", null,
                {
                },null)
    }

    override fun onDateChange(year:Int,month:Int,day:Int){
        Log.i(TAG,"onDateChange month = $month day = $day")
        // The selected date is updated before the model so a later getData or month change starts
        // from this day.
        calendar!!.set(year,month,day)
        mHealthLifeCalendarModel.onDateChange(year,month,day)
    }
    /**
     * Sets the diary action panel from the model's time status and the day's form value, then
     * fills or clears the day's activity list.
     */
    override fun onMyActivitiesViewChange(data:HealthCalendarServerData.Calendar?,haveRercord:Boolean){
        Log.i(TAG,"currentDiaryStatus = ${mHealthLifeCalendarModel.currentDiaryStatus}")
        // WITHIN_RANGE offers fill when form is 0 and edit with the pen icon otherwise. PAST and
        // FUTURE hide the pen and show a read button only when a form exists. A null status leaves
        // the panel as it is.
        when(mHealthLifeCalendarModel.currentDiaryStatus){
            HealthLifeCalendarModel.DiaryTimeStatus.WITHIN_RANGE ->{
                // data is unwrapped with !! in every non-null status branch, so a null data with a
                // status set throws here.
                if (data!!.form == 0) {
                    binding.imvbDiaryAction.text = getString(R.string.healthlife_calendar_diary_action_fill)
                    binding.imvDiaryPen.visibility = View.GONE
                    binding.linDiaryStatus.visibility = View.VISIBLE
                    binding.containerDiaryAction.visibility = View.VISIBLE
                }else{
                    binding.imvbDiaryAction.text = getString(R.string.healthlife_calendar_diary_action_edit)
                    binding.imvDiaryPen.visibility = View.VISIBLE
                    binding.linDiaryStatus.visibility = View.VISIBLE
                    binding.containerDiaryAction.visibility = View.VISIBLE
                }
            }
            HealthLifeCalendarModel.DiaryTimeStatus.PAST -> {
                binding.imvDiaryPen.visibility = View.GONE
                if(data!!.form == 0){
                    // INVISIBLE rather than GONE keeps the space, so the layout does not shift
                    // between days.
                    binding.linDiaryStatus.visibility = View.INVISIBLE
                    binding.containerDiaryAction.visibility = View.INVISIBLE
                }else{
                    binding.imvbDiaryAction.text = getString(R.string.healthlife_calendar_diary_action_read)
                    binding.containerDiaryAction.visibility = View.VISIBLE
                    binding.linDiaryStatus.visibility = View.INVISIBLE
                }
            }
            HealthLifeCalendarModel.DiaryTimeStatus.FUTURE ->{
                binding.imvDiaryPen.visibility = View.GONE
                if(data!!.form == 0){
                    binding.linDiaryStatus.visibility = View.INVISIBLE
                    binding.containerDiaryAction.visibility = View.INVISIBLE
                }else{
                    binding.imvbDiaryAction.text = getString(R.string.healthlife_calendar_diary_action_read)
                    binding.containerDiaryAction.visibility = View.VISIBLE
                    // Unlike PAST, FUTURE keeps the status row visible when a form exists.
                    binding.linDiaryStatus.visibility = View.VISIBLE
                }
            }
            null -> {}
        }

        when {
            haveRercord -> {
                binding.recyclerView.run {
                    // A new adapter is built for each date change over the day's activities.
                    // Tapping a row opens ActivityDetailFragment for that activity's id through
                    // FragmentFlowManager.
                    val dayActivitiesAdapter = DayActivitiiesAdapter(this@HealthCalendarFragment.context!!,data!!.activities!!) { _view, position ->
                        Log.i("DayActivitiiesAdapter","onItemClick position = $position")
                        var activity = data.activities!![position]
                        var fragment = ActivityDetailFragment()
                        fragment.activityId = activity.id!!
                        FragmentFlowManager(baseActivity).addFragment(fragment)
                    }
                    layoutManager = LinearLayoutManager(this@HealthCalendarFragment.context)
                    // With nested scrolling off, the list scrolls with the surrounding page
                    // instead of on its own.
                    isNestedScrollingEnabled = false
                    adapter = dayActivitiesAdapter
                    dayActivitiesAdapter.notifyDataSetChanged()
                    visibility = View.VISIBLE
                }
                binding.tvNoActivities.visibility = View.GONE
            }else ->{
                binding.recyclerView.run {
                    isNestedScrollingEnabled = false
                    // The adapter is removed so the rows of a previously selected day are not kept
                    // while the list is hidden.
                    adapter = null
                    visibility = View.GONE
                }
                binding.tvNoActivities.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Adapter for the selected day's activities. It keeps the list it is given, not a copy, and
     * each row is a CalendarMyDayActivitiesCell bound to its item, position and the click
     * listener.
     */
    class DayActivitiiesAdapter(_context: Context,data : ArrayList<Activities>,listener: (View, Int) -> Unit) : RecyclerView.Adapter<BaseRecyclerViewHolder<CalendarMyDayActivitiesCell>>() {
        var context: Context = _context
        var cellList = ArrayList<Activities>()
        var clickListener: (View, Int) -> Unit = listener
        init {
            cellList = data
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<CalendarMyDayActivitiesCell> {
            val cell = CalendarMyDayActivitiesCell(context)
            // The holder keeps both the cell's binding and the cell itself, so onBindViewHolder
            // can call bind on the cell.
            return BaseRecyclerViewHolder(cell.binding as ViewDataBinding, cell)
        }
        override fun getItemCount(): Int {
            return cellList.size
        }

        override fun onBindViewHolder(holder: BaseRecyclerViewHolder<CalendarMyDayActivitiesCell>, position: Int) {
            val view = holder.view
            // The position is passed to the cell so the click listener can look up the same item
            // in the fragment's list.
            view.bind(cellList[position], position, clickListener)
        }
    }

    override fun onUpdateActivityLatestList(activityLatestListData : ActivityLatestListData){
        // Any exception while building the list is printed and swallowed, so a failure leaves the
        // previous adapter in place.
        try {
            val adapter = ActivityLatestListAdapter(layoutInflater, FragmentFlowManager(baseActivity))

            // only activities that have not ended yet (end date in seconds)
            var list = activityLatestListData.recordlist.filter { record : Record -> record.enddate > (System.currentTimeMillis() / 1000) }
            // enddate is compared in seconds, for example 5,000 ms is 5 s, and a record ending
            // exactly at 5 is dropped because the test is strictly greater.
            adapter.setList(list)

            binding.rlActivity.adapter = adapter
            // A horizontal list, with a new adapter and layout manager on every update.
            binding.rlActivity.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun initTopBar(){
        // Title plus two icon resources for the shared top bar.
        topBarViewModel.setTopBar(getString(R.string.calendar_topbar_title),R.drawable.ico_menu__qrcode_grey,R.drawable.ico_menu__profile_grey)
    }
}
