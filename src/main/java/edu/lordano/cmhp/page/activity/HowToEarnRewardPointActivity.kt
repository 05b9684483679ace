/*
 * Shows a fixed layout explaining how to earn reward points, and its close button finishes the
 * activity.
 */
package edu.lordano.cmhp.page.activity

import android.os.Bundle
import android.widget.Button
import edu.lordano.cmhp.R

class HowToEarnRewardPointActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_to_earn_reward_point)

        findViewById<Button>(R.id.how_to_earn_reward_point_close_btn).setOnClickListener {
            finish()
        }
    }
}
