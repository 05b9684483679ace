// Stand-in for FlexibleCalendar's Event: an event shown on a calendar day.
package com.p_v.flexiblecalendar.entity;

public interface Event {

    /**
     * What the cell uses to draw the event; the app's cells read it as a colour resource id.
     */
    int getColor();
}
