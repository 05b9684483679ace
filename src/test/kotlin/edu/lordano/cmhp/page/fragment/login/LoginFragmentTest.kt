/*
 * Drives the login screen under Robolectric against TestServer, which setUp resets before each
 * test. loginScreen builds LoginActivity with the two help links as extras, and type fills the
 * member number and password fields. Each test then taps or submits and checks the error text, the
 * started activity, the toast and what SharedPreferenceManager has saved. Checks that depend on a
 * server answer sit inside TestServer.waitFor, because the answer arrives asynchronously.
 */
package edu.lordano.cmhp.page.fragment.login

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.config.BundleKey
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    @Before
    fun setUp() = TestServer.reset()

    /** The login screen as the splash opens it, with the links from the config. */
    private fun loginScreen(): LoginActivity {
        // The third test expects these two link extras back as the data of the VIEW intents, so a
        // change here must be made there too.
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .putExtra(BundleKey.BUNDLE_LOGIN_CONTACT_US_LINK, "https://help.example/contact")
            .putExtra(BundleKey.BUNDLE_LOGIN_REG_LINK, "https://help.example/register")
        // setup() takes the activity through create, start and resume before returning it, so its
        // views can be found and clicked at once.
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /**
     * Sets both fields directly, without key events. An empty string leaves a field blank, which
     * the second test uses to get the missing-field error.
     */
    private fun LoginActivity.type(memberNo: String, password: String) {
        findViewById<EditText>(R.id.etLoginId).setText(memberNo)
        findViewById<EditText>(R.id.etPassword).setText(password)
    }

    @Test
    fun aMemberLogsInAndGoesHome() {
        val login = loginScreen()
        login.type("200002", "demo2002")
        login.findViewById<View>(R.id.tvLogin).performClick()

        var next: Intent? = null
        // nextStartedActivity removes the intent it returns from Robolectric's queue, so the
        // lambda keeps the first non-null one in next. Asking again after the wait would give
        // null.
        TestServer.waitFor { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        // After starting HomeActivity the login screen must finish itself.
        assertTrue(login.isFinishing)
        assertEquals(login.getString(R.string.login_success), ShadowToast.getTextOfLatestToast())
        // The saved login profile must carry the member number that was typed, and a non-empty
        // token must be stored with it.
        assertEquals("200002", SharedPreferenceManager.loadLoginData()!!.profile.member_no)
        assertTrue(SharedPreferenceManager.loadToken()!!.isNotEmpty())
    }

    @Test
    fun bothFieldsAreRequiredAndAWrongPairIsRefused() {
        val login = loginScreen()
        val error = login.findViewById<TextView>(R.id.tvErrMsg)
        login.type("200002", "")
        login.findViewById<View>(R.id.tvLogin).performClick()
        // The blank password is caught before any request: the error view turns visible with the
        // missing-account-or-password text, and no loading dialog has been shown.
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(login.getString(R.string.login_error_missing_ac_pw), error.text.toString())
        assertNull("no request was made", ShadowDialog.getLatestDialog())

        // The keyboard's Done key submits too.
        login.type("200002", "wrong")
        // IME_ACTION_DONE on the password field takes the same path as the login tap. The wrong
        // password fails only once the server answers, hence the wait on the error text.
        login.findViewById<EditText>(R.id.etPassword).onEditorAction(EditorInfo.IME_ACTION_DONE)
        TestServer.waitFor { error.text.toString() == login.getString(R.string.login_error_incorrect_ac_pw) }
        // A refused pair starts no activity and saves no login data.
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(SharedPreferenceManager.loadLoginData())
    }

    @Test
    fun theHelpAndRegistrationNotesLinkToTheConfiguredPages() {
        val login = loginScreen()
        val note = login.findViewById<TextView>(R.id.tvNote)
        // Finds the single ClickableSpan in the note (single() fails the test if there are none or
        // several), clicks it with the note as its view and returns the activity it started.
        fun tapLinkIn(text: CharSequence): Intent {
            val spans = (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java)
            spans.single().onClick(note)
            return shadowOf(login).nextStartedActivity
        }

        // The note starts with the registration text. The need-help label swaps in the help text
        // and the how-to-register label swaps it back, and each text carries its own link.
        assertEquals(login.getString(R.string.login_how_to_reg_note), note.text.toString())
        login.findViewById<View>(R.id.tvNeedHelp).performClick()
        assertEquals(login.getString(R.string.login_need_help_note), note.text.toString())
        val help = tapLinkIn(note.text)
        assertEquals(Intent.ACTION_VIEW, help.action)
        assertEquals("https://help.example/contact", help.dataString)

        login.findViewById<View>(R.id.tvHowToReg).performClick()
        assertEquals("https://help.example/register", tapLinkIn(note.text).dataString)
        // Following the links leaves the login screen open.
        assertFalse(login.isFinishing)
    }
}
