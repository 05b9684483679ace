/*
 * Declares the callbacks a calendar screen implements: month paging, date changes, load failures,
 * the diary's read, edit, fill and no-record states, chart navigation, and updates to the
 * activities view and the latest activity list.
 */
package edu.lordano.cmhp.healthlife.calendar;

import edu.lordano.cmhp.datamodel.ActivityLatestListData;
import edu.lordano.cmhp.datamodel.HealthCalendarServerData;

public interface HealthLifeCalendarNavigator {
    void nextMonth();
    void previousMonth();
    void loadDataFailure(String msg);
    void onDateChange(int year, int month, int day);
    void onMyActivitiesViewChange(HealthCalendarServerData.Calendar calendar, boolean animation);
    void noDiaryRecord();
    void readDiary();
    void editDiary();
    void fillDiary();
    void goToChartFragment();
    void onUpdateActivityLatestList(ActivityLatestListData activityLatestListData);

}
