/*
 * Binds activity_questionnaire_test by locating its views once, at construction, and holds no
 * bound variables. A static SparseIntArray maps each view id to an array index. mapBindings walks
 * the root and fills a 15-slot array: the root LinearLayout goes at index 0 and the fourteen id'd
 * views at 1 to 14. The private constructor then casts each slot and passes it to the superclass.
 * After construction only mDirtyFlags changes: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it.
 */
package edu.lordano.cmhp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityQuestionnaireTestBindingImpl extends ActivityQuestionnaireTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot. Adding a view with an id needs a new entry here,
        // a larger count passed to mapBindings and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(edu.lordano.cmhp.R.id.topBarView, 1);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.iv_test1, 2);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.iv_test_dot1, 3);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.iv_test2, 4);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.iv_test_dot2, 5);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.iv_test3, 6);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.iv_test_dot3, 7);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.iv_test4, 8);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.determinateBar, 9);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.tv_section, 10);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.tv_progress, 11);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.fragment_container, 12);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.btn_go_back, 13);
        sViewsWithIds.put(edu.lordano.cmhp.R.id.btn_undo, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityQuestionnaireTestBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one slot for the root plus the fourteen entries in sViewsWithIds. Every index must
        // stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (edu.lordano.cmhp.page.customview.topbar.TopBarView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The root LinearLayout is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit. requestRebind then schedules executeBindings.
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll and hasPendingBindings use,
            // since writes to a long are not guaranteed atomic without it.
            mDirtyFlags = 0;
        }
    }
}
