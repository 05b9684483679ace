/*
 * Wraps a LinearLayout holding an image, five text views and a button in a binding that hands
 * those views to the superclass as typed fields. Construction maps the views once, then calls
 * invalidateAll so the library schedules a pass through requestRebind. That pass has nothing to
 * evaluate and only zeroes the dirty flag, so the binding never writes to a view itself.
 */
package edu.lordano.cmhp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public class CellProductListItemBindingImpl extends CellProductListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvDiscountPercent, 2);
        sViewsWithIds.put(R.id.tvProductTitle, 3);
        sViewsWithIds.put(R.id.tvProductDesc, 4);
        sViewsWithIds.put(R.id.tvProductPrice, 5);
        sViewsWithIds.put(R.id.tvProductPriceBeforeDiscount, 6);
        sViewsWithIds.put(R.id.addToCart, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellProductListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root at slot 0 plus the seven IDs registered above; addToCart, at slot
        // 7, is the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellProductListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind makes hasPendingBindings return true until
                // the scheduled executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: the field starts at -1L, invalidateAll sets it to 1 and executeBindings sets
            // it to 0, so this returns true, true, then false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            // Returns true for any id and ignores the value passed.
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
