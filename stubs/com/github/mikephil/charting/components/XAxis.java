// Stand-in for MPAndroidChart's XAxis: the x axis, its position and the measured size of its labels (on the radar chart, the axis names).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    /** The widest label's width and the label line height, in pixels, set by the chart that draws them. */
    public int mLabelRotatedWidth;
    public int mLabelRotatedHeight;

    private XAxisPosition mPosition = XAxisPosition.BOTTOM;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    /** Labels are not turned here, so their rotated size is their size. */
    public float getLabelRotationAngle() {
        return 0f;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
