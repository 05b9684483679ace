/*
 * Implements the order-detail binding by locating its views once, at construction. A static table
 * maps each view id to a slot in the array that mapBindings fills, and the private constructor
 * reads those slots back into the parent's fields. No variables or observables exist, so the
 * rebind cycle only moves a dirty flag: construction and invalidateAll set it and request a
 * rebind, and executeBindings clears it without touching any view.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public class FragmentProfileOrderDetailBindingImpl extends FragmentProfileOrderDetailBinding  {

    /**
     * No layouts are pulled in with include, so null is passed in place of included-layout data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 32, with slot 0 left for the root. For example, R.id.tvOrderId maps to 5,
        // so mapBindings stores that TextView in bindings[5], which becomes the tvOrderId
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llStatusContainer, 1);
        sViewsWithIds.put(R.id.tvOrderStatus, 2);
        sViewsWithIds.put(R.id.stepperView, 3);
        sViewsWithIds.put(R.id.llOrderContainer, 4);
        sViewsWithIds.put(R.id.tvOrderId, 5);
        sViewsWithIds.put(R.id.tvOrderDate, 6);
        sViewsWithIds.put(R.id.llOrderWaybillNumber, 7);
        sViewsWithIds.put(R.id.tvOrderWaybillNumber, 8);
        sViewsWithIds.put(R.id.llProfile, 9);
        sViewsWithIds.put(R.id.tvRecipient, 10);
        sViewsWithIds.put(R.id.tvTel, 11);
        sViewsWithIds.put(R.id.tvDeliveryType, 12);
        sViewsWithIds.put(R.id.tvDistrictTitle, 13);
        sViewsWithIds.put(R.id.tvDistrict, 14);
        sViewsWithIds.put(R.id.tvAddressTitle, 15);
        sViewsWithIds.put(R.id.tvAddress, 16);
        sViewsWithIds.put(R.id.llEmail, 17);
        sViewsWithIds.put(R.id.tvEmail, 18);
        sViewsWithIds.put(R.id.llRemarks, 19);
        sViewsWithIds.put(R.id.tvRemarks, 20);
        sViewsWithIds.put(R.id.llProductContainer, 21);
        sViewsWithIds.put(R.id.llPromoContainer, 22);
        sViewsWithIds.put(R.id.tvPromo, 23);
        sViewsWithIds.put(R.id.tvPromoRemarks, 24);
        sViewsWithIds.put(R.id.tvSubTotal, 25);
        sViewsWithIds.put(R.id.llDiscountContainer, 26);
        sViewsWithIds.put(R.id.tvDiscountType, 27);
        sViewsWithIds.put(R.id.tvDiscount, 28);
        sViewsWithIds.put(R.id.llDeliveryFee, 29);
        sViewsWithIds.put(R.id.tvDeliveryFee, 30);
        sViewsWithIds.put(R.id.tvTotal, 31);
        sViewsWithIds.put(R.id.tvPay, 32);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentProfileOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 33 is one root slot plus the 32 registered ids. A new id needs both a
        // table entry and a larger count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentProfileOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table: bindings[29] is llDeliveryFee, the first view
        // parameter, and bindings[31] is tvTotal, the last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[30]
            , (TextView) bindings[12]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[32]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[25]
            , (TextView) bindings[11]
            , (TextView) bindings[31]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first executeBindings.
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
            // Any non-zero value counts as pending, so both the initial all-ones value and 1
            // report true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id yields true.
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
            // Only resets the flag, since the layout has no expressions that would write to a
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
