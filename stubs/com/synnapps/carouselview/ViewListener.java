// Stand-in for CarouselView's ViewListener: the app's builder of one carousel page.
package com.synnapps.carouselview;

import android.view.View;

public interface ViewListener {

    /**
     * The page for position 0 until the page count.
     */
    View setViewForPosition(int position);
}
