// Stand-in for MPAndroidChart's XAxisRendererRadarChart: the radar chart's x-axis renderer; the app's chart puts in its own, which draws the axis names around the web.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRendererRadarChart extends XAxisRenderer {

    public XAxisRendererRadarChart(ViewPortHandler viewPortHandler, XAxis xAxis, RadarChart chart) {
        super(viewPortHandler, xAxis, null);
    }
}
