// Stand-in for AndroidToggleSwitch's ToggleSwitch: a toggle switch with exactly one checked position.
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Clicking an unchecked button checks it, unchecks the others and calls the listener with
 * (position, true). Clicking the checked button leaves it checked and calls nothing. Nothing is
 * checked until a click or setCheckedTogglePosition.
 */
public class ToggleSwitch extends BaseToggleSwitch {

    private int checkedPosition = -1;

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Checks the button at position and unchecks the others, without calling the listener. A
     * position with no button leaves every button unchecked.
     */
    public void setCheckedTogglePosition(int position) {
        checkedPosition = position;
        for (int i = 0; i < toggleButtons.size(); i++) {
            toggleButtons.get(i).setChecked(i == position);
        }
    }

    @Override
    protected void onToggleClick(int position) {
        if (position == checkedPosition) {
            toggleButtons.get(position).setChecked(true);
            return;
        }
        setCheckedTogglePosition(position);
        if (onToggleSwitchChangeListener != null) {
            onToggleSwitchChangeListener.onToggleSwitchChangeListener(position, true);
        }
    }
}
