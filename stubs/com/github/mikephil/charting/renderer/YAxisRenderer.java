// Stand-in for MPAndroidChart's YAxisRenderer: the y-axis renderer type; the x/y-axis charts that would draw their axes with it are never made (the diary's statistics are a web page), so it draws nothing.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {

    protected final YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler);
        mYAxis = yAxis;
    }

    public void renderAxisLine(Canvas c) {
    }
}
