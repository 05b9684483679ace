// Stand-in for MPAndroidChart's IRadarDataSet: a radar data set as the radar chart, its renderers and the app read it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet {

    int getEntryCount();

    RadarEntry getEntryForIndex(int index);

    String getLabel();

    boolean isVisible();

    int getColor();

    float getLineWidth();
}
