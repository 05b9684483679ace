/*
 * Shows a HealthSchoolAboutAuthorModel's name_text and position_text observable fields in two
 * TextViews. setDataModel, changes to either field and invalidateAll each set bits in mDirtyFlags
 * and request a pass. executeBindings then takes and clears the bits under the lock, re-registers
 * listeners on the model's current fields and sets only the texts whose bits are dirty. Field
 * changes come back through onFieldChange with the local ids 0 and 1 given to updateRegistration.
 */
package edu.lordano.cmhp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public class FragmentHealthschoolAboutAurthorBindingImpl extends FragmentHealthschoolAboutAurthorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views with ids are listed. The bound TextViews have no id, are found by
        // their binding tags and take slots 1 and 2.
        sViewsWithIds.put(R.id.cimvProfileImage, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shows dataModel.name_text, or nothing when the model or the field is null; mboundView2 does
     * the same for position_text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentHealthschoolAboutAurthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root at 0, the name and position texts at 1 and 2, the two id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHealthschoolAboutAurthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: dataModel.name_text (0) and dataModel.position_text (1).
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
                // 0x8 is the full-refresh flag. It falls in both masks (0x8 & 0xd and 0x8 & 0xe
                // are both 0x8), so the first pass reads and sets both texts.
                mDirtyFlags = 0x8L;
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
        // Variable id 2 is dataModel.
        if (2 == variableId) {
            // A value of any other type throws ClassCastException here.
            setDataModel((edu.lordano.cmhp.page.fragment.healthschool.HealthSchoolAboutAuthorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable edu.lordano.cmhp.page.fragment.healthschool.HealthSchoolAboutAuthorModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // 0x4 marks the model itself as changed. It lies in both masks, so the next pass
            // re-reads both fields from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 for the name field, 1
        // for the position field.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataModelPositionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModelNameText(androidx.databinding.ObservableField<java.lang.String> DataModelNameText, int fieldId) {
        // ObservableField.set notifies with field id 0 for the whole value, so only that case
        // marks the name bit. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeDataModelPositionText(androidx.databinding.ObservableField<java.lang.String> DataModelPositionText, int fieldId) {
        // Same as for the name, but this marks bit 0x2, which only the position mask 0xe contains.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed in one locked step. A change that arrives during the
            // pass therefore sets new bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The model is read once, so both fields come from the same object even if setDataModel
        // runs meanwhile.
        edu.lordano.cmhp.page.fragment.healthschool.HealthSchoolAboutAuthorModel dataModel = mDataModel;
        androidx.databinding.ObservableField<java.lang.String> dataModelNameText = null;
        java.lang.String dataModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataModelPositionText = null;
        java.lang.String dataModelPositionTextGet = null;

        // 0xd is name_text (0x1) plus the model (0x4) plus a full refresh (0x8); 0xe is
        // position_text (0x2) plus the same two.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                    if (dataModel != null) {
                        // read dataModel.name_text
                        dataModelNameText = dataModel.getName_text();
                    }
                    // Moves the slot 0 listener to the field just read, or drops it when the model
                    // or field is null. Later name changes then arrive as onFieldChange with id 0.
                    updateRegistration(0, dataModelNameText);


                    if (dataModelNameText != null) {
                        // read dataModel.name_text.get()
                        dataModelNameTextGet = dataModelNameText.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (dataModel != null) {
                        // read dataModel.position_text
                        dataModelPositionText = dataModel.getPosition_text();
                    }
                    updateRegistration(1, dataModelPositionText);


                    if (dataModelPositionText != null) {
                        // read dataModel.position_text.get()
                        dataModelPositionTextGet = dataModelPositionText.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: if only position_text changed, the flags are 0x2. 0x2 & 0xd is 0, so this
            // text is left as is, while 0x2 & 0xe is 0x2 and the position text is updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataModelNameTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataModelPositionTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel.name_text
        flag 1 (0x2L): dataModel.position_text
        flag 2 (0x4L): dataModel
        flag 3 (0x8L): null
    flag mapping end*/
}
