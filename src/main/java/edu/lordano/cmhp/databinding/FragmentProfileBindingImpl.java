/*
 * Builds the binding for fragment_profile. A static table maps each of the 25 view ids to a slot
 * in an array, mapBindings walks the root's tree to fill that array, and the private constructor
 * casts each slot into a field of the parent class. Slot 0 holds the root ScrollView, which is
 * kept privately. There are no binding variables or observed fields, so the dirty-flag cycle only
 * records that a first bind is due: invalidateAll marks it, requestRebind schedules it, and
 * executeBindings clears the flag without touching any view.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.lordano.cmhp.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Values are indexes into the bindings array. They start at 1 because index 0 is the root,
        // and the highest value, 25, is why mapBindings is asked for 26 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMessage, 1);
        sViewsWithIds.put(R.id.ivMessage, 2);
        sViewsWithIds.put(R.id.tvMessageCount, 3);
        sViewsWithIds.put(R.id.ivSetting, 4);
        sViewsWithIds.put(R.id.ivProfilePic, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvPhone, 7);
        sViewsWithIds.put(R.id.tvGender, 8);
        sViewsWithIds.put(R.id.tvPhysique, 9);
        sViewsWithIds.put(R.id.tvCalendarStat, 10);
        sViewsWithIds.put(R.id.tvMemberId, 11);
        sViewsWithIds.put(R.id.tvMemberType, 12);
        sViewsWithIds.put(R.id.llFourButton, 13);
        sViewsWithIds.put(R.id.llPoint4, 14);
        sViewsWithIds.put(R.id.tvPoint4, 15);
        sViewsWithIds.put(R.id.llFavorite4, 16);
        sViewsWithIds.put(R.id.llBadge4, 17);
        sViewsWithIds.put(R.id.llActivity4, 18);
        sViewsWithIds.put(R.id.llFiveButton, 19);
        sViewsWithIds.put(R.id.llPoint, 20);
        sViewsWithIds.put(R.id.tvPoint, 21);
        sViewsWithIds.put(R.id.llFavorite, 22);
        sViewsWithIds.put(R.id.llActivity, 23);
        sViewsWithIds.put(R.id.llOrder, 24);
        sViewsWithIds.put(R.id.llBadge, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array, and the private constructor reads it purely by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the only way in is the public constructor, which guarantees the array came from
     * mapBindings with this table.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered. Each slot is cast to its
        // parameter type; bindings[2] becomes ivMessage because the table maps R.id.ivMessage to
        // 2. A slot holding a view of the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root has no id, so only this field refers to it. Its plain tag is cleared, and
        // setRootTag then stores this binding on root so later lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it stands for a full rebind. The field starts at all
                // ones until this call narrows it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now. With no expressions to
        // evaluate, its only effect is to clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock as its writers, so a check from another thread sees
        // the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variable fields, so any id is accepted, the value is dropped, and the
        // call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does here. hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
