/*
 * Wires the hypertension cell layout to its binding. The static table gives each of thirteen ids a
 * slot, and mapBindings fills a fourteen-slot array in one walk of the view tree. The private
 * constructor then passes the slots to the superclass in field-name order and keeps the root from
 * slot 0. No variables or observables are involved, so the only state is the dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellCalendarHypertensionBindingImpl extends CellCalendarHypertensionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the layout's order; for example, et_up_pressure is 5,
        // et_down_pressure is 6 and et_heartbeat is 7.
        sViewsWithIds.put(edu.lordano.cmhp.R.id.rgroup, 1);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.btn_ans1, 2);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.btn_ans2, 3);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.ll_form_holder, 4);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.et_up_pressure, 5);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.et_down_pressure, 6);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.et_heartbeat, 7);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.rgroup_dizziness, 8);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.btn_dizziness_ans1, 9);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.btn_dizziness_ans2, 10);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.rgroup_headache, 11);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.btn_headache_ans1, 12);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.btn_headache_ans2, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CellCalendarHypertensionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 14: the root at slot 0 plus the thirteen ids at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CellCalendarHypertensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced for the text fields: etDownPressure gets bindings[6], etHeartbeat gets
        // bindings[7] and etUpPressure gets bindings[5]. The EditText arguments therefore run 6,
        // 7, 5 rather than in slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so lookups through DataBindingUtil.getBinding find
        // this instance.
        setRootTag(root);
        // Leaves a rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, because there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
