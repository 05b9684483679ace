// Stand-in for MPAndroidChart's RadarData: the radar data sets plus one label per web spoke.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {

    private List<String> mLabels = new ArrayList<>();

    public RadarData(List<IRadarDataSet> dataSets) {
        super(dataSets);
    }

    public void setLabels(List<String> labels) {
        mLabels = labels;
    }

    public List<String> getLabels() {
        return mLabels;
    }
}
