/*
 * Concrete binding for fragment_eclass_author_introduction, a layout with views but no binding
 * expressions. The constructor calls mapBindings to walk the view tree into a five-slot array.
 * Slot 0 is the root ScrollView, and slots 1 to 4 come from the view ids listed in sViewsWithIds.
 * The dirty-flag methods follow ViewDataBinding's rebind cycle: invalidateAll marks the binding
 * dirty and schedules a rebind, and executeBindings clears the flag. There is nothing to copy into
 * views, so that cycle never changes the UI.
 */
package edu.lordano.cmhp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public class FragmentEclassAuthorIntroductionBindingImpl extends FragmentEclassAuthorIntroductionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.position maps to
        // 3, so bindings[3] becomes the position field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvAuthorName, 2);
        sViewsWithIds.put(R.id.position, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentEclassAuthorIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEclassAuthorIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is tracked, so onFieldChange is never expected to
        // fire.
        super(bindingComponent, root, 0
            , (edu.lordano.cmhp.page.customview.eclass.ContentCell) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (edu.lordano.cmhp.page.customview.eclass.ContentCell) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to recognise the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can later be found from the view.
        setRootTag(root);
        // Leaves mDirtyFlags non-zero, so hasPendingBindings stays true until the scheduled
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, so calls from different threads
        // see a consistent value.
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
            // The layout declares no variables, so every id is accepted and the value is ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; resetting the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
