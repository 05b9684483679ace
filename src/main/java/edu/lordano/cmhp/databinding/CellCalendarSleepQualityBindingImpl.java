/*
 * Completes the sleep-quality binding by finding its views once. The constructor calls mapBindings
 * with seven slots and the sViewsWithIds table, passes slots 1 to 6 to the superclass fields, and
 * keeps slot 0 as the RelativeLayout root. The layout has no variables or observed fields, so the
 * dirty-flag cycle is minimal: invalidateAll sets one bit and requests a rebind, and
 * executeBindings only clears the flags. mDirtyFlags is read and written under the instance lock.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

@SuppressWarnings({"unchecked","deprecation"})
public class CellCalendarSleepQualityBindingImpl extends CellCalendarSleepQualityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these slot numbers must match
        // the casts in the private constructor; for example, btn_ans1 goes to slot 4, which
        // becomes btnAns1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_from_time, 1);
        sViewsWithIds.put(R.id.btn_to_time, 2);
        // This entry uses a literal integer key instead of an R.id constant; its slot 3 is cast to
        // RadioGroup and becomes rgroup.
        sViewsWithIds.put(2131296875, 3);
        sViewsWithIds.put(R.id.btn_ans1, 4);
        sViewsWithIds.put(R.id.btn_ans2, 5);
        sViewsWithIds.put(R.id.btn_ans3, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CellCalendarSleepQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellCalendarSleepQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed; the slot indexes here follow the field order, not the
        // table order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            );
        // Slot 0 is the root RelativeLayout; its tag is cleared once the views are mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables need separate tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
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
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values need to be pushed to views; clearing the flags under the lock ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
