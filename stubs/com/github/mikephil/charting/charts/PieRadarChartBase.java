// Stand-in for MPAndroidChart's PieRadarChartBase: the round charts' rotation angle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;

/**
 * The charts here take no touches, so the rotation enabled flag is only kept.
 */
public abstract class PieRadarChartBase<T extends ChartData<?>> extends Chart<T> {

    /** In degrees, clockwise from 3 o'clock; 270 puts the first entry at the top. */
    private float mRotationAngle = 270f;
    private boolean mRotateEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the rotation in degrees, normalised into 0..360. */
    public void setRotationAngle(float angle) {
        mRotationAngle = (angle % 360f + 360f) % 360f;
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
