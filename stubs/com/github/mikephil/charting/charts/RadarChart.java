// Stand-in for MPAndroidChart's RadarChart: a web of spokes and rings with each data set drawn as a polygon over it, its axis names around it and a legend below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart;
import com.github.mikephil.charting.renderer.YAxisRendererRadarChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Each time it draws, the chart sizes the web to leave room for the axis names (the data's
 * labels) and the legend. The app's name renderer sets each name's centre half the widest name's
 * width plus NAME_GAP past the web, so a name beside the web reaches the widest width plus
 * NAME_GAP past it, and one above or below half of that plus a line. The legend is one row at
 * the bottom, centred: a square in each data set's colour and its label.
 */
public class RadarChart extends PieRadarChartBase<RadarData> {

    /** Pixels the app's name renderer adds between the web and the names. */
    private static final float NAME_GAP = 40f;

    // Set in init(), which the app's chart calls again before putting its own renderers in.
    protected ChartAnimator mAnimator;
    protected RadarChartRenderer mRenderer;
    protected XAxisRendererRadarChart mXAxisRenderer;
    private YAxis mYAxis;
    private YAxisRendererRadarChart mYAxisRenderer;

    private float mWebLineWidth;
    private float mInnerWebLineWidth;
    private int mWebColor;
    private int mWebColorInner;

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** Builds the axis and the renderers; subclasses then put their own renderers in. */
    protected void init() {
        mAnimator = new ChartAnimator();
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new XAxisRendererRadarChart(mViewPortHandler, mXAxis, this);
        mYAxisRenderer = new YAxisRendererRadarChart(mViewPortHandler, mYAxis, this);
    }

    /** The web, the data polygons, the axis names, the y labels, then the legend. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) return;
        fitContent();
        mRenderer.drawExtras(canvas);
        mRenderer.drawData(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mYAxisRenderer.renderAxisLabels(canvas);
        if (mLegend.isEnabled()) drawLegend(canvas);
    }

    /** Measures the names into the x axis, then sets the content: the chart less the room around the web. */
    private void fitContent() {
        Paint paint = textPaint(mXAxis.getTextSize(), mXAxis.getTextColor());
        float widest = 0f;
        for (String name : mData.getLabels()) widest = Math.max(widest, paint.measureText(name));
        float line = paint.getFontSpacing();
        mXAxis.mLabelRotatedWidth = Math.round(widest);
        mXAxis.mLabelRotatedHeight = Math.round(line);
        float side = widest + NAME_GAP;
        float end = widest / 2f + NAME_GAP + line;
        float legend = mLegend.isEnabled() ? legendPaint().getFontSpacing() + mLegend.getYOffset() : 0f;
        mViewPortHandler.setContent(getWidth(), getHeight(), side + mExtraLeftOffset, end + mExtraTopOffset,
                getWidth() - side, getHeight() - end - legend - mExtraBottomOffset);
    }

    private void drawLegend(Canvas canvas) {
        Paint paint = legendPaint();
        float box = paint.getTextSize() * 0.8f;
        float space = paint.getTextSize() / 2f;
        float width = -2f * space;
        for (IRadarDataSet set : mData.getDataSets()) {
            width += box + space + paint.measureText(set.getLabel()) + 2f * space;
        }
        float x = (getWidth() - width) / 2f;
        float baseline = getHeight() - mLegend.getYOffset() - paint.getFontMetrics().descent;
        Paint boxPaint = new Paint();
        for (IRadarDataSet set : mData.getDataSets()) {
            boxPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - box, x + box, baseline, boxPaint);
            x += box + space;
            canvas.drawText(set.getLabel(), x, baseline, paint);
            x += paint.measureText(set.getLabel()) + 2f * space;
        }
    }

    private Paint legendPaint() {
        return textPaint(mLegend.getTextSize(), mLegend.getTextColor());
    }

    private static Paint textPaint(float size, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setColor(color);
        return paint;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /** The centre of the web. */
    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    /** Pixels per y unit: the web radius (half the smaller content side) over the y range. */
    public float getFactor() {
        RectF content = mViewPortHandler.getContentRect();
        return Math.min(content.width(), content.height()) / 2f / getYRange();
    }

    /** Degrees between two spokes: 360 over the largest data set's entry count. */
    public float getSliceAngle() {
        return 360f / mData.getMaxEntryCountSet().getEntryCount();
    }

    public float getYRange() {
        return mYAxis.getAxisMaximum() - mYAxis.getAxisMinimum();
    }

    public float getYChartMin() {
        return mYAxis.getAxisMinimum();
    }

    /** Spoke line width, in dp. */
    public void setWebLineWidth(float width) {
        mWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    /** Ring line width, in dp. */
    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColor() {
        return mWebColor;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }
}
