/*
 * Hosts SubmitQuestionFragment behind a close button. When destroyed, it sends a local broadcast
 * whose action comes from the launching intent's "destroyAction" extra, so the code that started
 * it can react when this screen closes.
 */
package edu.lordano.cmhp.page.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import edu.lordano.cmhp.R
import edu.lordano.cmhp.page.fragment.doctormailbox.SubmitQuestionFragment

class SubmitQuestionActivity : BaseActivity() {

	var destroyAction = "" // broadcast action sent when this activity is destroyed


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_submit_question)
		findViewById<ImageButton>(R.id.close_btn).setOnClickListener {
			finish()
		}

		replaceFragment(SubmitQuestionFragment())

		intent.extras?.let {
			// A missing extra or a null value leaves the action at its default.
			destroyAction = it.getString("destroyAction") ?: ""
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// The broadcast is sent on every destroy, whether the close button or anything else ended
		// the activity.
		Intent(destroyAction).apply {
			flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
			LocalBroadcastManager.getInstance(this@SubmitQuestionActivity).sendBroadcast(this)
		}
	}
}
