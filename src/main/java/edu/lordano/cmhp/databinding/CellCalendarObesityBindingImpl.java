/*
 * Concrete binding for cell_calendar_obesity that finds its views once and then tracks only a
 * dirty flag. The constructor maps the root into a five-slot array, passes the typed slots to the
 * parent and immediately invalidates itself. The methods that follow set, test and clear
 * mDirtyFlags; no variables or observable fields take part.
 */
package edu.lordano.cmhp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public class CellCalendarObesityBindingImpl extends CellCalendarObesityBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ID to array slot: llWeightHolder is slot 1, etWeight slot 2, tvUnit slot 3 and
        // toggleSwitch slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_weight_holder, 1);
        sViewsWithIds.put(R.id.et_weight, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.toggle_switch, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellCalendarObesityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four IDs above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellCalendarObesityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etWeight is the first argument but reads slot 2, because llWeightHolder holds slot 1;
        // keep this order matched to the parent's parameters.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (belka.us.androidtoggleswitch.widgets.ToggleSwitch) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root, which is cast to LinearLayout here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag set on the root so that app code sees a null tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by marking itself dirty, so one rebind runs on a later frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; the initial all-ones
                // value is overwritten here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized because another thread may be writing the 64-bit flag at
            // the same time.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing anything; this binding declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the base class was told there are 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only resets the flags so that no binding is reported
            // as pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
