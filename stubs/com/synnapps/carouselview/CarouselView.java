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
 * Setting the page count builds every page at once through the view listener, which must be set
 * first, and shows the first; the pages are changed by swiping.
 */
public class CarouselView extends FrameLayout {

    protected final ViewPager viewPager;
    private final List<View> pages = new ArrayList<>();
    private ViewListener viewListener;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public int getPageCount() {
        return pages.size();
    }

    /** Asks the view listener for pages 0 until pageCount, replacing any earlier pages. */
    public void setPageCount(int pageCount) {
        pages.clear();
        for (int position = 0; position < pageCount; position++) {
            pages.add(viewListener.setViewForPosition(position));
        }
        viewPager.setAdapter(new PagerAdapter() {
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
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
