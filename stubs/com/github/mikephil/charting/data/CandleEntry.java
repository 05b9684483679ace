// Stand-in for MPAndroidChart's CandleEntry: one candle (shadow high/low, open, close); no candle chart is made here, so only the close is kept, as its value.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, close);
    }
}
