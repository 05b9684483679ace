// Stand-in for MPAndroidChart's XAxisRenderer: measures the x-axis labels and draws the x-axis line (the plain charts draw no x labels).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {

    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        this.mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void computeAxis(float min, float max) {
        super.computeAxis(min, max);
        computeSize();
    }

    /** Sets the x axis's rotated label size from its longest label. */
    protected void computeSize() {
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        float labelWidth = mAxisLabelPaint.measureText(mXAxis.getLongestLabel());
        Rect bounds = new Rect();
        mAxisLabelPaint.getTextBounds("Q", 0, 1, bounds);
        float labelHeight = bounds.height();
        double radians = Math.toRadians(mXAxis.getLabelRotationAngle());
        mXAxis.mLabelRotatedWidth = (int) Math.round(
                Math.abs(labelWidth * Math.cos(radians)) + Math.abs(labelHeight * Math.sin(radians)));
        mXAxis.mLabelRotatedHeight = (int) Math.round(
                Math.abs(labelWidth * Math.sin(radians)) + Math.abs(labelHeight * Math.cos(radians)));
    }

    /** The line- and bar-type charts here draw no x-axis labels. */
    @Override
    public void renderAxisLabels(Canvas c) {
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) return;
        XAxisPosition pos = mXAxis.getPosition();
        if (pos == XAxisPosition.TOP || pos == XAxisPosition.TOP_INSIDE || pos == XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (pos == XAxisPosition.BOTTOM || pos == XAxisPosition.BOTTOM_INSIDE || pos == XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
