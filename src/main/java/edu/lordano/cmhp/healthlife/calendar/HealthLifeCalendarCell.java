/*
 * Draws one day cell of the calendar. It shows a row of filled event dots centred below the day
 * number, a border when the cell is selected or is today, and a bookmark icon in the top-right
 * corner when any event is joined. setEvents rebuilds the dot paints and the background from
 * HealthLifeCalendarCustomEvent items, resets the dot origin and asks for a new layout.
 * onSizeChanged computes the row's y and its leftmost x, and onDraw places the dots from those two
 * values.
 */
package edu.lordano.cmhp.healthlife.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.p_v.flexiblecalendar.entity.Event;
import com.p_v.flexiblecalendar.view.BaseCellView;

import edu.lordano.cmhp.R;

import java.util.ArrayList;
import java.util.List;

public class HealthLifeCalendarCell extends BaseCellView {

    /**
     * Sentinel meaning the leftmost dot x has not yet been computed for the current events.
     */
    private static final int NO_INIT = Integer.MIN_VALUE;
    private int leftMostPosition = NO_INIT;
    private int radius, padding;
    private List<Paint> paintList;
    private int eventCircleY;
    Paint borderSelectedPaint;
    Paint borderTodayPaint;
    boolean showJoinedIcon;
    int joinedIconSizeW;
    int joinedIconSizeH;
    /**
     * Colour resource id taken from the events, or 0 when no event sets a background.
     */
    int resBg;

    public HealthLifeCalendarCell(Context context) {
        super(context);
        init();
    }

    public HealthLifeCalendarCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HealthLifeCalendarCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        radius = (int) getResources().getDimension(R.dimen.calendar_cell_view_event_radius);
        padding = (int) getResources().getDimension(R.dimen.calendar_cell_view_event_spacing);
        borderSelectedPaint = new Paint();
        borderSelectedPaint.setStrokeWidth(getResources().getDimension(R.dimen.calendar_size_cell_view_border));
        borderSelectedPaint.setStyle(Paint.Style.STROKE);
        borderSelectedPaint.setColor(Color.GRAY);

        borderTodayPaint = new Paint();
        borderTodayPaint.setStrokeWidth(getResources().getDimension(R.dimen.calendar_size_cell_view_border));
        borderTodayPaint.setStyle(Paint.Style.STROKE);
        borderTodayPaint.setColor(ContextCompat.getColor(getContext(), R.color.calendar_today_color));
        showJoinedIcon = false;
        joinedIconSizeW = (int) getResources().getDimension(R.dimen.calendar_size_cell_view_joined_icon_w);
        joinedIconSizeH = (int) getResources().getDimension(R.dimen.calendar_size_cell_view_joined_icon_h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Dot layout needs the paint list, so nothing is computed until setEvents has run with a
        // non-null list.
        if (paintList != null) {
            final int total_event = paintList.size();
            Paint bound = new Paint();
            bound.setTextSize(getTextSize());
            Rect tmp = new Rect();
            // Only the first character of "31" is measured at the cell's text size; its height
            // stands in for the digit height.
            bound.getTextBounds("31", 0, 1, tmp);
            // For example, a cell 100 high with a digit 20 high puts the dots at y = (300 + 20) /
            // 4 = 80.
            eventCircleY = (getHeight() * 3 + tmp.height()) / 4;
            // this value is only recomputed when the events change, to prevent cell owner from
            // redraw on new position unexpectedly
            if (leftMostPosition == NO_INIT) {
                // Integer division rounds odd counts down. With width 100, radius 4 and padding 2,
                // three events give 50 - 2*6 = 38, so the dots sit at 38, 50 and 62. Two events
                // give 38 + 6 = 44, so the dots sit at 44 and 56, both rows centred on 50.
                leftMostPosition = getWidth() / 2 - (total_event / 2 * 2) * (padding + radius);
                if (total_event % 2 == 0) {
                    leftMostPosition += radius + padding;
                }
            }

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (paintList != null) {
            for (int i = 0, size = this.paintList.size(); i < size; i++) {
                //centered
                canvas.drawCircle(calculateStartPoint(i), eventCircleY, radius, this.paintList.get(i));
            }

        }

        // Selected takes priority, so a cell that is both selected and today gets only the grey
        // border.
        if (getStateSet().contains(STATE_SELECTED)) {
            canvas.drawRect(0,0, getWidth(), getHeight(), borderSelectedPaint);
        } else if (getStateSet().contains(STATE_TODAY)) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), borderTodayPaint);
        }
        if (showJoinedIcon) {
            // The icon is loaded on each draw. The translate moves its top-left corner to the
            // cell's right edge minus the icon width, and the reverse translate restores the
            // canvas origin.
            Drawable bookmark_icon =  getResources().getDrawable(R.drawable.ico__bookmark_green);
            bookmark_icon.setBounds(0, 0, joinedIconSizeW, joinedIconSizeH);
            canvas.translate(getWidth() - joinedIconSizeW, 0);
            bookmark_icon.draw(canvas);
            canvas.translate(-(getWidth() - joinedIconSizeW), 0);
        }
    }

    private int calculateStartPoint(int eventNumber) {
        // Adjacent dot centres are one diameter plus two paddings apart, that is 2 * (radius +
        // padding).
        return leftMostPosition + eventNumber * (radius + padding) * 2;
    }

    @Override
    public void setEvents(List<? extends Event> colorList) {
        // Cleared first so a reused cell loses its icon. A null list clears only this flag, and
        // the paints, background and layout stay as they were.
        showJoinedIcon = false;
        if (colorList != null) {
            resBg = 0;
            this.paintList = new ArrayList<>(colorList.size());
            for (Event e : colorList) {
                // Every event must be a HealthLifeCalendarCustomEvent, or this cast throws
                // ClassCastException.
                HealthLifeCalendarCustomEvent evt = (HealthLifeCalendarCustomEvent) e;
                if (evt.isJoined()) {
                    showJoinedIcon = true;
                }
                // When several events set a background, the last positive one wins.
                if (evt.getBgColor() > 0) {
                    resBg = evt.getBgColor();
                }
                // The colour is a resource id resolved here. An event with colour 0 adds no dot
                // but can still set the joined flag and the background.
                if (e.getColor() != 0) {
                    Paint tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    tempPaint.setStyle(Paint.Style.FILL);
                    tempPaint.setColor(getContext().getResources().getColor(e.getColor()));
                    this.paintList.add(tempPaint);
                }
            }
            // Forces the dot origin to be recomputed for the new count. If the cell has no width
            // yet, the later real size change does it instead.
            leftMostPosition = NO_INIT;
            if (getWidth() > 0) {
                onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
            }
            if (resBg > 0) {
                setBackgroundColor(ContextCompat.getColor(getContext(), resBg));
            } else {
                setBackground(null);
            }
            invalidate();
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passes the width spec for both dimensions, so the cell is measured square, with its
        // height following its width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
