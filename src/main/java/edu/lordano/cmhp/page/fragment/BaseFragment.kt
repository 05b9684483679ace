/*
 * Base fragment that forwards toasts, snackbars and activity starts to the hosting BaseActivity,
 * exposes that activity's shared TopBarViewModel, and asks each subclass to set up the top bar
 * whenever its view is created or it is returned to through onBackResume.
 */
package edu.lordano.cmhp.page.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.page.customview.topbar.TopBarViewModel

import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment : Fragment() {
    /**
     * Created on first use and cleared, not disposed, in onDestroy, so the container stays usable
     * afterwards.
     */
    val disposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTopBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    /**
     * Unchecked cast: throws if the fragment is detached or hosted by another activity type,
     * unlike the helpers below, which skip the call.
     */
    val baseActivity get() = activity as BaseActivity

    fun presentActivity(intent: Intent) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).presentActivity(intent)
        }
    }

    fun showToast(message: String) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).showToast(message)
        }
    }

    fun showToast(resId: Int) {
        showToast(getString(resId))
    }

    fun showSnackBar(rootView: View, message: String) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).showSnackBar(rootView, message)
        }
    }

    fun showSnackBar(rootView: View, resId: Int) {
        showSnackBar(rootView, getString(resId))
    }

    val topBarViewModel: TopBarViewModel
        get() = baseActivity.topBarViewModel

    open fun onBackResume() {
        initTopBar()
    }

    abstract fun initTopBar()
}
