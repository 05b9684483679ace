/*
 * A Robolectric test that loads the home page for member 200002 against TestServer and checks what
 * the page shows and what it launches. It counts the loading dialogs that appear, then waits until
 * every one has closed and the home data and weather have arrived. It then clicks the solar-term
 * arrows, the form and advice buttons, a banner page and an activity card. The started intents are
 * read from the activity's shadow and the new fragment from the fragment manager.
 */
package edu.lordano.cmhp.page.fragment.home

import android.content.Intent
import android.os.Looper
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import cc.cloudist.acplibrary.ACProgressCustom
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.config.BundleKey
import edu.lordano.cmhp.page.activity.HealthAdviceActivity
import edu.lordano.cmhp.page.activity.HealthCalendarFormActivity
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.activity.LoginActivity
import edu.lordano.cmhp.page.fragment.activitydetail.ActivityDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Before
    fun setUp() = TestServer.reset()

    @Test
    fun theHomePageShowsTodayAndTheServersContent() {
        TestServer.login(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "200002", "demo2002")
        // Only ACProgressCustom dialogs are counted as loading dialogs.
        fun loadingDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<ACProgressCustom>()
        // Dialogs opened before the home page, such as during login, are subtracted so that only
        // the page's own dialogs are counted.
        val earlier = loadingDialogs()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val page = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeFragment
        val b = page.binding

        // Each of the page's four calls shows the loading dialog until its answer comes.
        val loading = loadingDialogs() - earlier.toSet()
        assertEquals(4, loading.size)
        // Polls until every counted dialog has closed, homeInfoData is set and the temperature
        // text has arrived.
        TestServer.waitFor { loading.none { it.isShowing } && page.homeInfoData != null && b.tvTemperature.text.isNotEmpty() }

        // Today's date is formatted at the moment of the check, in the same pattern the page uses.
        val today = DateFormat.format("yyyy年M月d日", Date()).toString()
        assertEquals(today, b.tvSolarTopDate.text.toString())
        assertTrue(b.tvSolarTopLunarDate.text.contains("年"))
        // Today's solar term is shown first.
        assertEquals(today, b.tvSolarDate.text.toString())
        assertEquals("24\u00b0C", b.tvTemperature.text.toString())
        assertEquals(home.getString(R.string.home_humidity) + " 78%", b.tvHumidity.text.toString())
        // Member 200002 has written today's diary.
        assertEquals(home.getString(R.string.home_edit_diary), b.tvFillForm.text.toString())
        // Of the four seeded activities, one has ended.
        assertEquals(3, b.rlActivity.adapter!!.itemCount)
        assertEquals(3, b.cvBanner.pageCount)

        // The arrows step through the year's solar terms.
        val solar = page.homeInfoData!!.solar_list
        val index = page.currentSolarListIndex
        assertEquals(if (index > 0) View.VISIBLE else View.INVISIBLE, b.ivLeftArrow.visibility)
        // Steps right unless the index is the last one. For example, with 24 terms and index 23
        // the step is -1 and the left arrow is clicked.
        val step = if (index < solar.size - 1) 1 else -1
        (if (step == 1) b.ivRightArrow else b.ivLeftArrow).performClick()
        assertEquals(index + step, page.currentSolarListIndex)
        assertEquals(solar[index + step].solar_description, b.tvSolarTermDesc.text.toString())

        b.tvFillForm.performClick()
        assertEquals(HealthCalendarFormActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        b.tvAdvice.performClick()
        val advice = shadowOf(home).nextStartedActivity
        assertEquals(HealthAdviceActivity::class.java.name, advice.component!!.className)
        // The advice intent carries the solar-term index shown after the arrow click, not the
        // starting one.
        assertEquals(index + step, advice.getIntExtra(BundleKey.BUNDLE_SOLAR_INDEX, -1))

        // Laid out, the banner pages and the activity cards take taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val pager = b.cvBanner.getChildAt(0) as ViewPager
        // Item 2 is the third page. The pager keeps neighbouring pages as children, so the banner
        // is picked by its text rather than by child index.
        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val banner = (0 until pager.childCount).map { pager.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(R.id.tvBannerText).text == "健康資訊" }
        banner.findViewById<View>(R.id.ivBannerImage).performClick()
        val external = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, external.action)
        assertEquals("https://info.example/health", external.dataString)

        (b.rlActivity as ViewGroup).getChildAt(0).performClick()
        // Idling lets the fragment transaction commit before the last fragment is read.
        shadowOf(Looper.getMainLooper()).idle()
        val detail = home.supportFragmentManager.fragments.last()
        assertEquals("12", (detail as ActivityDetailFragment).activityId)
    }
}
