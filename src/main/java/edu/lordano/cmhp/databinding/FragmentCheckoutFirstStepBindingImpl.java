/*
 * Builds the concrete binding for fragment_checkout_first_step. A static SparseIntArray assigns
 * fifteen view ids to slots 1 to 15. mapBindings walks the inflated tree into a 16-slot array
 * whose slot 0 is the root LinearLayout, and the constructor casts each slot into the parent's
 * fields. The binding has no variables and observes nothing, so its dirty-flag cycle only sets and
 * clears the flags without touching any view.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.lordano.cmhp.R;

public class FragmentCheckoutFirstStepBindingImpl extends FragmentCheckoutFirstStepBinding {

    /**
     * Null tells mapBindings that there are no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The index given to each id is where mapBindings stores that view. For example,
        // R.id.et_email goes to 12 and R.id.et_email_confirm goes to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepperView, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_tel, 3);
        sViewsWithIds.put(R.id.llHomeDelivery, 4);
        sViewsWithIds.put(R.id.btnHomeDeliveryRegion, 5);
        sViewsWithIds.put(R.id.btnHomeDeliveryDistrict, 6);
        sViewsWithIds.put(R.id.etAddress, 7);
        sViewsWithIds.put(R.id.llSelfPickup, 8);
        sViewsWithIds.put(R.id.btnSelfPickupRegion, 9);
        sViewsWithIds.put(R.id.btnSelfPickupStoreAddress, 10);
        sViewsWithIds.put(R.id.tvDetailAddress, 11);
        sViewsWithIds.put(R.id.et_email, 12);
        sViewsWithIds.put(R.id.et_email_confirm, 13);
        sViewsWithIds.put(R.id.et_remark, 14);
        sViewsWithIds.put(R.id.nextBtn, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCheckoutFirstStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutFirstStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slots jump around.
        // btnHomeDeliveryDistrict comes first and takes bindings[6], because
        // R.id.btnHomeDeliveryDistrict was mapped to 6. etName takes bindings[2]. Zero local
        // fields means no observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. Setting 1 also clears the all-ones
                // start value.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request runs without holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing, since this binding has no variable fields
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags ends the pending state
            // reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
