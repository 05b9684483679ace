package edu.lordano.cmhp.healthlife.calendar

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.p_v.flexiblecalendar.view.BaseCellView
import edu.lordano.cmhp.BuildConfig
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.page.activity.DiaryChatResultActivity
import edu.lordano.cmhp.page.activity.HealthCalendarFormActivity
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.fragment.activitydetail.ActivityDetailFragment
import edu.lordano.cmhp.page.fragment.diary.result.DiaryChartResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class HealthCalendarTest {

    @Before
    fun setUp() = TestServer.reset()

    /** The day whose diary can be written now: a day runs from 02:00. */
    private val diaryDay: LocalDate = LocalDateTime.now().minusHours(2).toLocalDate()

    /** Logs the member in, starts the home screen and taps bottom tab 0, the health calendar. */
    private fun openCalendar(memberNo: String, password: String): Pair<HomeActivity, HealthCalendarFragment> {
        TestServer.login(Robolectric.buildActivity(Activity::class.java).setup().get(), memberNo, password)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val space = home.binding.space
        (0 until space.childCount).map { space.getChildAt(it) }
            .first { it.contentDescription == home.getString(R.string.bottom_tab_1) }.performClick()
        TestServer.waitFor { (home.supportFragmentManager.fragments.lastOrNull() as? HealthCalendarFragment)?.view != null }
        TestServer.settle()
        return home to home.supportFragmentManager.fragments.last() as HealthCalendarFragment
    }

    /** The cell of a day of the month shown. */
    private fun cell(fragment: HealthCalendarFragment, day: Int): BaseCellView {
        val calendar = fragment.binding.calendarView
        return (1 until calendar.childCount).flatMap { week ->
            val row = calendar.getChildAt(week) as ViewGroup
            (0 until row.childCount).map { row.getChildAt(it) as BaseCellView }
        }.first { it.text.toString() == "$day" }
    }

    /** Moves to the day's month with the arrows, then taps the day. */
    private fun select(fragment: HealthCalendarFragment, day: LocalDate): BaseCellView {
        val calendar = fragment.binding.calendarView
        while (calendar.currentYear * 12 + calendar.currentMonth != day.year * 12 + day.monthValue - 1) {
            val later = calendar.currentYear * 12 + calendar.currentMonth < day.year * 12 + day.monthValue - 1
            tap(if (later) fragment.binding.rightArrow else fragment.binding.leftArrow)
            TestServer.settle()
        }
        return cell(fragment, day.dayOfMonth).also { it.performClick(); TestServer.settle() }
    }

    /** Taps the image as a user can: only once it shows, with a size. */
    private fun tap(view: ImageView) {
        TestServer.waitFor { view.isShown && view.width > 0 && view.height > 0 && view.drawable != null }
        view.performClick()
    }

    private fun activityTitles(fragment: HealthCalendarFragment): List<String> {
        val list = fragment.binding.recyclerView
        if (list.visibility != View.VISIBLE) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
    }

    @Test
    fun browsesTheMonthWithItsMarksAndTheSelectedDaysActivities() {
        val (home, fragment) = openCalendar("200002", "demo2002")
        val today = LocalDate.now()
        val calendar = fragment.binding.calendarView
        assertEquals(today.monthValue - 1, calendar.currentMonth)
        assertTrue(fragment.binding.tvDate.text.startsWith("${today.year}"))
        // Today starts selected, with the activity the member joined for today.
        assertEquals(setOf(BaseCellView.STATE_TODAY, BaseCellView.STATE_SELECTED), cell(fragment, today.dayOfMonth).stateSet)
        assertEquals(listOf("太極班（初級）"), activityTitles(fragment))

        // The day before the diary day has the seeded diary: its cell is tinted by its mood (3),
        // its diary can only be read, and it has no activities.
        val yesterday = select(fragment, diaryDay.minusDays(1))
        assertEquals(ContextCompat.getColor(home, R.color.calendar_bg_mood_3), (yesterday.background as ColorDrawable).color)
        assertTrue(BaseCellView.STATE_SELECTED in yesterday.stateSet)
        assertEquals(home.getString(R.string.healthlife_calendar_diary_action_read), fragment.binding.imvbDiaryAction.text.toString())
        assertEquals(emptyList<String>(), activityTitles(fragment))
        assertEquals(View.VISIBLE, fragment.binding.tvNoActivities.visibility)

        // The diary day's diary can be edited: the action opens the form for that day.
        select(fragment, diaryDay)
        assertEquals(home.getString(R.string.healthlife_calendar_diary_action_edit), fragment.binding.imvbDiaryAction.text.toString())
        fragment.binding.containerDiaryAction.getChildAt(0).performClick()
        val form = shadowOf(home).nextStartedActivity
        assertEquals(HealthCalendarFormActivity::class.java.name, form.component!!.className)
        assertEquals(listOf(diaryDay.year, diaryDay.monthValue - 1, diaryDay.dayOfMonth),
            listOf(form.getIntExtra("year", 0), form.getIntExtra("month", 0), form.getIntExtra("day", 0)))

        // The arrows move by a month and select its first day.
        val shown = LocalDate.of(calendar.currentYear, calendar.currentMonth + 1, 1)
        tap(fragment.binding.rightArrow)
        TestServer.settle()
        assertEquals(shown.plusMonths(1).monthValue - 1, calendar.currentMonth)
        assertTrue(BaseCellView.STATE_SELECTED in cell(fragment, 1).stateSet)
        tap(fragment.binding.leftArrow)
        TestServer.settle()
        assertEquals(shown.monthValue - 1, calendar.currentMonth)
    }

    @Test
    fun diaryActionAndActivitiesFollowTheSelectedDay() {
        val (home, fragment) = openCalendar("100001", "demo1001")
        // The diary day has no diary yet: it can be written, and the status says so.
        select(fragment, diaryDay)
        assertEquals(home.getString(R.string.healthlife_calendar_diary_action_fill), fragment.binding.imvbDiaryAction.text.toString())
        assertEquals(home.getString(R.string.healthlife_calendar_diary_status_unfilled), fragment.binding.tvDiaryStatus.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.containerDiaryAction.visibility)
        // An older diary can be read; a later day without one offers nothing.
        select(fragment, diaryDay.minusDays(3))
        assertEquals(home.getString(R.string.healthlife_calendar_diary_action_read), fragment.binding.imvbDiaryAction.text.toString())
        assertEquals(home.getString(R.string.healthlife_calendar_diary_status_filled), fragment.binding.tvDiaryStatus.text.toString())
        select(fragment, diaryDay.plusDays(2))
        assertEquals(View.INVISIBLE, fragment.binding.containerDiaryAction.visibility)

        // The day of a joined activity lists it; tapping it opens the activity.
        select(fragment, LocalDate.now().plusDays(7))
        assertEquals(listOf("健康飲食工作坊"), activityTitles(fragment))
        fragment.binding.recyclerView.getChildAt(0).performClick()
        home.supportFragmentManager.executePendingTransactions()
        assertEquals("13", (home.supportFragmentManager.fragments.last() as ActivityDetailFragment).activityId)
    }

    /** A link the user taps in the web view. */
    private fun linkTo(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun chartButtonShowsTheStatisticsPageWithTheAppsInterface() {
        val (home, fragment) = openCalendar("200002", "demo2002")
        tap(fragment.binding.imvChart)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(DiaryChatResultActivity::class.java.name, intent.component!!.className)

        val chart = Robolectric.buildActivity(DiaryChatResultActivity::class.java, intent).setup().get()
        val result = chart.supportFragmentManager.fragments.last() as DiaryChartResultFragment
        val webView = result.binding.chartWebView
        // The page comes from the server and talks to the app through the "android" interface.
        assertEquals(BuildConfig.CHART_URL, shadowOf(webView).lastLoadedUrl)
        val js = shadowOf(webView).getJavascriptInterface("android") as DiaryChartResultFragment.JSCallback
        assertEquals(SharedPreferenceManager.loadToken(), js.sessionToken())
        // Only the chart's own origin loads in place: a page from elsewhere could read the token.
        val client = shadowOf(webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, linkTo(BuildConfig.CHART_URL + "?page=2")))
        assertTrue(client.shouldOverrideUrlLoading(webView, linkTo("https://elsewhere.example/app__chart.php")))
        js.setSelectionArray("[\"diabetes\",\"mood\",\"others\"]")
        val spinner = result.binding.chartCellSelector
        assertEquals(listOf(R.string.calendar_stat_section_diabetes, R.string.calendar_stat_section_emotion, R.string.calendar_stat_section_other).map { chart.getString(it) },
            (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })

        chart.binding.btnClose.performClick()
        assertTrue(chart.isFinishing)
    }
}
