// Stand-in for MPAndroidChart's Entry: one data point (x, y) with optional attached data.
package com.github.mikephil.charting.data;

public class Entry {

    private float x;
    private float y;
    private Object mData;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.mData = data;
    }

    public float getY() {
        return y;
    }
}
