/*
 * Covers HomeActivity after login. It checks what home starts on a first login and how the bottom
 * bar, the extra panel and back swap the fragment in fragment_container and move the icon
 * highlight. It also covers the config-driven shop button and the top bar's unread count and QR
 * icon. Each test resets TestServer and logs a member in before building home, so home reads that
 * member's saved login data. Checks follow an idle of the main looper, since fragment changes are
 * posted to it.
 */
package edu.lordano.cmhp.page.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.page.fragment.activitylist.ActivityListFragment
import edu.lordano.cmhp.page.fragment.centerinfo.CenterInfoFragment
import edu.lordano.cmhp.page.fragment.home.HomeFragment
import edu.lordano.cmhp.page.fragment.profileqr.ProfileQrFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Before
    fun setUp() = TestServer.reset()

    private fun home(memberNo: String, password: String): HomeActivity {
        TestServer.login(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), memberNo, password)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /** Runs the main looper's clock on, so animations end. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Null until a fragment has been added.
     */
    private fun HomeActivity.page(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * Gives the resource id the icon's drawable was made from, so the highlight is checked as
     * green or grey artwork.
     */
    private fun HomeActivity.icon(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun aFirstLoginOpensTheQuestionnaireAndTheTutorial() {
        // Member 100001's login asks Firebase for a push token.
        TestServer.startFirebase()
        // Logs in through the real form, so the login screen's own flow is what hands home its
        // intent.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.etLoginId).text = "100001"
        login.findViewById<TextView>(R.id.etPassword).text = "demo1001"
        login.findViewById<View>(R.id.tvLogin).performClick()
        var next: Intent? = null
        // The intent is kept in next because nextStartedActivity removes it from the queue once
        // read.
        TestServer.waitFor { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        assertTrue(login.isFinishing)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // Home starts two activities; their order is not assumed, so each is found by class name.
        val started = listOf(shadowOf(home).nextStartedActivity, shadowOf(home).nextStartedActivity)
        val questionnaire = started.single { it.component!!.className == QuestionnaireHomeActivity::class.java.name }
        assertTrue(questionnaire.getBooleanExtra("isFirstTimeLogin", false))
        assertTrue(started.any { it.component!!.className == TutorialActivity::class.java.name })
        // The saved flag is already cleared once the prompt has been started.
        assertEquals("0", SharedPreferenceManager.loadLoginData()!!.show_constitution)
    }

    @Test
    fun aMemberWhoIsNotNewGoesStraightToTheHomePage() {
        val home = home("200002", "demo2002")
        // A member who is not new starts nothing from home.
        assertNull(shadowOf(home).nextStartedActivity)
        assertTrue(home.page() is HomeFragment)
    }

    @Test
    fun theBottomBarAndTheExtraPanelSwitchPages() {
        val home = home("200002", "demo2002")
        val bar = home.binding.space
        // Idle runs queued tasks only; settle also moves the clock, which the panel's closing
        // animation needs.
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        // Home starts highlighted.
        assertEquals(R.drawable.ico_menu__home_green, home.icon(R.id.btn_home))

        // The centre button opens the panel; its info button shows the centre's information.
        bar.getChildAt(2).performClick()
        assertEquals(View.VISIBLE, home.binding.rlAdditionalFunction.visibility)
        home.binding.btnInfo.performClick()
        idle()
        assertTrue(home.page() is CenterInfoFragment)
        assertEquals(R.drawable.ico_menu__info_green, home.icon(R.id.btn_info))
        assertEquals(R.drawable.ico_menu__home_grey, home.icon(R.id.btn_home))
        // The panel closes with an animation, so it is gone only after the clock has run.
        settle()
        assertEquals(View.GONE, home.binding.rlAdditionalFunction.visibility)

        // A bar item (the 4th: activities) takes over the highlight; tapping it again keeps the page.
        val activitiesItem = bar.getChildAt(4) as ViewGroup
        activitiesItem.performClick()
        idle()
        val activities = home.page()
        assertTrue(activities is ActivityListFragment)
        assertEquals(R.drawable.ico_menu__info_grey, home.icon(R.id.btn_info))
        // The selected bar item is marked by a colour filter on its icon, not by a swapped
        // drawable.
        assertNotNull((activitiesItem.getChildAt(0) as ImageView).colorFilter)
        activitiesItem.performClick()
        idle()
        // Same instance: tapping the current item does not rebuild the page.
        assertSame(activities, home.page())

        // Back from any other root page goes home, and clears the bar's highlight.
        TestServer.settle()
        home.onBackPressed()
        idle()
        assertTrue(home.page() is HomeFragment)
        assertNull((activitiesItem.getChildAt(0) as ImageView).colorFilter)

        // The body test button opens the questionnaire start page directly.
        home.binding.btnBodytest.performClick()
        assertEquals(QuestionnaireHomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Back on the home page asks before closing the app.
        TestServer.settle()
        home.onBackPressed()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(home.getString(R.string.warning_close_app), ask.findViewById<TextView>(R.id.dialog_content).text.toString())
        ask.findViewById<Button>(R.id.btn_positive).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun theShopButtonIsHiddenWhenTheConfigHasNoShop() {
        // Saved before home is built, since home reads the config while setting up its buttons.
        SharedPreferenceManager.saveConfigData(
            edu.lordano.cmhp.datamodel.ConfigData("1.1", "1.0", "1", "tc,en", edu.lordano.cmhp.datamodel.ApiCacheTimestamp(),
                "0", "https://help.example/contact", "https://help.example/register"))
        assertEquals(View.GONE, home("200002", "demo2002").binding.btnEshop.visibility)
    }

    @Test
    fun theTopBarShowsTheUnreadCountAndItsIconsOpenTheQrCode() {
        val home = home("200002", "demo2002")
        val top = home.binding.topBarView.binding
        // The unread count comes from a server request, so the badge is awaited.
        TestServer.waitFor { top.tvMessageCount.visibility == View.VISIBLE }
        assertEquals("1", top.tvMessageCount.text.toString())
        assertEquals(home.getString(R.string.top_bar_home), top.tvTitle.text.toString())

        top.ivRightIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The QR page is added on top, so the last fragment is checked rather than the
        // container's.
        assertTrue(home.supportFragmentManager.fragments.last() is ProfileQrFragment)
        TestServer.settle()
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back removes the QR page and restores the home title.
        assertTrue(home.supportFragmentManager.fragments.last() is HomeFragment)
        assertEquals(home.getString(R.string.top_bar_home), top.tvTitle.text.toString())
    }
}
