// Stand-in for MPAndroidChart's LineRadarDataSet: the line width shared by line and radar data sets; lines are drawn unfilled and unhighlighted here, as the app sets them.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class LineRadarDataSet<T extends Entry> extends DataSet<T> {

    private float mLineWidth = Utils.convertDpToPixel(1f);

    public LineRadarDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    /** Line width in dp. */
    public void setLineWidth(float width) {
        mLineWidth = Utils.convertDpToPixel(width);
    }

    /** The line width in pixels. */
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawFilled(boolean filled) {
    }

    public void setDrawHighlightIndicators(boolean enabled) {
    }
}
