/*
 * Concrete binding for cell_calendar_mps that finds its 17 views once and holds no variables or
 * expressions. The public constructor walks the root with mapBindings, which uses sViewsWithIds to
 * drop each view into a fixed array slot; the private constructor then casts those slots into the
 * parent's fields. After that, the only state is mDirtyFlags: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package edu.lordano.cmhp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public class CellCalendarMpsBindingImpl extends CellCalendarMpsBinding {

    /**
     * No included layouts, so mapBindings works from the ID table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots run from 1 to 16, and slot 0
        // is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgroup_annoyed, 1);
        sViewsWithIds.put(R.id.btn_annoyed_ans1, 2);
        sViewsWithIds.put(R.id.btn_annoyed_ans2, 3);
        sViewsWithIds.put(R.id.seek_bar_annoyed, 4);
        sViewsWithIds.put(R.id.rgroup_feverishpalms, 5);
        sViewsWithIds.put(R.id.btn_feverishpalms_ans1, 6);
        sViewsWithIds.put(R.id.btn_feverishpalms_ans2, 7);
        sViewsWithIds.put(R.id.seek_bar_feverishpalms, 8);
        sViewsWithIds.put(R.id.rgroup_sweat, 9);
        sViewsWithIds.put(R.id.btn_sweat_ans1, 10);
        sViewsWithIds.put(R.id.btn_sweat_ans2, 11);
        sViewsWithIds.put(R.id.seek_bar_sweat, 12);
        sViewsWithIds.put(R.id.rgroup_hot_flash, 13);
        sViewsWithIds.put(R.id.btn_hot_flash_ans1, 14);
        sViewsWithIds.put(R.id.btn_hot_flash_ans2, 15);
        sViewsWithIds.put(R.id.seek_bar_hot_flash, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CellCalendarMpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the 16 ID entries take slots 1 to 16 and the root takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CellCalendarMpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the parent's alphabetical parameter order, not in slot order. For
        // example, btnHotFlashAns1 is the fifth argument but reads slot 14, because the hot flash
        // set is mapped after the sweat set (slots 9 to 12). The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[9]
            , (edu.lordano.cmhp.page.customview.calendar.BUSeekbar) bindings[4]
            , (edu.lordano.cmhp.page.customview.calendar.BUSeekbar) bindings[8]
            , (edu.lordano.cmhp.page.customview.calendar.BUSeekbar) bindings[16]
            , (edu.lordano.cmhp.page.customview.calendar.BUSeekbar) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag used to mark the root during mapping, so getTag() on the root
        // returns null to app code.
        this.mboundView0.setTag(null);
        // Associates this binding with root so that later binding lookups on that view find this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs once; this replaces the all-ones
        // starting value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables needing their own bits; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so this 64-bit read
        // never sees a half-written value from another thread.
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
        // There are no expressions to evaluate, so a rebind only resets the flags to 0, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
