// Stand-in for MPAndroidChart's MPPointF: a mutable float point (no object pool).
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    private MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static MPPointF getInstance() {
        return new MPPointF(0f, 0f);
    }
}
