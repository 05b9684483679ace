package edu.lordano.cmhp.server

import android.app.Activity
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.datamodel.ConfigResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
}
