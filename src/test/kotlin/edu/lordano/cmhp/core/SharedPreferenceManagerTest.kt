package edu.lordano.cmhp.core

import org.robolectric.RuntimeEnvironment
import edu.lordano.cmhp.CMHPApplication
import edu.lordano.cmhp.datamodel.ApiCacheTimestamp
import edu.lordano.cmhp.datamodel.ConfigData
import edu.lordano.cmhp.datamodel.LoginData
import edu.lordano.cmhp.datamodel.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPreferenceManagerTest {

    private val profile = Profile("7", "Chan Tai Man", "120", "91234567", "M", "", "A0001", "P01", "1", null, "1")

    @Test
    fun applicationStartsAndKeepsItsInstance() {
        assertSame(RuntimeEnvironment.getApplication(), CMHPApplication.instance)
    }

    @Test
    fun configDataRoundTrips() {
        assertNull(SharedPreferenceManager.loadConfigData())
        val config = ConfigData("1.2", "1.0", "1", "tc", ApiCacheTimestamp(), "1", "https://help.example/", "0")
        SharedPreferenceManager.saveConfigData(config)
        assertEquals(config.app_version_min, SharedPreferenceManager.loadConfigData()!!.app_version_min)
        SharedPreferenceManager.clearConfigData()
        assertNull(SharedPreferenceManager.loadConfigData())
    }

    @Test
    fun loginDataIsSavedWithItsProfileAndToken() {
        assertEquals("", SharedPreferenceManager.loadToken())
        SharedPreferenceManager.saveLoginData(LoginData("tok-1", 1_900_000_000L, "1", "0", 2, profile, "1"))
        assertEquals("tok-1", SharedPreferenceManager.loadToken())
        assertEquals("1", SharedPreferenceManager.loadLoginData()!!.first_time_login)
        assertEquals(profile, SharedPreferenceManager.loadProfile())
        SharedPreferenceManager.clearLoginData()
        assertNull(SharedPreferenceManager.loadLoginData())
        assertEquals(profile, SharedPreferenceManager.loadProfile())
    }
}
