/*
 * Callback contract through which the activity-list logic reports to its screen: upcoming and past
 * activity updates, filter categories, item clicks, previous/next arrow states, and whether
 * loading succeeded or failed with a message.
 */
package edu.lordano.cmhp.page.fragment.activitylist;

import edu.lordano.cmhp.datamodel.Activities;
import edu.lordano.cmhp.datamodel.Category;

import java.util.ArrayList;

public interface ActivityListNavigator {
    void onUpdateComingSoonActivity(boolean isHideItem, ActivityListModel.Record record);

    void onUpdatePassActivity(boolean isHideItem, ArrayList<Activities> activities);

    void onUpdateFilterGroup(ArrayList<Category> categories);

    void onItemClickComingSoonActivity(int position, Activities activity);

    void onItemClickPassActivity(int position, Activities activity);

    void onArrowUpdate(boolean previous, boolean next);

    void loadDataSuccess();

    void loadDataFailure(String errorMessage);
}
