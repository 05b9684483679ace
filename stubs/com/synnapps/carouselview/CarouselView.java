// Stand-in for CarouselView's CarouselView: a pager whose pages come from the app's ViewListener.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Setting the page count builds every page at once through the view listener and shows the
 * first; the pages are changed by swiping.
 */
public class CarouselView extends FrameLayout {

    private final ViewPager viewPager;
    private final List<View> pages = new ArrayList<>();
    private ViewListener viewListener;
    private int pageCount;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Must be set before the page count.
     */
    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Asks the view listener for pages 0 until pageCount, replacing any earlier pages.
     *
     * @throws IllegalStateException if no view listener is set
     */
    public void setPageCount(int pageCount) {
        if (viewListener == null) {
            throw new IllegalStateException("setViewListener must be called before setPageCount");
        }
        this.pageCount = pageCount;
        pages.clear();
        for (int position = 0; position < pageCount; position++) {
            pages.add(viewListener.setViewForPosition(position));
        }
        viewPager.setAdapter(new PageAdapter());
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
