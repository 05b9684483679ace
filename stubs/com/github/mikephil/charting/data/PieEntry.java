// Stand-in for MPAndroidChart's PieEntry: one pie slice value; no pie chart is drawn here, so its label is not kept.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value, String label) {
        super(0f, value);
    }
}
