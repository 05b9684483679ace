/*
 * Connects the heart-disease cell layout to its binding. The id table gives each named view a
 * slot, mapBindings fills an eight-slot array from the view tree, and the private constructor
 * passes those slots to the superclass in field order. With no variables or expressions, a rebind
 * only clears the dirty flag that invalidateAll sets.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellCalendarHeartdiseaseBindingImpl extends CellCalendarHeartdiseaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table's order, not field order. For example, btn_ans2 is slot 7,
        // although btnAns2 is the second constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(edu.lordano.cmhp.R.id.rgroup, 1);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.btn_ans1, 2);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.ll_form_holder, 3);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.checkbox_1, 4);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.checkbox_2, 5);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.checkbox_3, 6);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.btn_ans2, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CellCalendarHeartdiseaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven listed ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellCalendarHeartdiseaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: bindings[2] (btn_ans1) becomes btnAns1, bindings[7] (btn_ans2) becomes btnAns2,
        // and bindings[1] (rgroup) is passed last as rgroup.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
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
            // Returns true from construction until the first executeBindings clears the flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
