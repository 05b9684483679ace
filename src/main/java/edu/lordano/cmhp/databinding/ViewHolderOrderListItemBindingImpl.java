/*
 * Binds one order row layout. A mapBindings pass fills an eleven-slot array with the LinearLayout
 * root and ten children (three LinearLayout containers and seven text views), and the private
 * constructor passes the children to the base class in its parameter order. The dirty flag word is
 * the only changing state: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings
 * clears it without touching the views.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.lordano.cmhp.R;

/**
 * Binding with no variables or expressions; it only finds the views of one order row.
 */
public class ViewHolderOrderListItemBindingImpl extends ViewHolderOrderListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderId, 1);
        sViewsWithIds.put(R.id.tvOrderStatus, 2);
        sViewsWithIds.put(R.id.tvOrderDate, 3);
        sViewsWithIds.put(R.id.tvDeliveryType, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
        sViewsWithIds.put(R.id.llWaybillContainer, 6);
        sViewsWithIds.put(R.id.tvWaybillNumber, 7);
        sViewsWithIds.put(R.id.llImageContainer, 8);
        sViewsWithIds.put(R.id.llOrderImage, 9);
        // Slot 10 is the highest index, which is why the array below is sized 11.
        sViewsWithIds.put(R.id.tvOrderSum, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHolderOrderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewHolderOrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The containers come first (slots 8, 9, then 6), followed by the texts from slot 5 down
        // to 3, then 1, 2, 10 and 7. Each cast must match the view at that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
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

    /**
     * True from construction until executeBindings runs, and again after each invalidateAll.
     */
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
