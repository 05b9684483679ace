/*
 * Binds a layout whose only mapped view is its ListView root, so mapBindings returns one slot and
 * the constructor hands it to the parent class as moreLinkListView. Construction then marks the
 * binding dirty and schedules a rebind. Because executeBindings applies nothing beyond clearing
 * the dirty flags, the binding only tracks whether a rebind is pending.
 */
package edu.lordano.cmhp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPhysiqueStatBindingImpl extends FragmentPhysiqueStatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPhysiqueStatBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 is the single root slot; sViewsWithIds is null because no other view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentPhysiqueStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListView) bindings[0]
            );
        // Clears the root's plain tag once mapping is done, before setRootTag attaches this
        // binding to it.
        this.moreLinkListView.setTag(null);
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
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
        // Always false: the constructor passes a local field count of 0, so no observed field can
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, after which hasPendingBindings is false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
