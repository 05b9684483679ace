// Stand-in for SpaceNavigationView's SpaceNavigationView: a bottom bar of items around a round centre button.
package com.luseen.spacenavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Children, left to right: the first half of the items (rounded down), the centre button, the
 * rest of the items. Each item is a vertical box, described by its name, with its icon and, unless
 * showIconOnly() was called, its name under it. The bar is rebuilt on every setter and
 * addSpaceItem call, so the items exist as soon as they are added.
 *
 * <p>The current item's icon and name are tinted with the active colour; the other icons keep
 * their own colours and the other names are grey. Item 0 is current until changed. The defaults (white bar, black active colour,
 * light grey centre button, 24 dp icons, 32 dp in icon-only mode) are this stand-in's own.
 */
public class SpaceNavigationView extends LinearLayout {

    private static final String CURRENT_ITEM_KEY = "currentItem";
    private static final int CENTRE_BUTTON_SIZE_DP = 56;

    private final List<SpaceItem> spaceItems = new ArrayList<>();
    private final List<ImageView> itemIcons = new ArrayList<>();
    private final List<TextView> itemNames = new ArrayList<>();
    private SpaceOnClickListener spaceOnClickListener;
    private int currentSelectedItem = 0;

    private int centreButtonIcon;
    private int centreButtonColor = Color.LTGRAY;
    private boolean centreButtonIconColorFilterEnabled = true;
    private int activeSpaceItemColor = Color.BLACK;
    private boolean iconOnly;
    private int spaceItemIconSize;
    private int spaceItemIconSizeInOnlyIconMode;

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        spaceItemIconSize = dp(24);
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

    /**
     * Whether the centre icon is tinted white; true by default.
     */
    public void setCentreButtonIconColorFilterEnabled(boolean enabled) {
        centreButtonIconColorFilterEnabled = enabled;
        rebuild();
    }

    /**
     * Hides the item names and uses the icon-only icon size.
     */
    public void showIconOnly() {
        iconOnly = true;
        rebuild();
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

    /**
     * Icon side in pixels when showIconOnly() was called.
     */
    public void setSpaceItemIconSizeInOnlyIconMode(int size) {
        spaceItemIconSizeInOnlyIconMode = size;
        rebuild();
    }

    /**
     * Icon side in pixels when the names are shown.
     */
    public void setSpaceItemIconSize(int size) {
        spaceItemIconSize = size;
        rebuild();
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
     *
     * @throws ArrayIndexOutOfBoundsException if index is below -1 or not an item
     */
    public void changeCurrentItem(int index) {
        if (index < -1 || index >= spaceItems.size()) {
            throw new ArrayIndexOutOfBoundsException("No space item at " + index);
        }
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
        itemNames.clear();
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
        box.setOrientation(VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setContentDescription(item.getItemName());
        box.setOnClickListener(v -> selectItem(index));

        ImageView icon = new ImageView(getContext());
        icon.setImageResource(item.getItemIcon());
        int size = iconOnly ? spaceItemIconSizeInOnlyIconMode : spaceItemIconSize;
        box.addView(icon, new LayoutParams(size, size));

        TextView name = new TextView(getContext());
        name.setText(item.getItemName());
        name.setGravity(Gravity.CENTER);
        name.setVisibility(iconOnly ? View.GONE : View.VISIBLE);
        box.addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        itemIcons.add(icon);
        itemNames.add(name);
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
        if (centreButtonIconColorFilterEnabled) {
            button.setColorFilter(Color.WHITE);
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
                itemNames.get(i).setTextColor(activeSpaceItemColor);
            } else {
                itemIcons.get(i).clearColorFilter();
                itemNames.get(i).setTextColor(Color.GRAY);
            }
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
