package edu.lordano.cmhp.page.activity

import android.view.ViewGroup
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.core.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() = TestServer.reset()

    @Test
    fun startsAndAsksTheServerForConfig() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertSame(activity.binding.root, content.getChildAt(0))

        TestServer.waitFor { shadowOf(activity).nextStartedActivity?.also {
            assertEquals(LoginActivity::class.java.name, it.component!!.className)
        } != null }
        assertNotNull(SharedPreferenceManager.loadConfigData())
    }
}
