/*
 * Shows the diary chart result screen. It inflates its data-binding layout and places a
 * DiaryChartResultFragment in the container through the inherited fragment helper. Tapping the
 * close button goes through the normal back handling.
 */
package edu.lordano.cmhp.page.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.ActivityDiaryChatResultBinding
import edu.lordano.cmhp.page.fragment.diary.result.DiaryChartResultFragment

class DiaryChatResultActivity: BaseActivity() {

    lateinit var binding: ActivityDiaryChatResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diary_chat_result)
        replaceFragment(DiaryChartResultFragment())
        binding.btnClose.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                // onBackPressed pops the fragment back stack if it has entries, otherwise finishes
                // the activity.
                onBackPressed()
            }
        })
    }

    /**
     * Both result callbacks only defer to the superclass, which passes them on to fragments as the
     * framework normally does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
