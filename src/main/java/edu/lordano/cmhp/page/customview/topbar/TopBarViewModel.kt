/*
 * Holds the shared state of the top bar (title, three icon resource ids, message count) and
 * signals each change through a BehaviorProcessor that emits a placeholder value, so the view
 * re-reads the fields; a late subscriber gets the last signal at once. Click handlers pick their
 * action from whichever icon id is currently set, going back or adding a fragment through the
 * FragmentFlowManager.
 */
package edu.lordano.cmhp.page.customview.topbar

import androidx.annotation.DrawableRes

import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.FragmentFlowManager
import edu.lordano.cmhp.core.rxbus.RxNull
import edu.lordano.cmhp.page.fragment.profile.ProfileFragment
import edu.lordano.cmhp.page.fragment.profileqr.ProfileQrFragment

import io.reactivex.processors.BehaviorProcessor

class TopBarViewModel(val fragmentFlowManager: FragmentFlowManager) {
    @DrawableRes
    var leftIconResId: Int = 0

    @DrawableRes
    var rightIconResId: Int = 0

    @DrawableRes
    var secondRightIconResId: Int = 0

    var title: String = ""

    var messageCount: String = ""

    var topBarViewBehaviorProcessor: BehaviorProcessor<RxNull> = BehaviorProcessor.create<RxNull>()

    /**
     * Icons not passed reset to 0, so each call replaces the whole bar; fields are set before the
     * signal so observers read the new values.
     */
    fun setTopBar(
        title: String,
        @DrawableRes rightIconResId: Int = 0,
        @DrawableRes secondRightIconResId: Int = 0,
        @DrawableRes leftIconResId: Int = 0
    ) {
        this.title = title
        this.rightIconResId = rightIconResId
        this.secondRightIconResId = secondRightIconResId
        this.leftIconResId = leftIconResId
        topBarViewBehaviorProcessor.onNext(RxNull.INSTANCE)
    }

    fun updateMessageCount(messageCount: String) {
        this.messageCount = messageCount
        topBarViewBehaviorProcessor.onNext(RxNull.INSTANCE)
    }

    fun onLeftIconClicked() {
        // Any id not listed here, including 0, makes the click do nothing.
        when (leftIconResId) {
            R.drawable.ico__arrow_grey_rotated -> fragmentFlowManager.baseActivity.onBackPressed()
        }
    }

    fun onRightIconClicked() {
        when (rightIconResId) {
            R.drawable.ico__close_lightgrey -> fragmentFlowManager.baseActivity.onBackPressed()
            R.drawable.ico_menu__qrcode_grey -> fragmentFlowManager.addFragment(ProfileQrFragment())
        }
    }

    fun onSecondRightIconClicked() {
        when (secondRightIconResId) {
            R.drawable.ico_menu__profile_grey -> fragmentFlowManager.addFragment(ProfileFragment())
        }
    }
}
