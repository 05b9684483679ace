// Stand-in for MPAndroidChart's AxisBase: an axis's range, label count and value formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * No grid or axis lines are drawn here, so their settings are taken and not kept.
 */
public abstract class AxisBase extends ComponentBase {

    private IAxisValueFormatter mAxisValueFormatter;
    private int mLabelCount = 6;
    private boolean mDrawLabels = true;
    private float mGranularity = 1f;
    private float mAxisMinimum = 0f;
    private float mAxisMaximum = 0f;

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setCenterAxisLabels(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    /** Sets the number of labels; every caller forces it, so the labels are always evenly spread. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
    }

    /** The label values: the label count spread evenly from the minimum to the maximum. */
    public float[] getLabelValues() {
        float[] values = new float[mLabelCount];
        for (int i = 0; i < mLabelCount; i++) {
            values[i] = mAxisMinimum + (mAxisMaximum - mAxisMinimum) * i / (mLabelCount - 1);
        }
        return values;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setValueFormatter(IAxisValueFormatter f) {
        mAxisValueFormatter = f;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }
}
