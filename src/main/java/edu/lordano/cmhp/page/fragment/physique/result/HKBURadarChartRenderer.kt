/*
 * Draws a dot on every entry of each visible radar data set after the library's own extras. It
 * places each dot with the same polar math the base renderer uses: the entry's height above the
 * chart minimum, scaled by the chart factor and animation phase, at its slice angle plus the chart
 * rotation.
 */
package edu.lordano.cmhp.page.fragment.physique.result

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.renderer.RadarChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class HKBURadarChartRenderer(chart: RadarChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    RadarChartRenderer(chart, animator, viewPortHandler)
{
    override fun drawExtras(c: Canvas?) {
        super.drawExtras(c)
        // Runs after the base extras so the dots are painted over them; the !! throws if the
        // canvas is null.
        drawCircles(c!!)
    }

    private fun drawCircle(c: Canvas, pOut:MPPointF)
    {
        c.save()

        // Fixed 15 px radius; the paint's color is set per data set by drawCircles before this
        // call.
        c.drawCircle(pOut.x, pOut.y, 15f, mHighlightCirclePaint)

        c.restore()
    }

    // Draws a circle on every entry of each visible data set
    fun drawCircles(c: Canvas) {

        var phaseX = mAnimator.getPhaseX()
        var phaseY = mAnimator!!.phaseY

        var sliceangle = mChart!!.getSliceAngle()

        // calculate the factor that is needed for transforming the value to
        // pixels
        var factor = mChart!!.getFactor()

        var center = mChart!!.centerOffsets
        var pOut = MPPointF.getInstance(0f, 0f)

        var cs = mChart!!.data

        var dataSets = cs!!.dataSets

        for (i in dataSets.indices)
        {

            var dataSet = dataSets[i]

            if (!dataSet.isVisible)
                continue

            mHighlightCirclePaint.setColor(dataSet.getColor());

            var entryCount = dataSet.getEntryCount()

            for (j in 0 until entryCount)
            {

                var e = dataSet.getEntryForIndex(j)

                // Radius before scaling, e.g. y 8 with yChartMin 2 and factor 10 gives 6 * 10 = 60
                // px at full Y phase.
                var p = e.y - mChart!!.yChartMin

                Utils.getPosition(center, p * factor * phaseY,
                    sliceangle * j * phaseX + mChart!!.getRotationAngle(), pOut)

                drawCircle(c, pOut)
            }
        }
    }
}
