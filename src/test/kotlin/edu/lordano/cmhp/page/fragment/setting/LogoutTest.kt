/*
 * Drives a logged-in member from the home screen through the profile page to the settings page
 * under Robolectric, taps the logout row, and checks what is left behind. Before opening home, the
 * test logs in and sets a promo code on the cart, so the assertions can see that both were
 * cleared: stored login data, profile, token and promo code. It then takes the next activity the
 * home activity started and expects the login screen, opened with the new-task and clear-task
 * flags.
 */
package edu.lordano.cmhp.page.fragment.setting

import android.content.Intent
import android.view.View
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.activity.LoginActivity
import edu.lordano.cmhp.page.fragment.product.CartDataHandler
import edu.lordano.cmhp.page.fragment.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Before
    fun setUp() = TestServer.reset()

    @Test
    fun loggingOutFromTheSettingsForgetsTheMemberAndOpensTheLogin() {
        TestServer.login(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "200002", "demo2002")
        CartDataHandler.getInstance().promoCode = "SPRING"
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Re-reads the fragment manager on each call, so after each click it gives whichever
        // fragment was added last.
        val top = { home.supportFragmentManager.fragments.lastOrNull() }

        // The top bar's profile icon, then the profile page's settings icon.
        home.findViewById<View>(R.id.ivSecondRightIcon).performClick()
        TestServer.waitFor { top() is ProfileFragment }
        (top() as ProfileFragment).binding.ivSetting.performClick()
        TestServer.waitFor { top() is SettingFragment }
        TestServer.settle()
        (top() as SettingFragment).binding.rlLogout.performClick()

        val login = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Compares the whole flag set for equality, so any flag beyond these two fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        assertNull(SharedPreferenceManager.loadLoginData())
        assertNull(SharedPreferenceManager.loadProfile())
        assertTrue(SharedPreferenceManager.loadToken().isNullOrEmpty())
        assertEquals("", CartDataHandler.getInstance().promoCode)
    }
}
