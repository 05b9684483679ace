/*
 * Checks the app's Firebase messaging service after a logged-in setup. A data message carrying
 * record_id must make the home screen's message fragment jump to that message's detail, and a new
 * token must end up stored on the logged-in member's record on the server.
 */
package edu.lordano.cmhp

import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.activity.LoginActivity
import edu.lordano.cmhp.page.fragment.message.MessageDetailFragment
import edu.lordano.cmhp.page.fragment.message.MessageFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J53: a push message opens that message on the home screen; a new token reaches the server. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    @Before
    fun setUp() {
        // The order is needed: reset the server, start Firebase, then log in member 100001, whose
        // record the token test reads.
        TestServer.reset()
        TestServer.startFirebase()
        TestServer.login(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
    }

    /**
     * Lazy, so the service is created only after setUp has logged in.
     */
    private val service by lazy { Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get() }

    @Test
    fun aPushedMessageOpensOnTheHomeScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        service.onMessageReceived(RemoteMessage.Builder("app@push").addData("record_id", "102").build())
        // Runs the posted main-thread work, so the message fragment has taken the record id before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("102", home.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single().autoJumpMessageId)

        // The detail opens only after a server answer, so the looper keeps running until it is the
        // fragment shown.
        TestServer.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) is MessageDetailFragment }
        val detail = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as MessageDetailFragment
        assertEquals("102", detail.data.id)
    }

    @Test
    fun aNewTokenIsSentToTheServer() {
        service.onNewToken("push-token-1")
        // The token reaches the server on another thread, so the test polls member 100001's record
        // until the token appears.
        TestServer.waitFor { TestServer.server.members["100001"]!!.get("push_token")?.asString == "push-token-1" }
    }
}
