/*
 * Turns view clicks and long clicks into RxJava Observables through RxBinding, dropping repeats
 * that come within a set window, and detects bursts of several clicks. By default each stream
 * completes when the view detaches from its window.
 */
package edu.lordano.cmhp.helper

import android.view.View

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Hold an anti-shake click Event in Observable mode
 */

class RxViewUtils {

    // class companion to provide static methods
    companion object {
        /**
         * A click passes only if 300 ms have gone by since the last one passed; the rest are
         * dropped.
         */
        val THROTTLE_FIRST_MILLISECONDS = 300

        /**
         * provide static method to get Observable click event
         */
        @JvmOverloads
        fun clicks(view: View, detach: Boolean = true): Observable<Any> {
            if (detach) {
                return RxView.clicks(view).throttleFirst(THROTTLE_FIRST_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS).takeUntil(RxView.detaches(view))
            } else {
                return RxView.clicks(view).throttleFirst(THROTTLE_FIRST_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
            }
        }

        /** The same, called on the view itself. */
        @JvmName("viewClicks")
        fun View.clicks(detach: Boolean = true) = clicks(this, detach)

        @JvmOverloads
        fun longClicks(view: View, detach: Boolean = true): Observable<Any> {
            if (detach) {
                return RxView.longClicks(view).throttleFirst(THROTTLE_FIRST_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS).takeUntil(RxView.detaches(view))
            } else {
                return RxView.longClicks(view).throttleFirst(THROTTLE_FIRST_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
            }
        }

        /**
         * Clicks are grouped into 500 ms windows, and a window with at least clickCount clicks
         * emits its first click. The timed buffer emits on a background scheduler, so the result
         * is switched back to the main thread.
         */
        @JvmOverloads
        fun multipleClicks(view: View, clickCount: Int, detach: Boolean = true): Observable<Any> {
            return if (detach) {
                RxView.clicks(view).takeUntil(RxView.detaches(view))
            } else {
                RxView.clicks(view)
            }
                .buffer(500, TimeUnit.MILLISECONDS).filter { it.size >= clickCount }.map { it: List<Any> -> it[0] }
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

}
