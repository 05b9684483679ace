package edu.lordano.cmhp.helper

import android.content.res.Resources

/**
 * Unit conversions for views built in code.
 */
class Utils {
    companion object {
        /**
         * Converts dp to whole pixels at the screen's density, rounding to the nearest pixel.
         */
        fun getPx(dp: Int): Int {
            return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        }
    }
}
