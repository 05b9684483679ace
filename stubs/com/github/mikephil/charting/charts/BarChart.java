// Stand-in for MPAndroidChart's BarChart: a bar chart holding its data; like BarLineChartBase it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }
}
