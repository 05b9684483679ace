// Stand-in for FlexibleCalendar's BaseCellView: the TextView of one calendar cell, with its state set.
package com.p_v.flexiblecalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.p_v.flexiblecalendar.entity.Event;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The calendar fills in the text and the states; subclasses draw the events.
 */
public class BaseCellView extends TextView {

    /**
     * The cell shows today's date.
     */
    public static final int STATE_TODAY = 1;
    /**
     * The cell shows the selected date.
     */
    public static final int STATE_SELECTED = 2;

    private final Set<Integer> stateSet = new HashSet<>();

    public BaseCellView(Context context) {
        super(context);
    }

    public BaseCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The live set of STATE_* values; the calendar clears and refills it each time it binds the
     * cell.
     */
    public Set<Integer> getStateSet() {
        return stateSet;
    }

    /**
     * Called with the day's events, or null when the provider has none. A plain cell draws no
     * events.
     */
    public void setEvents(List<? extends Event> colorList) {
    }
}
