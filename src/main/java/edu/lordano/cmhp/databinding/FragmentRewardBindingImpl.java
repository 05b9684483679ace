/*
 * Keeps the reward header's two text views in step with the temp and expireDate values. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, fires a property
 * change and requests a rebind. executeBindings later takes and clears the bits and rewrites only
 * the views whose masks match. Slots 1 and 2 of the mapped array hold the two text views, and
 * slots 3 and 4 hold the tab layout and the pager, which are found by id.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.lordano.cmhp.R;

/**
 * Binds temp.total_point into the header's first text view (binding_1) and expireDate into the
 * second (binding_2). Each setter marks its own dirty bit, so the next pass rewrites only that
 * view.
 */
public class FragmentRewardBindingImpl extends FragmentRewardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views with ids appear here; the text views in slots 1 and 2 have no entry,
        // and mapBindings fills those slots without this table.
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root, the two text views, the tab layout and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Both masks in executeBindings include it, so a
                // full invalidate rewrites both texts.
                mDirtyFlags = 0x4L;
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
        // 4 and 5 are the same ids the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (4 == variableId) {
            setExpireDate((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setTemp((edu.lordano.cmhp.datamodel.ProfilePointListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpireDate(@Nullable java.lang.String ExpireDate) {
        this.mExpireDate = ExpireDate;
        synchronized(this) {
            // Bit 0x1 selects only the expiry text view for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setTemp(@Nullable edu.lordano.cmhp.datamodel.ProfilePointListData Temp) {
        this.mTemp = Temp;
        synchronized(this) {
            // Bit 0x2 selects only the point total view for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expireDate = mExpireDate;
        edu.lordano.cmhp.datamodel.ProfilePointListData temp = mTemp;
        java.lang.String tempTotalPoint = null;

        // 0x6 is temp's bit plus the full-invalidate bit. Example: after only setTemp the flags
        // are 0x2; 0x2 & 0x6 = 0x2, so the total is read and written, while 0x2 & 0x5 = 0, so the
        // expiry text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null temp leaves the total empty.
                if (temp != null) {
                    // read temp.total_point
                    tempTotalPoint = temp.getTotal_point();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tempTotalPoint);
        }
        // 0x5 is expireDate's bit plus the full-invalidate bit; after only setExpireDate the flags
        // are 0x1, and 0x1 & 0x6 = 0 skips the total.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, expireDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ExpireDate
        flag 1 (0x2L): Temp
        flag 2 (0x4L): null
    flag mapping end*/
}
