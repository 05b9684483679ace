// Stand-in for MPAndroidChart's RadarData: the radar data sets plus one label per web spoke.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {

    private List<String> mLabels;

    public RadarData(List<IRadarDataSet> dataSets) {
        super(dataSets);
    }

    public void setLabels(List<String> labels) {
        mLabels = labels;
    }

    public List<String> getLabels() {
        return mLabels;
    }

    /** The data set with the most entries. */
    public IRadarDataSet getMaxEntryCountSet() {
        IRadarDataSet max = null;
        for (IRadarDataSet set : getDataSets()) {
            if (max == null || set.getEntryCount() > max.getEntryCount()) max = set;
        }
        return max;
    }
}
