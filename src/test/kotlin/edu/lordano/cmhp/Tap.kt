package edu.lordano.cmhp

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Taps the middle of the view as a finger does, a moment after the screen has settled (a scroll
 * still under way takes a touch for itself): a touch down and up sent to its window, which hands
 * them to whatever lies at that spot. A view of no size, or one covered by another, gets nothing.
 */
fun tapOnScreen(view: View) {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idleFor(Duration.ofMillis(500))
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    looper.idle()
}
