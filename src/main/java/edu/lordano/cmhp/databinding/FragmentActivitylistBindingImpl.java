/*
 * Binds the activity-list layout to an ActivityListModel and keeps a bit mask, mDirtyFlags, of
 * what has changed since the last pass. The constructor maps the view tree into a slot array,
 * passes the named views to the base class, and builds three click listeners. Setting the model,
 * or a change in its observable date or health-event flag, sets bits and requests a rebind.
 * executeBindings later takes the bits, clears them and pushes only the affected values to the
 * checkbox and date text. Clicks come back through _internalCallbackOnClick, which calls the model
 * only when one is set.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.lordano.cmhp.R;

public class FragmentActivitylistBindingImpl extends FragmentActivitylistBinding implements edu.lordano.cmhp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5–14 of the bindings array; slots 0–4 hold the root and the views
        // that carry expressions, which are found without an id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.select_button, 6);
        sViewsWithIds.put(R.id.lvDropDownExpandableList, 7);
        sViewsWithIds.put(R.id.recyclerView_header, 8);
        sViewsWithIds.put(R.id.containerCommingSoonActivity, 9);
        sViewsWithIds.put(R.id.tvComingSoonActivityNoRecord, 10);
        sViewsWithIds.put(R.id.rvComingSoonActivity, 11);
        sViewsWithIds.put(R.id.containerPassActiviy, 12);
        sViewsWithIds.put(R.id.tvPassActivityNoRecord, 13);
        sViewsWithIds.put(R.id.rvPassActivity, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Each listener wraps this binding with a source id (1, 2 or 3) that selects the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 15 is the slot count, one past the highest slot (14) used in sViewsWithIds.
     */
    public FragmentActivitylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange; each
     * cast assumes the layout has that view type at that slot.
     */
    private FragmentActivitylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (edu.lordano.cmhp.page.customview.activityList.SuperExpandableListView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (edu.lordano.cmhp.page.customview.activityList.SuperRecyclerView) bindings[11]
            , (edu.lordano.cmhp.page.customview.activityList.SuperRecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Tags on the expression views are cleared once they are mapped, and setRootTag ties this
        // binding to the root view.
        this.checkboxHealthEvent.setTag(null);
        this.leftArrow.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightArrow.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new edu.lordano.cmhp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new edu.lordano.cmhp.generated.callback.OnClickListener(this, 3);
        mCallback1 = new edu.lordano.cmhp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough, since both 0xd and 0xe contain
                // it, so every value is re-read; it also replaces the all-ones start value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value before the constructor
            // runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the data model, is accepted; any other id returns false so the
        // caller knows it was not applied.
        if (2 == variableId) {
            setDataModel((edu.lordano.cmhp.page.fragment.activitylist.ActivityListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable edu.lordano.cmhp.page.fragment.activitylist.ActivityListModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x4 makes both value groups in executeBindings re-read, since 0x4 is in both 0xd
            // and 0xe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateRegistration: 0 for date, 1 for
        // isOnlyShowHealthEvent; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataModelIsOnlyShowHealthEvent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModelDate(androidx.databinding.ObservableField<java.lang.String> DataModelDate, int fieldId) {
        // fieldId 0 is a change to the field's value; returning true reports the binding as dirty,
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeDataModelIsOnlyShowHealthEvent(androidx.databinding.ObservableField<java.lang.Boolean> DataModelIsOnlyShowHealthEvent, int fieldId) {
        // Bit 0x2 sits only in mask 0xe, so this change refreshes just the checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.lordano.cmhp.page.fragment.activitylist.ActivityListModel dataModel = mDataModel;
        java.lang.String javaLangStringDataModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataModelDate = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataModelIsOnlyShowHealthEvent = null;
        java.lang.Boolean dataModelIsOnlyShowHealthEventGet = null;
        boolean dataModelIsOnlyShowHealthEventGetBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is date (0x1), model (0x4) and full bind (0x8). Example: date change alone,
                // 0x1 & 0xd = 0x1, so only this group and tvDate run.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (dataModel != null) {
                        // read DataModel.date
                        dataModelDate = dataModel.getDate();
                    }
                    // Registering even with null drops the listener on the previous model's field
                    // when the new model has none.
                    updateRegistration(0, dataModelDate);


                    if (dataModelDate != null) {
                        // read DataModel.date.get()
                        javaLangStringDataModelDateGet = dataModelDate.get();
                    }
                }
                // 0xe is health-event flag (0x2), model (0x4) and full bind (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                    if (dataModel != null) {
                        // read DataModel.isOnlyShowHealthEvent
                        dataModelIsOnlyShowHealthEvent = dataModel.isOnlyShowHealthEvent();
                    }
                    updateRegistration(1, dataModelIsOnlyShowHealthEvent);


                    if (dataModelIsOnlyShowHealthEvent != null) {
                        // read DataModel.isOnlyShowHealthEvent.get()
                        dataModelIsOnlyShowHealthEventGet = dataModelIsOnlyShowHealthEvent.get();
                    }


                    // read DataModel.isOnlyShowHealthEvent.get() ? true : false
                    dataModelIsOnlyShowHealthEventGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataModelIsOnlyShowHealthEventGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxHealthEvent, dataModelIsOnlyShowHealthEventGetBoolean);
        }
        // Listeners are attached only on a full bind; they read mDataModel at click time, so a new
        // model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkboxHealthEvent.setOnClickListener(mCallback1);
            this.leftArrow.setOnClickListener(mCallback2);
            this.rightArrow.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, javaLangStringDataModelDateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the checkbox (onClickFilterHealthEvent), 2 the left arrow
        // (previousPeriod), 3 the right arrow (nextPeriod). mDataModel is read once into a local,
        // so the null check and the call see the same object; with no model a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // DataModel != null
                boolean dataModelJavaLangObjectNull = false;
                // DataModel
                edu.lordano.cmhp.page.fragment.activitylist.ActivityListModel dataModel = mDataModel;



                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {



                    dataModel.onClickFilterHealthEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // DataModel != null
                boolean dataModelJavaLangObjectNull = false;
                // DataModel
                edu.lordano.cmhp.page.fragment.activitylist.ActivityListModel dataModel = mDataModel;



                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {



                    dataModel.previousPeriod();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // DataModel != null
                boolean dataModelJavaLangObjectNull = false;
                // DataModel
                edu.lordano.cmhp.page.fragment.activitylist.ActivityListModel dataModel = mDataModel;



                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {



                    dataModel.nextPeriod();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DataModel.date
        flag 1 (0x2L): DataModel.isOnlyShowHealthEvent
        flag 2 (0x4L): DataModel
        flag 3 (0x8L): null
    flag mapping end*/
}
