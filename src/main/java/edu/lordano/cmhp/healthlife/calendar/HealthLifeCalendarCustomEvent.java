/*
 * Extends the library calendar event with a joined flag and a background colour resource id.
 * HealthLifeCalendarCell reads these to show a bookmark icon and tint the cell, and they default
 * to false and 0.
 */
package edu.lordano.cmhp.healthlife.calendar;

import com.p_v.flexiblecalendar.entity.CalendarEvent;

public class HealthLifeCalendarCustomEvent extends CalendarEvent {
    boolean isJoined;
    int bgColor;

    public HealthLifeCalendarCustomEvent(int color){
        super(color);
    }

    public HealthLifeCalendarCustomEvent(){
        super();
    }

    public boolean isJoined() {
        return isJoined;
    }

    public void setJoined(boolean joined) {
        isJoined = joined;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
