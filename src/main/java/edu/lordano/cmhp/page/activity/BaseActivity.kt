/*
 * Serves as the base for activities: onCreate sets up analytics, a FragmentFlowManager bound to
 * the activity and a TopBarViewModel built on that manager, so subclasses must call super.onCreate
 * before using these lateinit fields. The fragment helpers forward to the manager. A back-stack
 * listener notifies the top BaseFragment when a pop reveals it. The base context is wrapped with a
 * locale read from shared preferences before onCreate runs. Toast and snackbar helpers show user
 * messages.
 */
package edu.lordano.cmhp.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import edu.lordano.cmhp.R
import edu.lordano.cmhp.core.FragmentFlowManager
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.page.customview.topbar.TopBarViewModel
import edu.lordano.cmhp.page.fragment.BaseFragment
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var fragmentFlowManager: FragmentFlowManager
    lateinit var topBarViewModel: TopBarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            // Holds the last back-stack size, so each change can be compared with the one before;
            // it starts at 0, so early pushes never count as pops.
            private var stackCount = 0

            override fun onBackStackChanged() {
                // The container must hold a BaseFragment whenever the stack changes, or this cast
                // throws.
                val fragment = supportFragmentManager.findFragmentById(getFragmentContainerResId()) as BaseFragment
                val currentStackCount = supportFragmentManager.backStackEntryCount
                // A shrinking back stack means a pop: the fragment now on top is shown again
                if (stackCount > currentStackCount) {
                    fragment.onBackResume()
                }
                // Updated after every change, so pushes 0→1→2 trigger nothing, while a pop 2→1
                // calls onBackResume once on the fragment now on top.
                stackCount = currentStackCount
            }
        })
        fragmentFlowManager = FragmentFlowManager(this)
        // Built after the manager because the view model takes it as its constructor argument.
        topBarViewModel = TopBarViewModel(fragmentFlowManager)
    }

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so the wrapped context is in place before any
        // layout or string is loaded.
        val newLocale = Locale(SharedPreferenceManager.getLocaleString())
        super.attachBaseContext(
            edu.lordano.cmhp.helper.ContextWrapper.wrap(
                newBase,
                newLocale
            )
        )
    }

    fun replaceFragment(fragment: BaseFragment) {
        fragmentFlowManager.replaceFragment(fragment)
    }

    fun addFragment(fragment: BaseFragment) {
        fragmentFlowManager.addFragment(fragment)
    }

    fun presentActivity(intent: Intent) {
        startActivity(intent)
    }

    private var toast: Toast? = null
    fun showToast(message: String) {
        // An empty message shows nothing and leaves any earlier toast on screen.
        if (TextUtils.isEmpty(message)) return
        //第二次弹出前,清除之前的toast.
        try {
            toast?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The new toast is kept so the next call can cancel it; if creation fails, the old,
            // already cancelled reference stays.
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).also {
                it.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showSnackBar(
        rootView: View,
        message: String,
        actionText: String? = null,
        actionClickListener: View.OnClickListener? = null
    ) {
        val snackBar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
        // The action is added only when both text and listener are given; either alone leaves a
        // bar with just the message.
        if (!TextUtils.isEmpty(actionText) && actionClickListener != null) {
            snackBar.setAction(actionText, actionClickListener)
        }
        snackBar.show()
    }

    /**
     * The back-stack listener looks up the top fragment in this container.
     */
    fun getFragmentContainerResId() = R.id.fragment_container
}
