/*
 * Concrete binding for cell_calendar_pain that finds its views once and then keeps only a dirty
 * flag. The public constructor maps the root into a five-slot array using sViewsWithIds, the
 * private one casts the slots into the parent's fields and invalidates. The remaining overrides
 * set, test and clear mDirtyFlags, and bind no values because the class has no variables or
 * observed fields.
 */
package edu.lordano.cmhp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public class CellCalendarPainBindingImpl extends CellCalendarPainBinding {

    /**
     * Null because no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ID to slot: rgroup is slot 1, btnAns1 slot 2, btnAns2 slot 3 and seekBar slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgroup, 1);
        sViewsWithIds.put(R.id.btn_ans1, 2);
        sViewsWithIds.put(R.id.btn_ans2, 3);
        sViewsWithIds.put(R.id.seek_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CellCalendarPainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four IDs plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellCalendarPainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnAns1 is the first argument but reads slot 2, because rgroup holds slot 1; the
        // argument order must stay matched to the parent constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (edu.lordano.cmhp.page.customview.calendar.BUSeekbar) bindings[4]
            );
        // Slot 0 is the root, a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag so that app code reads a null tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Leaves the binding dirty, so the first frame runs a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables; it replaces the all-ones
                // initial value.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for later; calls made before it runs collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the 64-bit flag under the same lock used by the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the rebind only clears the dirty flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
