/*
 * Radar x-axis renderer that draws each slice label outside the web. It takes labels from the
 * chart data's label list by slice index, up to the entry count of the largest data set. Each
 * label sits on its slice's angle, pushed past the outer web by half the rotated label width plus
 * 40 px.
 */
package edu.lordano.cmhp.page.fragment.physique.result

import android.graphics.Canvas
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class HKBUXAxisRendererRadarChart(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    theChart: RadarChart
) :
    XAxisRendererRadarChart(viewPortHandler, xAxis, theChart) {
    /**
     * Typed chart reference used for slice angle, factor, center, range and data lookups.
     */
    private var rChart: RadarChart

    init {
        rChart = theChart
    }
    override fun renderAxisLabels(c: Canvas) {

        if (!mXAxis!!.isEnabled || !mXAxis!!.isDrawLabelsEnabled)
            return

        val labelRotationAngleDegrees: Float = mXAxis!!.labelRotationAngle
        val labelRotationOrigin = MPPointF.getInstance(0.5f, 0.25f)

        mAxisLabelPaint.setTypeface(mXAxis!!.getTypeface())
        mAxisLabelPaint.setTextSize(mXAxis!!.getTextSize())
        mAxisLabelPaint.setColor(mXAxis!!.getTextColor())

        val sliceangle = rChart.getSliceAngle()

        // calculate the factor that is needed for transforming the value to
        // pixels
        val factor = rChart.getFactor()
        val center = rChart.centerOffsets
        val pOut = MPPointF.getInstance(0f, 0f)
        val data = rChart.getData()
        val maxEntryCountSet = data.maxEntryCountSet
        val maxEntryCount = maxEntryCountSet!!.entryCount
        for (i in 0 until maxEntryCount) {
            val label = rChart.data.labels[i] as String
            // E.g. slice 72°, i 3 and rotation 270 give 486 % 360 = 126°.
            val angle = (sliceangle * i + rChart.rotationAngle) % 360f
            // yRange * factor reaches the outer web, e.g. range 10, factor 20 and rotated width 60
            // give 200 + 30 + 40 = 270 px from center.
            Utils.getPosition(
                center, rChart.yRange * factor + mXAxis!!.mLabelRotatedWidth / 2f + 40f, angle,
                pOut
            )
            // Raised by half the rotated label height so the text centers on the computed point.
            drawLabel(
                c, label, pOut.x, pOut.y - mXAxis!!.mLabelRotatedHeight / 2f, labelRotationOrigin,
                labelRotationAngleDegrees
            )
        }
    }
}
