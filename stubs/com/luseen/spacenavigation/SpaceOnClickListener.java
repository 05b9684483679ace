// Stand-in for SpaceNavigationView's SpaceOnClickListener: clicks on the bottom bar.
package com.luseen.spacenavigation;

public interface SpaceOnClickListener {

    void onCentreButtonClick();

    /**
     * An item that was not the current one became current.
     */
    void onItemClick(int itemIndex, String itemName);

    /**
     * The current item was clicked again.
     */
    void onItemReselected(int itemIndex, String itemName);
}
