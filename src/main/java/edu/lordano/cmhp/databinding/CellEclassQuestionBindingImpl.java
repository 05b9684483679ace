/*
 * Ties the views of the question layout to the fields of CellEclassQuestionBinding. The public
 * constructor has mapBindings walk the view tree into a seven-slot array, with the root in slot 0
 * and the six listed ids in slots 1 to 6. The private constructor then casts each slot to its
 * field's type. No variables or observables are bound, so a binding pass only clears the dirty
 * flag. invalidateAll and hasPendingBindings keep the flag in step with the library's rebind
 * scheduling.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public class CellEclassQuestionBindingImpl extends CellEclassQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots; slot 0 is absent because it holds the root, which becomes
     * llHolder.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQuestion, 1);
        // R.id.rgroup occupies slot 2, which is cast to RadioGroup and exposed as rgroup. That
        // id must stay on a RadioGroup, or the cast below throws.
        sViewsWithIds.put(R.id.rgroup, 2);
        sViewsWithIds.put(R.id.btnAns1, 3);
        sViewsWithIds.put(R.id.btnAns2, 4);
        sViewsWithIds.put(R.id.btnAns3, 5);
        sViewsWithIds.put(R.id.btnAns4, 6);
    }

    public CellEclassQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, meaning six mapped ids plus the root; a new id needs a larger count to get
        // a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the argument order, not slot order: for example the answer buttons come
     * from slots 3 to 6 but are the first four view arguments.
     */
    private CellEclassQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout's tag on the root view before setRootTag records this binding on root.
        this.llHolder.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a binding pass is pending right after
        // construction.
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

    /**
     * Sets the flag to 0, so hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
