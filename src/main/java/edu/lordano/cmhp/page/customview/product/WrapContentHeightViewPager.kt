/*
 * Sizes a ViewPager to its tallest child instead of filling the given height: each child is
 * measured with unbounded height, and the largest result is passed to the standard measure as an
 * exact height.
 */
package edu.lordano.cmhp.page.customview.product

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        var i = 0
        while (i < childCount) {
            val child = getChildAt(i)
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val childHeight = child.measuredHeight
            if (childHeight > maxHeight) maxHeight = childHeight
            i++
        }
        // Children of 120 and 300 px give 300; with no children the height is 0.
        val finalHeightMeasure = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, finalHeightMeasure)
    }
}
