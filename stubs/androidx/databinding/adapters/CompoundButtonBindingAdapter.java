// Stand-in for the data binding adapters' CompoundButtonBindingAdapter
// (androidx.databinding:databinding-adapters, not served): binds android:checked.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Sets the checked state only when it differs, so no needless change event fires. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
