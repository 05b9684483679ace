// Stand-in for MPAndroidChart's Entry: one data point; only its value is kept, as the one chart drawn here (the radar) places entries by their index.
package com.github.mikephil.charting.data;

public class Entry {

    private final float y;

    public Entry(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
