// Stand-in for FlexibleCalendar's FlexibleCalendarView: one month as a weekday header and a 6 x 7 grid of day cells.
package com.p_v.flexiblecalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p_v.flexiblecalendar.entity.Event;
import com.p_v.flexiblecalendar.view.BaseCellView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

/**
 * Shows one month at a time. All cells come from the app's {@link CalendarView}; nothing is shown
 * until it is set. Months are 0-based, as in {@link Calendar}. Today and the selected date start
 * as the current date.
 *
 * <p>The grid always has 6 weeks of 7 days, starting on the start day of the week on or before
 * the 1st. Cells of days outside the shown month are blank (or show their day when
 * setShowDatesOutsideMonth(true)), carry no state and events, and can't be clicked. Within one
 * month, rebinding passes each position's cell back as convertView; a new month and refresh()
 * start with convertView null.
 */
public class FlexibleCalendarView extends LinearLayout {

    /**
     * Makes the cells.
     */
    public interface CalendarView {
        /**
         * A day cell for grid position 0..41. cellType is STATE_SELECTED for the selected date,
         * STATE_TODAY for today and 0 for any other day.
         */
        BaseCellView getCellView(int position, View convertView, ViewGroup parent, int cellType);

        /**
         * A header cell for column 0..6.
         */
        BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent);

