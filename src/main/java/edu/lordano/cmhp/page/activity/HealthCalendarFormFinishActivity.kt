/*
 * A finishing screen for the health calendar form whose confirm button takes the same path as the
 * back key. onPostCreate gives the top bar the form title and a close icon, clears its holder
 * background and forwards icon clicks to topBarViewModel. Whenever the top bar processor emits,
 * the title and icons are re-read from the view model's properties. Every top bar view is found by
 * id through findViewById, not through the binding.
 */
package edu.lordano.cmhp.page.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.ActivityHealthCalendarFinishBinding
import edu.lordano.cmhp.helper.RxViewUtils
import edu.lordano.cmhp.page.customview.topbar.TopBarView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class HealthCalendarFormFinishActivity : BaseActivity() {

    lateinit var binding: ActivityHealthCalendarFinishBinding

    private lateinit var disposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        initDisposables()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_calendar_finish)

        // Confirm calls onBackPressed, so it behaves exactly like the system back key.
        binding.btnConfirm.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        topBarViewModel.setTopBar(getString(R.string.calendar_form_title), R.drawable.ico__close_lightgrey)
        // Clearing rlTopBarHolder's background leaves the top bar with no background of its own on
        // this screen.
        findViewById<TopBarView>(R.id.topBarView).findViewById<RelativeLayout>(R.id.rlTopBarHolder)
            .background = null
        initTopBarAction()
    }

    /**
     * Each emission looks up the top bar views by id again and copies the title and icon ids from
     * topBarViewModel onto them, on the main thread.
     */
    private fun initDisposables() {
        disposables.addAll(topBarViewModel.topBarViewBehaviorProcessor
            .onBackpressureLatest()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            findViewById<TopBarView>(R.id.topBarView).findViewById<TextView>(R.id.tvTitle).text =
                topBarViewModel.title
            findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivRightIcon)
                .setImageResource(topBarViewModel.rightIconResId)
            findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivSecondRightIcon)
                .setImageResource(topBarViewModel.secondRightIconResId)
            findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivLeftIcon)
                .setImageResource(topBarViewModel.leftIconResId)
        })
    }

    /**
     * Icon clicks are only forwarded; topBarViewModel decides what each one does.
     */
    private fun initTopBarAction() {
        RxViewUtils.clicks(findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivLeftIcon)).subscribe {
            topBarViewModel.onLeftIconClicked()
        }

        RxViewUtils.clicks(findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivRightIcon)).subscribe {
            topBarViewModel.onRightIconClicked()
        }

        RxViewUtils.clicks(findViewById<TopBarView>(R.id.topBarView).findViewById<ImageView>(R.id.ivSecondRightIcon)).subscribe {
            topBarViewModel.onSecondRightIconClicked()
        }
    }
}
