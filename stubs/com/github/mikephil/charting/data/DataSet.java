// Stand-in for MPAndroidChart's BaseDataSet/DataSet (merged): a labelled list of entries with its colours and settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.Collections;
import java.util.List;

/**
 * Values and icons are not drawn beside the entries here, so those settings are taken and not
 * kept. Every data set is shown.
 */
public abstract class DataSet<T extends Entry> {

    private final List<T> mEntries;
    private final String mLabel;
    private List<Integer> mColors = Collections.singletonList(Color.BLACK);
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private IValueFormatter mValueFormatter;

    public DataSet(List<T> entries, String label) {
        mEntries = entries;
        mLabel = label;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public String getLabel() {
        return mLabel;
    }

    public boolean isVisible() {
        return true;
    }

    /** The first colour. */
    public int getColor() {
        return mColors.get(0);
    }

    /** Makes the given colour the only one of this data set. */
    public void setColor(int color) {
        mColors = Collections.singletonList(color);
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setDrawIcons(boolean enabled) {
    }

    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(IValueFormatter f) {
        mValueFormatter = f;
    }
}
