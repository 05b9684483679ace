/*
 * Handles fragment navigation in a BaseActivity's fragment_container through that activity's
 * supportFragmentManager. replaceFragment resets navigation to one screen, and addFragment pushes
 * a screen that a back step can undo. popBackFragment chooses between popping that stack, going
 * back to the home tab and closing the activity.
 */
package edu.lordano.cmhp.core

import androidx.fragment.app.FragmentManager
import edu.lordano.cmhp.R
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.page.fragment.home.HomeFragment

/**
 * This is a wrapper class for better maintenance on fragment flow.
 */
class FragmentFlowManager(val baseActivity: BaseActivity) {
    /**
     * A null fragment is ignored. The replace is committed first, then every back stack entry is
     * popped inclusively, so back navigation cannot return to earlier screens.
     */
    fun replaceFragment(fragment: BaseFragment?) {
        if (fragment != null) {
            baseActivity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
            baseActivity.supportFragmentManager
                .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE) // clear backstack
        }
    }

    /**
     * Adds on top of the current fragments instead of replacing them, so earlier screens stay
     * attached underneath. The transaction is recorded on the back stack under the fragment's
     * toString() name, which is what lets popBackStack remove it again.
     */
    fun addFragment(fragment: BaseFragment?) {
        if (fragment != null) {
            baseActivity.supportFragmentManager
                .beginTransaction()
                .addToBackStack(fragment.toString())
                .add(R.id.fragment_container, fragment)
                .commit()
        }
    }

    fun popBackFragment() {
        // More than one attached fragment means a screen was added on top. For example, home plus
        // one added detail screen gives size 2, and the detail screen is popped.
        if (baseActivity.supportFragmentManager.fragments.size > 1) {
            baseActivity.supportFragmentManager.popBackStack()
        } else {
            val fragments = baseActivity.supportFragmentManager.fragments
            // With a single fragment left on HomeFragment, the user must confirm before the
            // activity finishes. Cancel passes no action, so the screen stays.
            if (fragments.last() is HomeFragment) {
                Helper.showDialog(baseActivity,
                    "",
                    baseActivity.getString(R.string.warning_close_app),
                    baseActivity.getString(R.string.ok),
                    baseActivity.getString(R.string.cancel),
                    {
                        baseActivity.finish()
                    }, null)
            } else {
                // Inside HomeActivity, a root screen other than home is left by clicking the home
                // button in code rather than by closing. In other activities, the activity
                // finishes directly.
                if (baseActivity is HomeActivity) {
                    baseActivity.binding.btnHome.performClick()
                } else {
                    baseActivity.finish()
                }
            }
        }


    }


}
