// Stand-in for MPAndroidChart's YAxisRendererRadarChart: draws the radar y-axis labels along the first spoke.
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

    /** Each label value's text, through the axis's formatter, just right of its point on the first spoke. */
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        MPPointF center = mChart.getCenterOffsets();
        MPPointF point = MPPointF.getInstance();
        for (float value : mYAxis.getLabelValues()) {
            Utils.getPosition(center, (value - mChart.getYChartMin()) * mChart.getFactor(),
                    mChart.getRotationAngle(), point);
            c.drawText(mYAxis.getValueFormatter().getFormattedValue(value, mYAxis),
                    point.x + Utils.convertDpToPixel(4f), point.y, mAxisLabelPaint);
        }
    }
}
