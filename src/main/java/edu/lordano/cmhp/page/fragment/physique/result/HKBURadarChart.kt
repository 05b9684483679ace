/*
 * Radar chart view that swaps in its own data renderer and x-axis renderer right after the
 * library's default setup runs.
 */
package edu.lordano.cmhp.page.fragment.physique.result

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.RadarChart

class HKBURadarChart(context: Context, attrs: AttributeSet) : RadarChart(context, attrs)
{
    init
    {
        super.init()

        mRenderer = HKBURadarChartRenderer(this, mAnimator, mViewPortHandler)
        mXAxisRenderer = HKBUXAxisRendererRadarChart(mViewPortHandler, mXAxis, this)
    }
}