        /**
         * The header text for a Calendar.SUNDAY..SATURDAY value; defaultValue is the short
         * weekday name of the default locale.
         */
        String getDayOfWeekDisplayValue(int dayOfWeek, String defaultValue);
    }

    public interface OnMonthChangeListener {
        /**
         * Called after the shown month changed; direction is 1 for a later month and -1 for an
         * earlier one.
         */
        void onMonthChange(int year, int month, int direction);
    }

    public interface OnDateClickListener {
        /**
         * Called after a click on a day of the shown month has selected it.
         */
        void onDateClick(int year, int month, int day);
    }

    public interface EventDataProvider {
        /**
         * Asked for every day of the shown month each time the grid is bound; null means none.
         */
        List<? extends Event> getEventsForTheDay(int year, int month, int day);
    }

    private static final int WEEKS = 6;
    private static final int DAYS_IN_WEEK = 7;

    private final LinearLayout weekdayRow;
    private final LinearLayout[] weekRows = new LinearLayout[WEEKS];
    private final BaseCellView[] weekdayCells = new BaseCellView[DAYS_IN_WEEK];
    private final BaseCellView[] dayCells = new BaseCellView[WEEKS * DAYS_IN_WEEK];
    /**
     * year * 12 + month of the month the day cells were made for; -1 when new cells are due.
     */
    private int boundMonthKey = -1;

    private CalendarView calendarView;
    private OnMonthChangeListener onMonthChangeListener;
    private OnDateClickListener onDateClickListener;
    private EventDataProvider eventDataProvider;

    private int startDayOfTheWeek = Calendar.SUNDAY;
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean showDatesOutsideMonth;

    private int currentYear;
    private int currentMonth;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    public FlexibleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekdayRow = new LinearLayout(context);
        weekdayRow.setOrientation(HORIZONTAL);
        addView(weekdayRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int week = 0; week < WEEKS; week++) {
            weekRows[week] = new LinearLayout(context);
            weekRows[week].setOrientation(HORIZONTAL);
            addView(weekRows[week], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        Calendar today = Calendar.getInstance();
        currentYear = selectedYear = today.get(Calendar.YEAR);
        currentMonth = selectedMonth = today.get(Calendar.MONTH);
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setCalendarView(CalendarView calendarView) {
        this.calendarView = calendarView;
        bindWeekdays();
        bindMonth();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        onDateClickListener = listener;
    }

    /**
     * The provider is first asked on the next bind, e.g. refresh().
     */
    public void setEventDataProvider(EventDataProvider provider) {
        eventDataProvider = provider;
    }

    /**
     * A Calendar.SUNDAY..SATURDAY value for the first column; SUNDAY by default.
     */
    public void setStartDayOfTheWeek(int dayOfWeek) {
        startDayOfTheWeek = dayOfWeek;
        bindWeekdays();
        bindMonth();
    }

    /**
     * Pixels between the columns.
     */
    public void setMonthViewHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
        bindWeekdays();
        bindMonth();
    }

    /**
     * Pixels above each week.
     */
    public void setMonthViewVerticalSpacing(int spacing) {
        verticalSpacing = spacing;
        bindMonth();
    }

    /**
     * Whether cells of days outside the shown month show their day; false by default.
     */
    public void setShowDatesOutsideMonth(boolean show) {
        showDatesOutsideMonth = show;
        bindMonth();
    }

    /**
     * Selects the date and shows its month.
     */
    public void selectDate(Calendar date) {
        selectedYear = date.get(Calendar.YEAR);
        selectedMonth = date.get(Calendar.MONTH);
        selectedDay = date.get(Calendar.DAY_OF_MONTH);
        showMonth(selectedYear, selectedMonth);
    }

    /**
     * Binds the shown month again with new cells, asking the provider for its events. The new
     * cells take their events before they are laid out, so a cell that places its events when its
     * size is set (as the app's does) shows them.
     */
    public void refresh() {
        boundMonthKey = -1;
        bindMonth();
    }

    public void moveToNextMonth() {
        showMonth(currentYear + (currentMonth + 1) / 12, (currentMonth + 1) % 12);
    }

    public void moveToPreviousMonth() {
        showMonth(currentYear - (currentMonth == 0 ? 1 : 0), (currentMonth + 11) % 12);
    }

    public int getCurrentYear() {
        return currentYear;
    }

    public int getCurrentMonth() {
        return currentMonth;
    }

    /**
     * Binds the month and, if it differs from the shown one, tells the month listener.
     */
    private void showMonth(int year, int month) {
        int direction = Integer.compare(year * 12 + month, currentYear * 12 + currentMonth);
        currentYear = year;
        currentMonth = month;
        bindMonth();
        if (direction != 0 && onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month, direction);
        }
    }

    private void bindWeekdays() {
        if (calendarView == null) {
            return;
        }
        String[] defaultNames = DateFormatSymbols.getInstance().getShortWeekdays();
        weekdayRow.removeAllViews();
        for (int column = 0; column < DAYS_IN_WEEK; column++) {
            int dayOfWeek = (startDayOfTheWeek - 1 + column) % DAYS_IN_WEEK + 1;
            BaseCellView cell = calendarView.getWeekdayCellView(column, weekdayCells[column], weekdayRow);
            cell.setText(calendarView.getDayOfWeekDisplayValue(dayOfWeek, defaultNames[dayOfWeek]));
            weekdayCells[column] = cell;
            weekdayRow.addView(cell, cellParams(column));
        }
    }

    private void bindMonth() {
        if (calendarView == null) {
            return;
        }
        int monthKey = currentYear * 12 + currentMonth;
        boolean sameMonth = monthKey == boundMonthKey;
        boundMonthKey = monthKey;

        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(currentYear, currentMonth, 1);
        int leading = (day.get(Calendar.DAY_OF_WEEK) - startDayOfTheWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        day.add(Calendar.DAY_OF_MONTH, -leading);
        Calendar today = Calendar.getInstance();

        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = weekRows[week];
            LayoutParams rowParams = (LayoutParams) row.getLayoutParams();
            rowParams.topMargin = verticalSpacing;
            row.setLayoutParams(rowParams);
            row.removeAllViews();
            for (int column = 0; column < DAYS_IN_WEEK; column++) {
                int position = week * DAYS_IN_WEEK + column;
                final int year = day.get(Calendar.YEAR);
                final int month = day.get(Calendar.MONTH);
                final int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
                boolean inMonth = month == currentMonth;
                boolean isSelected = inMonth && year == selectedYear && month == selectedMonth
                        && dayOfMonth == selectedDay;
                boolean isToday = inMonth && year == today.get(Calendar.YEAR)
                        && month == today.get(Calendar.MONTH)
                        && dayOfMonth == today.get(Calendar.DAY_OF_MONTH);
                int cellType = isSelected ? BaseCellView.STATE_SELECTED
                        : isToday ? BaseCellView.STATE_TODAY : 0;

                BaseCellView cell = calendarView.getCellView(position,
                        sameMonth ? dayCells[position] : null, row, cellType);
                Set<Integer> states = cell.getStateSet();
                states.clear();
                if (inMonth) {
                    cell.setText(String.valueOf(dayOfMonth));
                    if (isToday) {
                        states.add(BaseCellView.STATE_TODAY);
                    }
                    if (isSelected) {
                        states.add(BaseCellView.STATE_SELECTED);
                    }
                    if (eventDataProvider != null) {
                        cell.setEvents(eventDataProvider.getEventsForTheDay(year, month, dayOfMonth));
                    }
                    cell.setOnClickListener(v -> onDayClick(year, month, dayOfMonth));
                } else {
                    cell.setText(showDatesOutsideMonth ? String.valueOf(dayOfMonth) : "");
                    cell.setOnClickListener(null);
                    cell.setClickable(false);
                }
                cell.refreshDrawableState();
                cell.invalidate();
                dayCells[position] = cell;
                row.addView(cell, cellParams(column));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    private void onDayClick(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        bindMonth();
        if (onDateClickListener != null) {
            onDateClickListener.onDateClick(year, month, day);
        }
    }

    /**
     * Equal widths, with the horizontal spacing left of every column but the first.
     */
    private LayoutParams cellParams(int column) {
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        params.leftMargin = column == 0 ? 0 : horizontalSpacing;
        return params;
    }
}
