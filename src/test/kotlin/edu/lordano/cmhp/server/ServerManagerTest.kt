package edu.lordano.cmhp.server

import android.app.Activity
import android.widget.Button
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.ConfigResponse
import edu.lordano.cmhp.datamodel.Errmsg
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

@RunWith(RobolectricTestRunner::class)
class ServerManagerTest {

    @Before
    fun setUp() = TestServer.reset()

    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Test
    fun configComesFromTheServer() {
        var config: ConfigResponse? = null
        ServerManager.getInstance().config(null, { config = it }, { error("config failed") })
        TestServer.waitFor { config != null }
        assertEquals("1.0", config!!.data.app_version_min)
    }

    @Test
    fun loginSavesTheTokenAndTheLoginData() {
        TestServer.login(activity, "200002", "demo2002")
        assertTrue(SharedPreferenceManager.loadToken()!!.length > 10)
        assertEquals("200002", SharedPreferenceManager.loadLoginData()!!.profile.member_no)
        assertEquals("2", SharedPreferenceManager.loadProfile()!!.member_type)
    }

    @Test
    fun anUnknownSessionLogsOut() {
        TestServer.login(activity)
        TestServer.reset()
        var failure: Errmsg? = null
        ServerManager.instance.homeInfo(activity, { error("no session, no answer") }, { failure = it })
        TestServer.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_positive) != null }
        assertNull("handled by the session dialog", failure)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_positive).performClick()
        assertEquals("", SharedPreferenceManager.loadToken())
        assertNull(SharedPreferenceManager.loadLoginData())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
