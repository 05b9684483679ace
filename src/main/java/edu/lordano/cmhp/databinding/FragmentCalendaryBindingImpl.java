/*
 * Binds the calendar fragment's views to a HealthLifeCalendarModel through the bit mask
 * mDirtyFlags. Replacing the model, or a change in one of its three observable fields
 * (chinaDateText, isFilledDiary, date), sets a bit and requests a rebind. executeBindings takes
 * and clears the bits and updates only the views behind them: the diary flag picks a tick or alert
 * icon and a filled or unfilled string. Four numbered click listeners route through
 * _internalCallbackOnClick to model actions. Bits are read and changed under the binding's own
 * lock.
 */
package edu.lordano.cmhp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.lordano.cmhp.R;

public class FragmentCalendaryBindingImpl extends FragmentCalendaryBinding implements edu.lordano.cmhp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9–20; slots 0–8 are the root and the views with expressions,
        // which are mapped without an id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_diary_status, 9);
        sViewsWithIds.put(R.id.container_diary_action, 10);
        sViewsWithIds.put(R.id.imv_diary_pen, 11);
        sViewsWithIds.put(R.id.imvb_diary_action, 12);
        sViewsWithIds.put(R.id.calendar_view, 13);
        sViewsWithIds.put(R.id.lin_sentiment_container, 14);
        sViewsWithIds.put(R.id.seek_bar, 15);
        sViewsWithIds.put(R.id.recyclerView_header, 16);
        sViewsWithIds.put(R.id.imv_bookmark, 17);
        sViewsWithIds.put(R.id.tv_no_activities, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.rlActivity, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This LinearLayout has no id entry, so slot 7 is its only handle; it carries the diary-action
     * click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Source ids 1–4 pick the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCalendaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, one past the highest slot (20) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCalendaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, matching ids 0–2 in onFieldChange; each cast assumes the layout
        // holds that view type at that slot.
        super(bindingComponent, root, 3
            , (com.p_v.flexiblecalendar.FlexibleCalendarView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            );
        // Tags on the mapped views are cleared, and setRootTag ties this binding to the root view.
        this.imvChart.setTag(null);
        this.imvDiaryStatus.setTag(null);
        this.leftArrow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rightArrow.setTag(null);
        this.tvChinaDate.setTag(null);
        this.tvDate.setTag(null);
        this.tvDiaryStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new edu.lordano.cmhp.generated.callback.OnClickListener(this, 4);
        mCallback2 = new edu.lordano.cmhp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new edu.lordano.cmhp.generated.callback.OnClickListener(this, 3);
        mCallback1 = new edu.lordano.cmhp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone triggers every group, since masks 0x1a, 0x1c and 0x19 all contain
                // it, and it also attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setCalendarModel((edu.lordano.cmhp.healthlife.calendar.HealthLifeCalendarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCalendarModel(@Nullable edu.lordano.cmhp.healthlife.calendar.HealthLifeCalendarModel CalendarModel) {
        this.mCalendarModel = CalendarModel;
        synchronized(this) {
            // Bit 0x8 is in all three value masks, so a new model re-reads every field and
            // re-registers every observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches updateRegistration: 0 chinaDateText, 1 isFilledDiary, 2 date;
        // anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarModelChinaDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCalendarModelIsFilledDiary((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCalendarModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarModelChinaDateText(androidx.databinding.ObservableField<java.lang.String> CalendarModelChinaDateText, int fieldId) {
        // Only fieldId 0, a change to the field's value, marks the binding dirty; returning true
        // reports that.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeCalendarModelIsFilledDiary(androidx.databinding.ObservableField<java.lang.Boolean> CalendarModelIsFilledDiary, int fieldId) {
        // Bit 0x2 is only in mask 0x1a, so this refreshes just the diary icon and status text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeCalendarModelDate(androidx.databinding.ObservableField<java.lang.String> CalendarModelDate, int fieldId) {
        // Bit 0x4 is only in mask 0x1c, so this refreshes just tvDate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock so changes arriving during the pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.lordano.cmhp.healthlife.calendar.HealthLifeCalendarModel calendarModel = mCalendarModel;
        androidx.databinding.ObservableField<java.lang.Boolean> calendarModelIsFilledDiary = null;
        java.lang.String javaLangStringCalendarModelChinaDateTextGet = null;
        java.lang.Boolean calendarModelIsFilledDiaryGet = null;
        java.lang.String calendarModelIsFilledDiaryGetBooleanString = null;
        java.lang.String calendarModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> calendarModelDate1 = null;
        androidx.databinding.ObservableField<java.lang.String> calendarModelChinaDateText = null;
        boolean javaLangStringCalendarModelIsFilledDiaryGetBoolean = false;
        android.graphics.drawable.Drawable calendarModelIsFilledDiaryGetBooleanDrawable = null;

        // 0x1f covers the five state bits 0x1–0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a is isFilledDiary (0x2), model (0x8) and full bind (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                        // read CalendarModel.isFilledDiary
                        if (calendarModel != null) {
                            // read CalendarModel.isFilledDiary
                            calendarModelIsFilledDiary = calendarModel.isFilledDiary();
                        }
                        // Registering even with null drops the observer on the previous model's
                        // field.
                        updateRegistration(1, calendarModelIsFilledDiary);


                        if (calendarModelIsFilledDiary != null) {
                            // read CalendarModel.isFilledDiary.get()
                            calendarModelIsFilledDiaryGet = calendarModelIsFilledDiary.get();
                        }


                        // read CalendarModel.isFilledDiary.get()
                        javaLangStringCalendarModelIsFilledDiaryGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(calendarModelIsFilledDiaryGet);
                    // safeUnbox above turned a missing model or null value into false, so the
                    // alert icon and the unfilled string are shown then. This block marks the
                    // chosen branch only in the local copy (0x40 and 0x100 for true, 0x20 and 0x80
                    // for false); mDirtyFlags is not changed.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(javaLangStringCalendarModelIsFilledDiaryGetBoolean) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read CalendarModel.isFilledDiary.get() ? @drawable/ico__tick_lightgreen : @drawable/ico__alert_red
                        calendarModelIsFilledDiaryGetBooleanDrawable = ((boolean) javaLangStringCalendarModelIsFilledDiaryGetBoolean ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imvDiaryStatus.getContext(), R.drawable.ico__tick_lightgreen)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imvDiaryStatus.getContext(), R.drawable.ico__alert_red)));
                        // read CalendarModel.isFilledDiary.get() ? @string/healthlife_calendar_diary_status_filled : @string/healthlife_calendar_diary_status_unfilled
                        calendarModelIsFilledDiaryGetBooleanString = ((boolean) javaLangStringCalendarModelIsFilledDiaryGetBoolean ? (tvDiaryStatus.getResources().getString(R.string.healthlife_calendar_diary_status_filled)) : (tvDiaryStatus.getResources().getString(R.string.healthlife_calendar_diary_status_unfilled)));
                }
                // 0x1c is date (0x4), model (0x8) and full bind (0x10). Example: a date change
                // alone gives 0x4 & 0x1c = 0x4, while 0x4 & 0x1a and 0x4 & 0x19 are 0, so only
                // tvDate is updated.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (calendarModel != null) {
                        // read CalendarModel.date
                        calendarModelDate1 = calendarModel.getDate();
                    }
                    updateRegistration(2, calendarModelDate1);


                    if (calendarModelDate1 != null) {
                        // read CalendarModel.date.get()
                        calendarModelDate = calendarModelDate1.get();
                    }
                }
                // 0x19 is chinaDateText (0x1), model (0x8) and full bind (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                    if (calendarModel != null) {
                        // read CalendarModel.chinaDateText
                        calendarModelChinaDateText = calendarModel.getChina_date_text();
                    }
                    updateRegistration(0, calendarModelChinaDateText);


                    if (calendarModelChinaDateText != null) {
                        // read CalendarModel.chinaDateText.get()
                        javaLangStringCalendarModelChinaDateTextGet = calendarModelChinaDateText.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full bind; they read mCalendarModel at click time,
            // so a model change needs no re-attach.
            this.imvChart.setOnClickListener(mCallback4);
            this.leftArrow.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback3);
            this.rightArrow.setOnClickListener(mCallback2);
        }
        // Icon and status text share mask 0x1a so they always change together and never disagree.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imvDiaryStatus, calendarModelIsFilledDiaryGetBooleanDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiaryStatus, calendarModelIsFilledDiaryGetBooleanString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChinaDate, javaLangStringCalendarModelChinaDateTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, calendarModelDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 4 is the chart icon (onClickChartButton), 3 the slot-7 container
        // (onClickDiaryAction), 1 the left arrow (previousMonth), 2 the right arrow (nextMonth).
        // Each case reads mCalendarModel once into a local so the check and call see the same
        // object; with no model a click does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // CalendarModel != null
                boolean calendarModelJavaLangObjectNull = false;
                // CalendarModel
                edu.lordano.cmhp.healthlife.calendar.HealthLifeCalendarModel calendarModel = mCalendarModel;



                calendarModelJavaLangObjectNull = (calendarModel) != (null);
                if (calendarModelJavaLangObjectNull) {



                    calendarModel.onClickChartButton();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // CalendarModel != null
                boolean calendarModelJavaLangObjectNull = false;
                // CalendarModel
                edu.lordano.cmhp.healthlife.calendar.HealthLifeCalendarModel calendarModel = mCalendarModel;



                calendarModelJavaLangObjectNull = (calendarModel) != (null);
                if (calendarModelJavaLangObjectNull) {



                    calendarModel.onClickDiaryAction();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // CalendarModel != null
                boolean calendarModelJavaLangObjectNull = false;
                // CalendarModel
                edu.lordano.cmhp.healthlife.calendar.HealthLifeCalendarModel calendarModel = mCalendarModel;



                calendarModelJavaLangObjectNull = (calendarModel) != (null);
                if (calendarModelJavaLangObjectNull) {



                    calendarModel.previousMonth();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // CalendarModel != null
                boolean calendarModelJavaLangObjectNull = false;
                // CalendarModel
                edu.lordano.cmhp.healthlife.calendar.HealthLifeCalendarModel calendarModel = mCalendarModel;



                calendarModelJavaLangObjectNull = (calendarModel) != (null);
                if (calendarModelJavaLangObjectNull) {



                    calendarModel.nextMonth();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CalendarModel.chinaDateText
        flag 1 (0x2L): CalendarModel.isFilledDiary
        flag 2 (0x4L): CalendarModel.date
        flag 3 (0x8L): CalendarModel
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): CalendarModel.isFilledDiary branches
    flag mapping end*/
}
