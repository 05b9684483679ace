/*
 * Concrete binding for cell_calendar_other that finds its ten views once and otherwise keeps only
 * a dirty flag. The public constructor runs mapBindings with sViewsWithIds to fill an array by
 * slot, then casts those slots into the parent's fields. invalidateAll, hasPendingBindings and
 * executeBindings set, test and clear mDirtyFlags under the instance lock; there are no variables
 * or observed fields.
 */
package edu.lordano.cmhp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public class CellCalendarOtherBindingImpl extends CellCalendarOtherBinding {

    /**
     * No included layouts exist, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ID to slot table: checkbox_exerise takes slot 1, the radio group and its three buttons
        // take 2 to 5, the other checkboxes 6 and 7, etRemark 8 and tvCount 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_exerise, 1);
        sViewsWithIds.put(R.id.rgroup, 2);
        sViewsWithIds.put(R.id.btn_ans1, 3);
        sViewsWithIds.put(R.id.btn_ans2, 4);
        sViewsWithIds.put(R.id.btn_ans3, 5);
        sViewsWithIds.put(R.id.checkbox_drink, 6);
        sViewsWithIds.put(R.id.checkbox_period, 7);
        sViewsWithIds.put(R.id.et_remark, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CellCalendarOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine IDs plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellCalendarOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order. For example,
        // checkboxExerise is the fifth argument and reads slot 1, while checkboxDrink before it
        // reads slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root, cast to RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag from the root so that app code starts with a null tag.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty; there are no per-variable bits.
                mDirtyFlags = 0x1L;
        }
        // Defers the work to a later executeBindings call instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized so the 64-bit flag is read consistently against writes from other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind just returns the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
