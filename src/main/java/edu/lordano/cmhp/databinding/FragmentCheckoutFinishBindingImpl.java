/*
 * Builds the concrete binding for fragment_checkout_finish. A static SparseIntArray maps each of
 * twelve view ids to a slot. mapBindings walks the inflated tree into a 13-slot array, with slot 0
 * holding the root LinearLayout. The constructor casts each slot into the matching parent field.
 * The binding holds no variables and watches no fields, so the dirty-flag cycle (invalidateAll
 * sets it, requestRebind schedules executeBindings, executeBindings clears it) updates no view.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.lordano.cmhp.R;

public class FragmentCheckoutFinishBindingImpl extends FragmentCheckoutFinishBinding {

    /**
     * Null tells mapBindings that there are no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its index in the bindings array. For example, R.id.tv_orderNumber maps
        // to 3, so its TextView lands in bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepperView, 1);
        sViewsWithIds.put(R.id.textView8, 2);
        sViewsWithIds.put(R.id.tv_orderNumber, 3);
        sViewsWithIds.put(R.id.tv_orderDesc, 4);
        sViewsWithIds.put(R.id.llTreatment, 5);
        sViewsWithIds.put(R.id.btn_shopping, 6);
        sViewsWithIds.put(R.id.btn_checkOrder, 7);
        sViewsWithIds.put(R.id.textView10, 8);
        sViewsWithIds.put(R.id.contentDelivery, 9);
        sViewsWithIds.put(R.id.contentTracking, 10);
        sViewsWithIds.put(R.id.contentExchange, 11);
        sViewsWithIds.put(R.id.contentEnquery, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCheckoutFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange can just return
        // false. Trace: btnCheckOrder is the first parent parameter and R.id.btn_checkOrder was
        // put at 7, so bindings[7] comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (edu.lordano.cmhp.page.customview.eclass.ContentCell) bindings[9]
            , (edu.lordano.cmhp.page.customview.eclass.ContentCell) bindings[12]
            , (edu.lordano.cmhp.page.customview.eclass.ContentCell) bindings[11]
            , (edu.lordano.cmhp.page.customview.eclass.ContentCell) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root view, so the root no longer
        // carries it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup on that view returns this same binding
        // instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. Setting 1 also replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the rebind request does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock as invalidateAll and executeBindings, so a
            // concurrent clear is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because this binding declares no variable
        // fields.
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
            // With no variables or expressions, the only work is to clear the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
