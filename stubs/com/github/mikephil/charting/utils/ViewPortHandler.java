// Stand-in for MPAndroidChart's ViewPortHandler: the chart width and its content rectangle (the chart less the room around it).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF mContentRect = new RectF();
    private float mChartWidth;

    /** Set by the chart before it draws. */
    public void setContent(float chartWidth, float left, float top, float right, float bottom) {
        mChartWidth = chartWidth;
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
}
