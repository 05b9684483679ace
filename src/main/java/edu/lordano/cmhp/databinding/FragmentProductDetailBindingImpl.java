/*
 * Fills the abstract product-detail binding from a single walk over the inflated view tree.
 * mapBindings puts the root in slot 0 and each view listed in sViewsWithIds in its numbered slot,
 * and the private constructor casts those slots into the parent's fields. No field is observed and
 * no value is set on any view, so the dirty-flag cycle only records that a rebind was requested
 * and then clears the flag.
 */
package edu.lordano.cmhp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.eclass.ContentCell;
import edu.lordano.cmhp.page.customview.product.WrapContentHeightViewPager;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in bindings. Slots 1 to 29 are filled here, and slot
     * 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the array from mapBindings and must stay below the 30
        // passed in the public constructor. The constructor must read the same index for each
        // view: tvName is put at 7 and read back as bindings[7].
        sViewsWithIds.put(R.id.svHolder, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.ivLeftArrow, 4);
        sViewsWithIds.put(R.id.ivRightArrow, 5);
        sViewsWithIds.put(R.id.tvDiscountPercent, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.btnBookmark, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.tvOriPrice, 10);
        sViewsWithIds.put(R.id.tvSpec, 11);
        sViewsWithIds.put(R.id.tvId, 12);
        sViewsWithIds.put(R.id.tvQuantityTitle, 13);
        sViewsWithIds.put(R.id.llQuantityHolder, 14);
        sViewsWithIds.put(R.id.btnReduce, 15);
        sViewsWithIds.put(R.id.etQuantity, 16);
        sViewsWithIds.put(R.id.btnIncrease, 17);
        sViewsWithIds.put(R.id.addToCart, 18);
        sViewsWithIds.put(R.id.contentCell, 19);
        sViewsWithIds.put(R.id.cartDisplayView, 20);
        // The resource ids keep the layout's own spelling, such as view_floatBarLeft, while the
        // field that receives slot 21 is viewFloatBarLeft.
        sViewsWithIds.put(R.id.view_floatBarLeft, 21);
        sViewsWithIds.put(R.id.tvSubTotal, 22);
        sViewsWithIds.put(R.id.tv_usedCoupon, 23);
        sViewsWithIds.put(R.id.tvDeliveryFee, 24);
        sViewsWithIds.put(R.id.imv_cartIcon, 25);
        sViewsWithIds.put(R.id.tvProductCount, 26);
        sViewsWithIds.put(R.id.rlFloatingBar, 27);
        sViewsWithIds.put(R.id.tvFloatingBarMsg, 28);
        sViewsWithIds.put(R.id.btnFloatingClose, 29);
    }
    /**
     * Holds the layout's root, which has no id-named field in the parent class.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Every bit is set at first, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: the highest mapped slot, 29, plus one, covering the root and the
        // 29 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout; a mismatch throws
        // ClassCastException here, during construction. The arguments follow the parent's
        // alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[18]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[29]
            , (Button) bindings[17]
            , (Button) bindings[15]
            , (RelativeLayout) bindings[20]
            , (ContentCell) bindings[19]
            , (EditText) bindings[16]
            , (ImageView) bindings[25]
            , (PageIndicatorView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[27]
            , (ScrollView) bindings[1]
            , (TextView) bindings[24]
            , (TextView) bindings[6]
            , (TextView) bindings[28]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[26]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[21]
            , (WrapContentHeightViewPager) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done, before setRootTag attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings first runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag this binding uses.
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
        // Always false: the local field count of 0 means no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, which leaves hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
