// Stand-in for youth Banner's Banner: a pager of images with a caption of the page title and number, built on the CarouselView stand-in's pager.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.synnapps.carouselview.CarouselView;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing shows until start(), which makes one ImageView per image through the ImageLoader.
 * The caption along the bottom reads "title  n/total" for the current page (just "n/total" when
 * the page has no title): the style the app asks for. The pages change by swiping only, as the
 * app turns auto play off.
 */
public class Banner extends CarouselView {

    private final TextView caption;
    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        caption = new TextView(context);
        caption.setTextColor(Color.WHITE);
        caption.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        caption.setPadding(padding, padding / 2, padding, padding / 2);
        addView(caption, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        caption.setVisibility(GONE);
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

    /** One title per image, in the same order. */
    public Banner setBannerTitles(List<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        return this;
    }

    /** The app asks for style 3, the caption with title and number, which is the one shown. */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    /** Builds the pages from the images set so far and shows the first one. */
    public Banner start() {
        List<ImageView> pages = new ArrayList<>();
        for (Object image : images) {
            ImageView imageView = new ImageView(getContext());
            imageLoader.displayImage(getContext(), image, imageView);
            pages.add(imageView);
        }
        setViewListener(pages::get);
        setPageCount(pages.size());
        updateCaption(0);
        return this;
    }

    private void updateCaption(int position) {
        String number = (position + 1) + "/" + images.size();
        String title = position < titles.size() ? titles.get(position) : null;
        caption.setText(title == null || title.isEmpty() ? number : title + "  " + number);
        caption.setVisibility(VISIBLE);
    }
}
