// Stand-in for MPAndroidChart's RadarEntry: one radar value; its place on the web is its index in the data set, and the data given with it is not kept.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value, Object data) {
        super(0f, value);
    }
}
