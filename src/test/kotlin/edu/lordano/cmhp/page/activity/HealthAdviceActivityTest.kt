/*
 * Checks the health advice page opened from the home page's advice text. It starts on the solar
 * term the home page is showing, steps between terms with the arrows, and hands the term it was
 * left on back to home when it closes. The expected texts come from the home page's own loaded
 * data, so the test does not rest on which terms the server returns.
 */
package edu.lordano.cmhp.page.activity

import android.os.Looper
import android.text.format.DateFormat
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.page.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HealthAdviceActivityTest {

    @Before
    fun setUp() = TestServer.reset()

    @Test
    fun theAdviceBrowsesTheTermsAndHomeFollowsWhenItCloses() {
        TestServer.login(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "200002", "demo2002")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val page = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeFragment
        // The term list arrives with the home info request, so it is awaited before it is read.
        TestServer.waitFor { page.homeInfoData != null }
        val solar = page.homeInfoData!!.solar_list
        val start = page.currentSolarListIndex
        page.binding.tvAdvice.performClick()

        val advice = Robolectric.buildActivity(HealthAdviceActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val b = advice.binding
        // Turns a term's yyyy-MM-dd date into the shown form; for example, 2024-02-04 becomes
        // 2024年2月4日. The English locale keeps parsing apart from the device's locale.
        fun chineseDate(i: Int) =
            DateFormat.format("yyyy年M月d日", SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(solar[i].solar_date)).toString()
        assertEquals(advice.getString(R.string.home_cm_advice), b.topBarView.binding.tvTitle.text.toString())
        assertEquals(chineseDate(start), b.tvDate.text.toString())
        assertTrue(b.tvLunarDate.text.contains("月"))
        assertEquals(solar[start].solar_content, b.tvAdvice.text.toString())

        // Steps right unless the start is the last term, where it steps left, so the move always
        // stays inside the list.
        val step = if (start < solar.size - 1) 1 else -1
        (if (step == 1) b.ivRightArrow else b.ivLeftArrow).performClick()
        assertEquals(chineseDate(start + step), b.tvDate.text.toString())
        assertEquals(solar[start + step].solar_content, b.tvAdvice.text.toString())

        // The close icon goes back; the home page then shows the term the advice was left on.
        b.topBarView.binding.ivRightIcon.performClick()
        assertTrue(advice.isFinishing)
        // Lets home handle the closed page's result before its index is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(start + step, page.currentSolarListIndex)
        assertEquals(chineseDate(start + step), page.binding.tvSolarDate.text.toString())
    }
}
