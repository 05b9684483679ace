/*
 * Builds the product-list binding from one pass over the inflated tree. mapBindings returns twelve
 * slots: the FrameLayout root in slot 0 and the views from sViewsWithIds in slots 1 to 11. The
 * constructor casts those views into the parent's fields. No field is observed and no value is set
 * on any view, so invalidateAll and executeBindings only set and clear a dirty flag.
 */
package edu.lordano.cmhp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.lordano.cmhp.R;

public class FragmentProductListBindingImpl extends FragmentProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the constructor reads and stay below the 12 passed
        // to mapBindings. For example, list goes to slot 1 and is read back as (RecyclerView)
        // bindings[1].
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.cartDisplayView, 2);
        sViewsWithIds.put(R.id.view_floatBarLeft, 3);
        sViewsWithIds.put(R.id.tvSubTotal, 4);
        sViewsWithIds.put(R.id.tv_usedCoupon, 5);
        sViewsWithIds.put(R.id.tvDeliveryFee, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        // The resource id tv_productCount fills slot 8, which the constructor assigns to the
        // tvProductCount field.
        sViewsWithIds.put(R.id.tv_productCount, 8);
        sViewsWithIds.put(R.id.rlFloatingBar, 9);
        sViewsWithIds.put(R.id.tvFloatingBarMsg, 10);
        sViewsWithIds.put(R.id.btnFloatingClose, 11);
    }
    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentProductListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven mapped ids, that is, the highest slot 11 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. A wrong cast throws
        // ClassCastException here, and the local field count of 0 means no observables are
        // tracked.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[11]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[1]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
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
            // Also true for the initial -1, so the binding reports pending work until its first
            // executeBindings.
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
        // Always false, since the local field count of 0 registers no field for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
