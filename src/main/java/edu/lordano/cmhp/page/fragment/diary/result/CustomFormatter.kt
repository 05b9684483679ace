/*
 * Subclasses MPAndroidChart's PercentFormatter and overrides both the axis and the entry variants
 * of getFormattedValue. Each override delegates straight to the parent, so values come out exactly
 * as PercentFormatter formats them.
 */
package edu.lordano.cmhp.page.fragment.diary.result

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomFormatter : PercentFormatter() {

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return super.getFormattedValue(value, axis)
    }

    override fun getFormattedValue(
        value: Float,
        entry: Entry?,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler?
    ): String {
        return super.getFormattedValue(value, entry, dataSetIndex, viewPortHandler)
    }
}
