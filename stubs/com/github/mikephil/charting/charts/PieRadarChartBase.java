// Stand-in for MPAndroidChart's PieRadarChartBase: the round charts' rotation angle and content offsets.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    /** In degrees, clockwise from 3 o'clock; 270 puts the first entry at the top. */
    private float mRotationAngle = 270f;
    protected boolean mRotateEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calculateOffsets();
    }

    /** The content is inset by the extra offsets, and a radar chart's by at least its x-label width. */
    @Override
    protected void calculateOffsets() {
        float minOffset = 0f;
        if (this instanceof RadarChart && mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            minOffset = mXAxis.mLabelRotatedWidth;
        }
        mViewPortHandler.restrainViewPort(
                Math.max(minOffset, mExtraLeftOffset),
                Math.max(minOffset, mExtraTopOffset),
                Math.max(minOffset, mExtraRightOffset),
                Math.max(minOffset, mExtraBottomOffset));
    }

    /** Sets the rotation in degrees, normalised into 0..360. */
    public void setRotationAngle(float angle) {
        while (angle < 0f) angle += 360f;
        mRotationAngle = angle % 360f;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }
}
