/*
 * Completes the cart-item binding by finding its thirteen views once. mapBindings fills fourteen
 * slots from the root using sViewsWithIds, and the private constructor casts each slot to its
 * field type. Slot 0 is the LinearLayout root. No variables or observable fields exist, so
 * invalidateAll only sets one dirty bit and requests a rebind, and executeBindings clears it; all
 * flag access is synchronized on the instance.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

@SuppressWarnings({"unchecked","deprecation"})
public class CellCartProductItemBindingImpl extends CellCartProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot index that the private constructor reads; a changed index must be
        // changed in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        // Literal integer keys fill slots 1 to 3 and 6 to 13. For example, slot 1 becomes
        // ivProduct, slot 8 becomes btnReduce, slot 10 becomes btnIncrease and slot 13 becomes
        // tvItemTotal.
        sViewsWithIds.put(2131296672, 1);
        sViewsWithIds.put(2131297112, 2);
        sViewsWithIds.put(2131297100, 3);
        // Only two entries, for slots 4 and 5, use R.id constants; they become priceContainer and
        // textView2.
        sViewsWithIds.put(R.id.priceContainer, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(2131297048, 6);
        sViewsWithIds.put(2131297099, 7);
        sViewsWithIds.put(2131296393, 8);
        sViewsWithIds.put(2131296577, 9);
        sViewsWithIds.put(2131296385, 10);
        sViewsWithIds.put(2131296437, 11);
        sViewsWithIds.put(2131297167, 12);
        sViewsWithIds.put(2131297168, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellCartProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: slot 0 for the root plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CellCartProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so the slot indexes are not in order. For
        // example, btnIncrease takes slot 10 and btnReduce takes slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the dirty flag makes the first rebind pass call executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables need separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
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
        // No observed fields exist, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are bound to views; clearing the flags under the lock ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
