// Stand-in for MPAndroidChart's ViewPortHandler: the chart size and its content rectangle (the chart less the room around it).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF mContentRect = new RectF();
    private float mChartWidth;
    private float mChartHeight;

    /** Set by the chart before it draws. */
    public void setContent(float chartWidth, float chartHeight, float left, float top, float right, float bottom) {
        mChartWidth = chartWidth;
        mChartHeight = chartHeight;
        mContentRect.set(left, top, right, bottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public MPPointF getContentCenter() {
        return MPPointF.getInstance(mContentRect.centerX(), mContentRect.centerY());
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }
}
