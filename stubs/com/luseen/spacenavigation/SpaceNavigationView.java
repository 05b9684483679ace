// Stand-in for SpaceNavigationView's SpaceNavigationView: a bottom bar of items around a round centre button.
package com.luseen.spacenavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Children, left to right: the first half of the items (rounded down), the centre button, the
 * rest of the items. Each item is a box, described by its name, holding its icon: the app asks
 * for icons only, so the names are not shown, and the icons take the icon-only size. The bar is
 * rebuilt on every setter and addSpaceItem call, so the items exist as soon as they are added.
 *
 * <p>The current item's icon is tinted with the active colour; the other icons keep their own
 * colours. Item 0 is current until changed. The centre icon keeps its own colours, as the app
 * asks. The defaults (white bar, black active colour, light grey centre button, 32 dp icons) are
 * this stand-in's own.
 */
public class SpaceNavigationView extends LinearLayout {

    private static final String CURRENT_ITEM_KEY = "currentItem";
    private static final int CENTRE_BUTTON_SIZE_DP = 56;

    private final List<SpaceItem> spaceItems = new ArrayList<>();
    private final List<ImageView> itemIcons = new ArrayList<>();
    private SpaceOnClickListener spaceOnClickListener;
    private int currentSelectedItem = 0;

    private int centreButtonIcon;
    private int centreButtonColor = Color.LTGRAY;
    private int activeSpaceItemColor = Color.BLACK;
    private int spaceItemIconSizeInOnlyIconMode;

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        spaceItemIconSizeInOnlyIconMode = dp(32);
        rebuild();
    }

    /**
     * Restores the current item saved by onSaveInstanceState(Bundle); null keeps it.
     */
    public void initWithSaveInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentSelectedItem = savedInstanceState.getInt(CURRENT_ITEM_KEY, currentSelectedItem);
        }
        rebuild();
    }

    /**
     * Saves the current item into outState.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(CURRENT_ITEM_KEY, currentSelectedItem);
    }

    /** The app turns the centre icon's tint off; it is never tinted here. */
    public void setCentreButtonIconColorFilterEnabled(boolean enabled) {
    }

    /** The bar shows icons only in any case. */
    public void showIconOnly() {
    }

    /**
     * @param centreButtonIcon a drawable resource id
     */
    public void setCentreButtonIcon(int centreButtonIcon) {
        this.centreButtonIcon = centreButtonIcon;
        rebuild();
    }

    public void setCentreButtonColor(int color) {
        centreButtonColor = color;
        rebuild();
    }

    public void setSpaceBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setActiveSpaceItemColor(int color) {
        activeSpaceItemColor = color;
        rebuild();
    }

    /** Icon side in pixels. */
    public void setSpaceItemIconSizeInOnlyIconMode(int size) {
        spaceItemIconSizeInOnlyIconMode = size;
        rebuild();
    }

    /** The icon side with the names shown, which they never are here. */
    public void setSpaceItemIconSize(int size) {
    }

    public void addSpaceItem(SpaceItem item) {
        spaceItems.add(item);
        rebuild();
    }

    public void setSpaceOnClickListener(SpaceOnClickListener listener) {
        spaceOnClickListener = listener;
    }

    /**
     * Makes the item at index current, as a click on it would, including the listener call;
     * -1 leaves no item current and calls nothing.
     */
    public void changeCurrentItem(int index) {
        selectItem(index);
    }

    private void selectItem(int index) {
        if (index == currentSelectedItem) {
            if (spaceOnClickListener != null && index >= 0) {
                spaceOnClickListener.onItemReselected(index, spaceItems.get(index).getItemName());
            }
            return;
        }
        currentSelectedItem = index;
        tintItems();
        if (spaceOnClickListener != null && index >= 0) {
            spaceOnClickListener.onItemClick(index, spaceItems.get(index).getItemName());
        }
    }

    private void rebuild() {
        removeAllViews();
        itemIcons.clear();
        int half = spaceItems.size() / 2;
        for (int i = 0; i < half; i++) {
            addItemView(i);
        }
        addCentreButton();
        for (int i = half; i < spaceItems.size(); i++) {
            addItemView(i);
        }
        tintItems();
    }

    private void addItemView(final int index) {
        SpaceItem item = spaceItems.get(index);
        LinearLayout box = new LinearLayout(getContext());
        box.setGravity(Gravity.CENTER);
        box.setContentDescription(item.getItemName());
        box.setOnClickListener(v -> selectItem(index));

        ImageView icon = new ImageView(getContext());
        icon.setImageResource(item.getItemIcon());
        box.addView(icon, new LayoutParams(spaceItemIconSizeInOnlyIconMode, spaceItemIconSizeInOnlyIconMode));

        itemIcons.add(icon);
        addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    private void addCentreButton() {
        ImageView button = new ImageView(getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(centreButtonColor);
        button.setBackground(circle);
        button.setScaleType(ImageView.ScaleType.CENTER);
        if (centreButtonIcon != 0) {
            button.setImageResource(centreButtonIcon);
        }
        button.setOnClickListener(v -> {
            if (spaceOnClickListener != null) {
                spaceOnClickListener.onCentreButtonClick();
            }
        });
        int size = dp(CENTRE_BUTTON_SIZE_DP);
        addView(button, new LayoutParams(size, size));
    }

    private void tintItems() {
        for (int i = 0; i < itemIcons.size(); i++) {
            if (i == currentSelectedItem) {
                itemIcons.get(i).setColorFilter(activeSpaceItemColor);
            } else {
                itemIcons.get(i).clearColorFilter();
            }
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
