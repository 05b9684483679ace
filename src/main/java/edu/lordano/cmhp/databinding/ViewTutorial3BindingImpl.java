/*
 * Inflated tutorial page 3 is turned into typed view references. The static id map assigns slots,
 * and mapBindings fills a five-slot array from the root. The constructor passes those slots to the
 * parent class. No variables or expressions are bound, so the one dirty flag only records a single
 * pending pass, which executeBindings clears.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.lordano.cmhp.R;

/**
 * Binding with no variables or expressions; it only finds the views of tutorial page 3.
 */
public class ViewTutorial3BindingImpl extends ViewTutorial3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the four mapped ids take slots 1 to 4; this page maps
        // llTextHolder2 but not llTextHolder1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBannerText, 1);
        sViewsWithIds.put(R.id.upperLine, 2);
        sViewsWithIds.put(R.id.ivCircle1, 3);
        sViewsWithIds.put(R.id.llTextHolder2, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewTutorial3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot plus four mapped ids; adding an id to the map means raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewTutorial3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; the casts follow the parent's parameter order,
        // starting with bindings[3], the ivCircle1 slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so hasPendingBindings is true until executeBindings
        // runs.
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
            // No view is updated; zeroing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
