// Stand-in for MPAndroidChart's CandleStickChart: a candle-stick chart holding its data; like BarLineChartBase it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;

import com.github.mikephil.charting.data.CandleData;

public class CandleStickChart extends BarLineChartBase<CandleData> {

    public CandleStickChart(Context context) {
        super(context);
    }
}
