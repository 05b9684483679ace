// Stand-in for AndroidToggleSwitch's BaseToggleSwitch: a row of toggle buttons, one per label.
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The labels come from the layout's android:entries string array, one equal-width button each,
 * left to right from position 0. With no entries the switch has no buttons.
 */
public abstract class BaseToggleSwitch extends LinearLayout {

    public interface OnToggleSwitchChangeListener {
        void onToggleSwitchChangeListener(int position, boolean isChecked);
    }

    protected final List<ToggleButton> toggleButtons = new ArrayList<>();
    protected OnToggleSwitchChangeListener onToggleSwitchChangeListener;

    public BaseToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.entries});
        CharSequence[] labels = a.getTextArray(0);
        a.recycle();
        if (labels != null) {
            for (int position = 0; position < labels.length; position++) {
                addToggle(position, labels[position]);
            }
        }
    }

    public void setOnToggleSwitchChangeListener(OnToggleSwitchChangeListener listener) {
        onToggleSwitchChangeListener = listener;
    }

    /**
     * Called after a click has flipped the button at position; the subclass settles the states
     * and tells the listener.
     */
    protected abstract void onToggleClick(int position);

    private void addToggle(final int position, CharSequence label) {
        ToggleButton button = new ToggleButton(getContext());
        button.setTextOn(label);
        button.setTextOff(label);
        button.setText(label);
        button.setOnClickListener(v -> onToggleClick(position));
        toggleButtons.add(button);
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
