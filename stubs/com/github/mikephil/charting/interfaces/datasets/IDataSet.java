// Stand-in for MPAndroidChart's IDataSet: what charts and renderers read from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    float getYMin();

    float getYMax();

    boolean isVisible();

    int getColor();

    void setValueFormatter(IValueFormatter f);

    void setValueTextSize(float size);

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);
}
