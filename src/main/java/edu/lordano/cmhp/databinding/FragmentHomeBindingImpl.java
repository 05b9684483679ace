/*
 * Binds the home layout. mapBindings walks the inflated tree once, placing the NestedScrollView
 * root in slot 0 and fifteen id-mapped views in slots 1 to 15, and the constructor hands those
 * views to the base class fields. The layout declares no variables and observes nothing, so the
 * only state is mDirtyFlags. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it, all under the instance lock.
 */
package edu.lordano.cmhp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 15 in the order of this table, and the constructor's casts
        // read the array by these numbers.
        sViewsWithIds.put(R.id.cvBanner, 1);
        sViewsWithIds.put(R.id.tvSolarTopDate, 2);
        sViewsWithIds.put(R.id.tvSolarTopLunarDate, 3);
        sViewsWithIds.put(R.id.tvTemperature, 4);
        sViewsWithIds.put(R.id.tvHumidity, 5);
        sViewsWithIds.put(R.id.ivSolarBackground, 6);
        sViewsWithIds.put(R.id.ivLeftArrow, 7);
        sViewsWithIds.put(R.id.tvSolarDate, 8);
        sViewsWithIds.put(R.id.tvSolarLunarDate, 9);
        sViewsWithIds.put(R.id.ivRightArrow, 10);
        sViewsWithIds.put(R.id.ivSolarTerm, 11);
        sViewsWithIds.put(R.id.tvSolarTermDesc, 12);
        sViewsWithIds.put(R.id.tvAdvice, 13);
        sViewsWithIds.put(R.id.tvFillForm, 14);
        sViewsWithIds.put(R.id.rlActivity, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: fifteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // tvAdvice is the seventh parameter and R.id.tvAdvice maps to 13, so bindings[13] is
        // passed seventh.
        super(bindingComponent, root, 0
            , (com.synnapps.carouselview.CarouselView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's marker tag so setRootTag can keep this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only resets the flags because nothing is bound.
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
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can require a rebind.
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
