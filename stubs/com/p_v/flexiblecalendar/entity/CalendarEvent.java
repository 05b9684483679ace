// Stand-in for FlexibleCalendar's CalendarEvent: the plain Event holding one colour.
package com.p_v.flexiblecalendar.entity;

public class CalendarEvent implements Event {

    private int color;

    public CalendarEvent(int color) {
        this.color = color;
    }

    /**
     * An event with colour 0.
     */
    public CalendarEvent() {
    }

    @Override
    public int getColor() {
        return color;
    }
}
