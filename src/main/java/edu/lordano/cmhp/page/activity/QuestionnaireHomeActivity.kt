/*
 * Shows the entry screen of the questionnaire, where an intent flag decides which actions are
 * allowed. When the flag is set, the skip link is shown, back navigation is blocked and the top
 * bar has no close icon. The start button passes the flag on to QuestionnaireTestActivity and
 * finishes this screen. The skip link asks the server to skip the test; on success it clears two
 * stored login flags and finishes. Top bar contents come from topBarViewModel's processor,
 * subscribed in onCreate and disposed in onDestroy. onPostCreate then pushes the title and icons
 * and binds the icon clicks back to the view model.
 */
package edu.lordano.cmhp.page.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.databinding.ActivityQuestionnaireBinding
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.helper.RxViewUtils.Companion.clicks
import edu.lordano.cmhp.page.customview.topbar.TopBarView
import edu.lordano.cmhp.server.ServerManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class QuestionnaireHomeActivity: BaseActivity(){

    lateinit var binding:ActivityQuestionnaireBinding
    private lateinit var disposables: CompositeDisposable
    private var isFirstTimeLogin:Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstTimeLogin = intent.getBooleanExtra("isFirstTimeLogin",false)
        disposables = CompositeDisposable()
        // The subscription is made before setContentView. Its view lookups run only when an
        // emission arrives, on the main thread.
        initDisposables()
        binding = DataBindingUtil.setContentView(this , R.layout.activity_questionnaire)
        binding.btnStartTest.setOnClickListener {
            Intent(this, QuestionnaireTestActivity::class.java).run {
                putExtra("isFirstTimeLogin",isFirstTimeLogin)
                startActivity(this)
            }
            // Finishing here removes this screen from the back stack, so leaving the test does not
            // return to it.
            finish()
        }
        binding.skipTest.apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            // The skip link only appears for a first-time login.
            visibility = if (!isFirstTimeLogin) { View.GONE} else {View.VISIBLE}
        }.setOnClickListener {
            ServerManager.getInstance().skipCTTTest(
                caller = this,
                success = {
                    //left questionaire
                    it?.run {
                       // If no login data is stored, nothing is changed or saved. Otherwise both
                       // flags are set to "0" and written back, so later reads of the saved data
                       // no longer see a first-time login.
                       SharedPreferenceManager.loadLoginData()?.run{
                           show_constitution = "0"
                           first_time_login = "0"
                           SharedPreferenceManager.saveLoginData(this)
                       }
                    }
                    finish()
                },
                failure = {
                    if (it != null) {
                        Helper.showGeneralError(this)
                    }
                }
            )
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A first-time login gets the title with no close icon, which matches the blocked back
        // navigation.
        if (isFirstTimeLogin){
            topBarViewModel.setTopBar(getString(R.string.questionnaire_title))
        } else {
            topBarViewModel.setTopBar(getString(R.string.questionnaire_title) , R.drawable.ico__close_lightgrey)
        }

        // Clearing the holder's background leaves the top bar without its own backdrop on this
        // screen.
        findViewById<TopBarView>(R.id.topBarView).findViewById<RelativeLayout>(R.id.rlTopBarHolder).background = null
        initTopBarAction()
    }

    private fun initDisposables() {
        disposables.addAll(
            topBarViewModel.topBarViewBehaviorProcessor.onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    findViewById<TopBarView>(R.id.topBarView).findViewById<TextView>(R.id.tvTitle).text = topBarViewModel.title
                    findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivRightIcon).setImageResource(topBarViewModel.rightIconResId)
                    findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivSecondRightIcon).setImageResource(topBarViewModel.secondRightIconResId)
                    findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivLeftIcon).setImageResource(topBarViewModel.leftIconResId)

                })
    }

    override fun onBackPressed() {
        // back navigation is disabled on first-time login
        if (isFirstTimeLogin) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /**
     * Forwards clicks on the left, right and second-right icons to the matching view model
     * handlers. This is called from onPostCreate, after the layout exists.
     */
    private fun initTopBarAction(){
        findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivLeftIcon).run {
            clicks()
                .subscribe {
                    topBarViewModel.onLeftIconClicked()
                }
        }
        findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivRightIcon).run {
            clicks()
                .subscribe {
                    topBarViewModel.onRightIconClicked()
                }
        }
        findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivSecondRightIcon).run {
            clicks()
                .subscribe {
                    topBarViewModel.onSecondRightIconClicked()
                }
        }
    }
}
