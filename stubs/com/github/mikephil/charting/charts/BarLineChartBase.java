// Stand-in for MPAndroidChart's BarLineChartBase: the x/y-axis charts' axes and settings, as the diary's code sets them; it draws nothing, as those charts are never made (the diary's statistics are a web page).
package com.github.mikephil.charting.charts;

import android.content.Context;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final YAxis mAxisLeft = new YAxis(AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(AxisDependency.RIGHT);
    private final Transformer mTransformer = new Transformer();
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * One Transformer serves both sides here; MPAndroidChart keeps one per axis.
     */
    public Transformer getTransformer(AxisDependency which) {
        return mTransformer;
    }

    /**
     * Here this and the renderer, pinch-zoom and grid-background setters below ignore their
     * argument, which MPAndroidChart stores.
     */
    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
    }

    public void setRendererLeftYAxis(YAxisRenderer rendererLeftYAxis) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
    }
}
