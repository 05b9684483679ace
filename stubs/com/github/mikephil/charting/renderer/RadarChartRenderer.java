// Stand-in for MPAndroidChart's RadarChartRenderer: draws the radar web and each data set as a polygon.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RadarChartRenderer {

    protected final RadarChart mChart;
    protected final ChartAnimator mAnimator;
    /** For the app's renderer, which marks the entries with it. */
    protected final Paint mHighlightCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        // The animator is kept but never read, unlike the library, which scales each radius and
        // angle by its animation phases; the view port handler is ignored here.
        mAnimator = animator;
        mPaint.setStyle(Paint.Style.STROKE);
    }

    /** One closed outline per visible data set, through its values from the centre (y minimum) out. */
    public void drawData(Canvas c) {
        MPPointF center = mChart.getCenterOffsets();
        MPPointF point = MPPointF.getInstance();
        for (IRadarDataSet set : mChart.getData().getDataSets()) {
            if (!set.isVisible()) continue;
            Path outline = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Utils.getPosition(center, (set.getEntryForIndex(j).getY() - mChart.getYChartMin()) * mChart.getFactor(),
                        spokeAngle(j), point);
                if (j == 0) outline.moveTo(point.x, point.y);
                else outline.lineTo(point.x, point.y);
            }
            outline.close();
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth());
            // Only the outline is stroked; the library also fills the polygon when the data set is
            // set to be filled.
            c.drawPath(outline, mPaint);
        }
    }

    /** The web: the spokes, then a ring at each y label value. */
    public void drawExtras(Canvas c) {
        MPPointF center = mChart.getCenterOffsets();
        int spokes = mChart.getData().getMaxEntryCountSet().getEntryCount();
        MPPointF point = MPPointF.getInstance();
        // The web colours are used as given, whereas the library also applies the chart's web
        // alpha to them.
        mPaint.setColor(mChart.getWebColor());
        mPaint.setStrokeWidth(mChart.getWebLineWidth());
        for (int i = 0; i < spokes; i++) {
            Utils.getPosition(center, mChart.getYRange() * mChart.getFactor(), spokeAngle(i), point);
            c.drawLine(center.x, center.y, point.x, point.y, mPaint);
        }
        mPaint.setColor(mChart.getWebColorInner());
        mPaint.setStrokeWidth(mChart.getWebLineWidthInner());
        for (float value : mChart.getYAxis().getLabelValues()) {
            float radius = (value - mChart.getYChartMin()) * mChart.getFactor();
            Path ring = new Path();
            for (int i = 0; i < spokes; i++) {
                Utils.getPosition(center, radius, spokeAngle(i), point);
                if (i == 0) ring.moveTo(point.x, point.y);
                else ring.lineTo(point.x, point.y);
            }
            ring.close();
            c.drawPath(ring, mPaint);
        }
    }

    private float spokeAngle(int index) {
        return mChart.getSliceAngle() * index + mChart.getRotationAngle();
    }
}
