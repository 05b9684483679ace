/*
 * Extends the MPAndroidChart x-axis renderer so that, after drawing the axis line, it also draws a
 * settable title under the axis labels. setTitle only stores the string, and the new text appears
 * on the next render.
 */
package edu.lordano.cmhp.page.fragment.diary.result

import android.graphics.Canvas

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class TitledXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {
    private var title: String = "xAxis title"
    fun setTitle(title: String) { this.title = title }
    override fun renderAxisLine(c: Canvas) {
        super.renderAxisLine(c)
        val yOffset = mXAxis.yOffset
        val labelAnchor = MPPointF.getInstance(0f, 0f)
        // Anchor x 0.5 centres the text horizontally on the given point, and y 0 puts the top of
        // the text at that point.
        labelAnchor.x = 0.5f
        labelAnchor.y = 0f

        // Title is drawn centred below the axis labels
        drawLabel(
            c, title,
            mViewPortHandler.contentCenter.x,
            mViewPortHandler.contentBottom() + yOffset * 3 + mXAxis.mLabelRotatedHeight,
            labelAnchor,
            0f
        )
    }

}
