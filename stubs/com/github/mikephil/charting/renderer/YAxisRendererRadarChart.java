// Stand-in for MPAndroidChart's YAxisRendererRadarChart: fits the radar y axis to its label values and draws them along the first spoke.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRendererRadarChart extends YAxisRenderer {

    private final RadarChart mChart;

    public YAxisRendererRadarChart(ViewPortHandler viewPortHandler, YAxis yAxis, RadarChart chart) {
        super(viewPortHandler, yAxis, null);
        mChart = chart;
    }

    /** The axis then runs exactly from the first to the last label value, so the outer web ring is the top label. */
    @Override
    protected void computeAxisValues(float min, float max) {
        computeEntries(min, max, true);
        float[] entries = mAxis.mEntries;
        if (entries.length == 0) return;
        mAxis.mAxisMinimum = entries[0];
        mAxis.mAxisMaximum = entries[entries.length - 1];
        mAxis.mAxisRange = Math.abs(mAxis.mAxisMaximum - mAxis.mAxisMinimum);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;

        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());

        MPPointF center = mChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0f, 0f);
        float factor = mChart.getFactor();
        float xOffset = 10f;
        for (int j = 0; j < mYAxis.mEntries.length; j++) {
            float r = (mYAxis.mEntries[j] - mYAxis.mAxisMinimum) * factor;
            Utils.getPosition(center, r, mChart.getRotationAngle(), pOut);
            c.drawText(mYAxis.getFormattedLabel(j), pOut.x + xOffset, pOut.y, mAxisLabelPaint);
        }
    }
}
