/*
 * Robolectric tests of how the splash screen routes the user once it starts. It reads
 * configuration from the test server and then starts either the login or the home activity, or
 * first shows an update dialog when the configured versions call for one. startSplash builds the
 * activity, with an optional intent, and returns it together with the intent it started next. Each
 * test mutates the shared TestServer state (config properties and stored login), so the reset in
 * setUp must run before every test.
 */
package edu.lordano.cmhp.page.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.config.BundleKey
import edu.lordano.cmhp.core.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * The tests add config properties and save login data, so without this reset one test's
     * version settings or login would change the routing in the next.
     */
    @Before
    fun setUp() = TestServer.reset()

    /** Starts the splash and waits for the activity it starts next. */
    private fun startSplash(intent: Intent? = null): Pair<SplashActivity, Intent> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        var next: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns from the queue. The
        // intent is therefore kept the moment it appears, because a second read would give null.
        TestServer.waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        // The value is non-null here because the wait only ends once the condition has captured an
        // intent.
        return splash to next!!
    }

    @Test
    fun startsAndAsksTheServerForConfig() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The binding's root is the first child of the content frame, which shows that the
        // activity set its content from the binding.
        assertSame(activity.binding.root, content.getChildAt(0))

        // The assertion runs only inside the branch where an intent has appeared, so the wait ends
        // on the first started activity, and that activity must be the login.
        TestServer.waitFor { shadowOf(activity).nextStartedActivity?.also {
            assertEquals(LoginActivity::class.java.name, it.component!!.className)
        } != null }
        // By the time the login is started, the fetched configuration has already been saved to
        // preferences.
        assertNotNull(SharedPreferenceManager.loadConfigData())
    }

    @Test
    fun aStoredLoginGoesHomeUntilItExpires() {
        // Logging in through LoginActivity stores the login data that the splash reads when it
        // decides where to go.
        TestServer.login(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "200002", "demo2002")
        val pushed = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("record_id", "201")
        // The pushed intent's record_id extra must reach the home intent unchanged (see the second
        // assertion below).
        val (splash, home) = startSplash(pushed)
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("201", home.getStringExtra("record_id"))
        assertTrue(splash.isFinishing)

        // Saving the login with an expiry timestamp small enough to count as expired makes the
        // next splash fall back to the login page.
        SharedPreferenceManager.saveLoginData(SharedPreferenceManager.loadLoginData()!!.copy(expired_timestamp = 1_000_000L))
        val (_, login) = startSplash()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The login intent carries both help links from the server config as extras.
        assertEquals("https://help.example/contact", login.getStringExtra(BundleKey.BUNDLE_LOGIN_CONTACT_US_LINK))
        assertEquals("https://help.example/register", login.getStringExtra(BundleKey.BUNDLE_LOGIN_REG_LINK))
    }

    @Test
    fun anOlderVersionIsOfferedOrMadeToUpdate() {
        // A newer version exists: the update is optional, and Cancel goes on to the login.
        TestServer.server.config.addProperty("app_version", "1.2")
        // An app_version newer than the installed app only offers the update, so the dialog keeps
        // its Cancel button.
        val optional = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestServer.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val offer = ShadowDialog.getLatestDialog()
        assertTrue(offer.findViewById<TextView>(R.id.dialog_content).text.contains("1.2"))
        // The negative button is Cancel. After it, the splash carries on with normal routing to
        // the login.
        offer.findViewById<Button>(R.id.btn_negative).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(optional).nextStartedActivity.component!!.className)

        // The minimum is above this version: the only button opens the store and closes the app.
        TestServer.server.config.addProperty("app_version_min", "1.2")
        val compulsory = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // getLatestDialog would still return the earlier offer, so the wait also requires a
        // different dialog instance.
        TestServer.waitFor { ShadowDialog.getLatestDialog() !== offer && ShadowDialog.getLatestDialog()?.isShowing == true }
        val demand = ShadowDialog.getLatestDialog()
        // When app_version_min is above the installed version, the negative button is hidden,
        // leaving the user no way past the dialog.
        assertEquals(View.GONE, demand.findViewById<Button>(R.id.btn_negative).visibility)
        demand.findViewById<Button>(R.id.btn_positive).performClick()
        val store = shadowOf(compulsory).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=edu.lordano.cmhp", store.dataString)
        // Besides opening the store listing, the positive button finishes the activity.
        assertTrue(compulsory.isFinishing)
    }
}
