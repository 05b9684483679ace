// Stand-in for youth Banner's Banner: a pager of images with a caption of the page title and number.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing shows until start(), which makes one ImageView per image through the ImageLoader.
 * The caption along the bottom reads "title  n/total" for the current page (just "n/total" when
 * there is no title for it); banner style 0 hides it, any other style shows it. With auto play
 * on (the default) and more than one image, the pager moves to the next page every 2 s, wrapping
 * around.
 */
public class Banner extends FrameLayout {

    private static final long AUTO_PLAY_DELAY_MILLIS = 2000;

    private final ViewPager viewPager;
    private final TextView caption;
    private final List<ImageView> pages = new ArrayList<>();
    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private boolean autoPlay = true;
    private int bannerStyle = 1;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
            postDelayed(this, AUTO_PLAY_DELAY_MILLIS);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        caption = new TextView(context);
        caption.setTextColor(Color.WHITE);
        caption.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        caption.setPadding(padding, padding / 2, padding, padding / 2);
        addView(caption, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        caption.setVisibility(View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateCaption(position);
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
        return this;
    }

    /**
     * One title per image, in the same order.
     */
    public Banner setBannerTitles(List<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    /**
     * Builds the pages from the images set so far and shows the first one.
     */
    public Banner start() {
        removeCallbacks(nextPage);
        pages.clear();
        for (Object image : images) {
            ImageView imageView = new ImageView(getContext());
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), image, imageView);
            }
            pages.add(imageView);
        }
        viewPager.setAdapter(new ImagePagerAdapter());
        updateCaption(0);
        if (autoPlay && pages.size() > 1) {
            postDelayed(nextPage, AUTO_PLAY_DELAY_MILLIS);
        }
        return this;
    }

    private void updateCaption(int position) {
        if (bannerStyle == 0 || pages.isEmpty()) {
            caption.setVisibility(View.GONE);
            return;
        }
        String number = (position + 1) + "/" + pages.size();
        String title = position < titles.size() ? titles.get(position) : null;
        caption.setText(title == null || title.isEmpty() ? number : title + "  " + number);
        caption.setVisibility(View.VISIBLE);
    }

    private class ImagePagerAdapter extends PagerAdapter {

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
            ImageView page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
