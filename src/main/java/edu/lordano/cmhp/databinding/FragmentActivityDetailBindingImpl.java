/*
 * Concrete binding for the activity detail layout, whose root is a ScrollView and which has no
 * variables or observable fields. The constructor has ViewDataBinding.mapBindings walk the root
 * and fill a 32-slot array. Each view with an id lands at the index given by sViewsWithIds, and
 * the root goes in slot 0. The slots are then cast into the parent constructor, and the binding is
 * marked dirty. Because there are no expressions, a rebind only clears the dirty flag, which every
 * read and write guards with the instance lock.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public class FragmentActivityDetailBindingImpl extends FragmentActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Slot 0 is kept for the root, so ids use 1 to 31. The size passed to mapBindings must be
        // one more than the highest index, here 31 + 1 = 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ivBanner, 2);
        sViewsWithIds.put(R.id.llDate, 3);
        sViewsWithIds.put(R.id.tvDateTitle, 4);
        sViewsWithIds.put(R.id.tvDateText, 5);
        sViewsWithIds.put(R.id.llAddress, 6);
        sViewsWithIds.put(R.id.tvAddressTitle, 7);
        sViewsWithIds.put(R.id.tvAddressText, 8);
        sViewsWithIds.put(R.id.ivMapIcon, 9);
        sViewsWithIds.put(R.id.llPhone, 10);
        sViewsWithIds.put(R.id.tvPhoneTitle, 11);
        sViewsWithIds.put(R.id.tvPhoneText, 12);
        sViewsWithIds.put(R.id.llDetail, 13);
        sViewsWithIds.put(R.id.tvDetailTitle, 14);
        sViewsWithIds.put(R.id.tvDetailText, 15);
        sViewsWithIds.put(R.id.llMore, 16);
        sViewsWithIds.put(R.id.llFormError, 17);
        sViewsWithIds.put(R.id.tvForm_error, 18);
        sViewsWithIds.put(R.id.llFormHolder, 19);
        sViewsWithIds.put(R.id.formNameField, 20);
        sViewsWithIds.put(R.id.formPhoneField, 21);
        sViewsWithIds.put(R.id.formEmailField, 22);
        sViewsWithIds.put(R.id.btn_date, 23);
        sViewsWithIds.put(R.id.btn_attendee_count, 24);
        sViewsWithIds.put(R.id.formRemarkField, 25);
        sViewsWithIds.put(R.id.btn_submit, 26);
        sViewsWithIds.put(R.id.llPhotosHolder, 27);
        sViewsWithIds.put(R.id.banner, 28);
        sViewsWithIds.put(R.id.llVideoHolder, 29);
        sViewsWithIds.put(R.id.youtube_view, 30);
        sViewsWithIds.put(R.id.share_view, 31);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the parent's parameter order, so the index follows the id map. For
        // example, banner is slot 28 because R.id.banner maps to 28, and tvTitle is slot 1 from
        // R.id.tv_title. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[28]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[26]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[30]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's plain tag. setRootTag then stores this binding on root so the
        // library can return it for that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It lowers the flags to
        // 1 and schedules a rebind.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Java runs this initializer after the super constructor and before
     * the constructor body, so the body's invalidateAll call still leaves the value at 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
