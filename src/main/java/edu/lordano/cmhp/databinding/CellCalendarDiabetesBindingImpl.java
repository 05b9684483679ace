/*
 * Binds the diabetes calendar cell layout to typed view fields. The public constructor walks the
 * inflated tree once with mapBindings, which uses the static id table to put each named view into
 * a fixed slot of an array. The private constructor passes those slots to the superclass and keeps
 * the root. The layout has no variables or expressions, so the dirty flag is the only state:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellCalendarDiabetesBindingImpl extends CellCalendarDiabetesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root and is
        // not listed here, so the ids fill slots 1 through 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(edu.lordano.cmhp.R.id.toggle_switch, 1);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.rgroup, 2);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.btn_ans1, 3);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.btn_ans2, 4);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.ll_form_holder, 5);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.checkbox_before_breakfast, 6);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.et_before_breakfast, 7);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.tvUnit1, 8);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.checkbox_before_lunch, 9);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.et_before_lunch, 10);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.tvUnit2, 11);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.checkbox_after_lunch, 12);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.et_after_lunch, 13);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.tvUnit3, 14);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.checkbox_before_dinner, 15);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.et_before_dinner, 16);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.tvUnit4, 17);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.checkbox_after_dinner, 18);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.et_after_dinner, 19);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.tvUnit5, 20);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.rgroup_sudden_symptom, 21);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.btn_dizziness_ans1, 22);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.btn_dizziness_ans2, 23);
    }
    /**
     * The root RelativeLayout, taken from slot 0 of the mapped array rather than from the id
     * table.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CellCalendarDiabetesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 24 covers the root at slot 0 plus the 23 ids in the table. An id mapped to
        // a slot at or above this count would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CellCalendarDiabetesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, btn_ans1 is mapped to 3, so bindings[3] is passed first, while the ToggleSwitch
        // at slot 1 comes near the end. Passing 0 local fields means no observable objects are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[21]
            , (belka.us.androidtoggleswitch.widgets.ToggleSwitch) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding under its own key on
        // the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in a pending state, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is overwritten rather than OR-ed, because with nothing bound a single
                // bit is enough to mean a pass is needed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so callers on other threads see a consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass because there are no expressions to evaluate.
            // Afterwards hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
