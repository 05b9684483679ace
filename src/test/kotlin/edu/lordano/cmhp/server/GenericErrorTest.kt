/*
 * Checks two answers shared by every screen's calls: an invalid session, and an app version below
 * the server's minimum. Each test logs in and then changes the test server's state before opening
 * the home screen. It waits for the dialog whose content text matches, taps that dialog's positive
 * button, and inspects the activity the home screen started. The session case expects the login
 * data and token cleared and the login screen opened with the new-task and clear-task flags. The
 * version case expects a view intent on the market URI for the app's package.
 */
package edu.lordano.cmhp.server

import android.app.Dialog
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The answers every screen's calls share: an expired session, and a version too old to serve. */
@RunWith(RobolectricTestRunner::class)
class GenericErrorTest {

    @Before
    fun setUp() = TestServer.reset()

    private fun logIn() =
        TestServer.login(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "200002", "demo2002")

    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Scans shown dialogs from the newest and accepts only one that is still showing and whose
     * dialog_content text passes the predicate; dialogs without that view give null and are
     * skipped. The match is stored from inside the waitFor lambda, and found!! throws if waitFor
     * returns without one.
     */
    private fun waitForDialog(text: (String) -> Boolean): Dialog {
        var found: Dialog? = null
        TestServer.waitFor {
            found = ShadowDialog.getShownDialogs().lastOrNull {
                it.isShowing && it.findViewById<TextView>(R.id.dialog_content)?.text?.let { t -> text(t.toString()) } == true
            }
            found != null
        }
        return found!!
    }

    @Test
    fun anExpiredSessionLogsTheMemberOut() {
        logIn()
        // The server forgets every session, as when the member's token expires.
        TestServer.reset()
        val home = home()

        val dialog = waitForDialog { it == home.getString(R.string.login_session_invalid) }
        dialog.findViewById<Button>(R.id.btn_positive).performClick()
        val login = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        assertNull(SharedPreferenceManager.loadLoginData())
        assertTrue(SharedPreferenceManager.loadToken().isNullOrEmpty())
    }

    @Test
    fun aVersionBelowTheMinimumIsSentToTheStore() {
        logIn()
        // Set before the home screen is built, so the version check it makes on opening sees the
        // raised minimum; the dialog is then matched by a substring of its text.
        TestServer.server.config.addProperty("app_version_min", "1.2")
        val home = home()
        val dialog = waitForDialog { it.contains("V999") }
        dialog.findViewById<Button>(R.id.btn_positive).performClick()
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=edu.lordano.cmhp", store.dataString)
    }
}
