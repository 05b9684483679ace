/*
 * Locates the ImageView ivBanner under a LinearLayout root and passes it to the superclass, with a
 * dirty flag recording whether a rebind is still due. The constructor maps two slots, tags the
 * root and calls invalidateAll. The requested rebind runs executeBindings, which only clears the
 * flag, after which hasPendingBindings returns false.
 */
package edu.lordano.cmhp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

/**
 * Concrete binding for cell_eclass_article_header.
 * The layout declares no variables, so the only work is locating the views once.
 */
public class CellEclassArticleHeaderBindingImpl extends CellEclassArticleHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 and up in layout order.
        sViewsWithIds = new SparseIntArray();
        // ivBanner takes slot 1, the index the constructor casts to ImageView.
        sViewsWithIds.put(R.id.ivBanner, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellEclassArticleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 = root plus ivBanner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellEclassArticleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 1; either is nonzero, so
                // hasPendingBindings still reports true.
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
        // Any id returns true; no variable exists to receive the value.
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
