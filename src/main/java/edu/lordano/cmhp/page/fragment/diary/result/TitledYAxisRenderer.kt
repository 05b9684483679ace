/*
 * Extends the MPAndroidChart y-axis renderer so that, after drawing the axis line, it adds a
 * vertical title at the left edge. When a list has been given, it also draws a column of
 * drawables. setTitle and setImages only store values, which take effect on the next
 * renderAxisLine.
 */
package edu.lordano.cmhp.page.fragment.diary.result

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class TitledYAxisRenderer(viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer) :
    YAxisRenderer(viewPortHandler, yAxis, trans) {
    private val mFontMetricsBuffer = Paint.FontMetrics()
    private var title: String = "yAxis title"
    private var images: List<Drawable?>? = null
    fun setTitle(title: String) { this.title = title }
    fun setImages(images: List<Drawable?>?) { this.images = images }
    override fun renderAxisLine(c: Canvas) {
        super.renderAxisLine(c)
        val yOffset = mYAxis.yOffset
        val labelAnchor = MPPointF.getInstance(0f, 0f)
        labelAnchor.x = 0.5f
        labelAnchor.y = 0f
        drawTitle(c)
        if (images!= null)
            drawImages(c)
    }

    /**
     * The -90 degree rotation makes the title read bottom to top, drawn with the same paint as the
     * axis labels.
     */
    private fun drawTitle(c: Canvas) {
        // Vertical title at the left edge, centred on the content area
        Utils.drawXAxisValue(
            c,
            title, Utils.convertDpToPixel(10f), mViewPortHandler.contentCenter.y,
            mAxisLabelPaint,
            MPPointF.getInstance(),
            -90f
        )
    }

    private fun drawImages(c: Canvas) {
        // The chart height less 50px is split evenly among all slots, null entries included.
        val chartHeightWithPadding = mViewPortHandler.chartHeight - 50
        val imageSeparation = chartHeightWithPadding / images!!.size
        for ((index, image) in images!!.withIndex()) {
            image?.let {
                // The step is truncated to whole pixels before it is multiplied by the index.
                val top = imageSeparation.toInt() * index
                // Each image gets a fixed 150px box at x 80..230, stacked at imageSeparation
                // steps. For example, height 1050 with 4 images gives tops 0, 250, 500 and 750. A
                // null entry leaves its slot empty.
                it.setBounds(80, top, 230, top + 150)
                it.draw(c)
            }
        }
    }

    /**
     * Computed once at construction as the axis line paint's recommended line spacing, from the
     * font metrics written into the buffer.
     */
    val lineHeight: Float = mAxisLinePaint.getFontMetrics(mFontMetricsBuffer)
}
