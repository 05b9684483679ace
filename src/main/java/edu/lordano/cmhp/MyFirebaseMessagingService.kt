/*
 * Handles Firebase push events. Each incoming message's record_id is rebroadcast in an Intent
 * whose action is HomeActivity.PUSH_BOARDCAST, and each refreshed token is logged and then sent to
 * the server through ServerManager.
 */
package edu.lordano.cmhp

import android.content.Intent
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.server.ServerManager

class MyFirebaseMessagingService: FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Forward the pushed record id to the home screen
        var pushRecordId = message.data.get("record_id").toString()
        val BOARDCAST = HomeActivity.PUSH_BOARDCAST
        val intent = Intent(BOARDCAST)
        // If the data has no record_id, calling toString on the null value gives the text "null",
        // and that text is what gets broadcast.
        intent.putExtra("record_id", pushRecordId)
        sendBroadcast(intent)
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("MyFirebaseInstanceID", "Refreshed token: " + token);
        ServerManager.instance.updatePushToken(null, token, {

        }, {

        })
    }
}
