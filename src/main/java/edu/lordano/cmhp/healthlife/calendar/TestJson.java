/*
 * Plain holder that pairs a HealthCalendarServerData.Calendar with display settings: a joined flag
 * defaulting to false, a background colour, and an array of event colours left null until set.
 */
package edu.lordano.cmhp.healthlife.calendar;

import android.graphics.Color;

import edu.lordano.cmhp.datamodel.HealthCalendarServerData;

public class TestJson {
    boolean isJoined = false;
    /**
     * A packed ARGB value rather than a resource id; Color.WHITE is 0xFFFFFFFF, which is -1 as an
     * int.
     */
    int bgColor = Color.WHITE;
    int[] eventColor;
    HealthCalendarServerData.Calendar calendar;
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

    public int[] getEventColor() {
        return eventColor;
    }

    public void setEventColor(int[] eventColor) {
        this.eventColor = eventColor;
    }

    public HealthCalendarServerData.Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(HealthCalendarServerData.Calendar calendar) {
        this.calendar = calendar;
    }
}
