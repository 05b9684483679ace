/*
 * Declares the calendar fragment's binding type: final references to the layout's views plus a
 * bindable HealthLifeCalendarModel, and static helpers that inflate or bind
 * R.layout.fragment_calendary and cast the result to this type. Subclasses supply setCalendarModel
 * and keep the views in step with the model.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.p_v.flexiblecalendar.FlexibleCalendarView;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.healthlife.calendar.HealthLifeCalendarModel;

public abstract class FragmentCalendaryBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleCalendarView calendarView;

  @NonNull
  public final RelativeLayout containerDiaryAction;

  @NonNull
  public final ImageView imvBookmark;

  @NonNull
  public final ImageView imvChart;

  @NonNull
  public final ImageView imvDiaryPen;

  @NonNull
  public final ImageView imvDiaryStatus;

  @NonNull
  public final TextView imvbDiaryAction;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final LinearLayout linDiaryStatus;

  @NonNull
  public final LinearLayout linSentimentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewHeader;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RecyclerView rlActivity;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvChinaDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiaryStatus;

  @NonNull
  public final TextView tvNoActivities;

  /**
   * Holds the current model; written by the subclass's setCalendarModel and returned by
   * getCalendarModel, may be null.
   */
  @Bindable
  protected HealthLifeCalendarModel mCalendarModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
   * cast by the subclass, and their argument order must match its call exactly, since several
   * share a type and a swap would not be caught.
   */
  protected FragmentCalendaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexibleCalendarView calendarView, RelativeLayout containerDiaryAction, ImageView imvBookmark,
      ImageView imvChart, ImageView imvDiaryPen, ImageView imvDiaryStatus, TextView imvbDiaryAction,
      ImageView leftArrow, LinearLayout linDiaryStatus, LinearLayout linSentimentContainer,
      RecyclerView recyclerView, LinearLayout recyclerViewHeader, ImageView rightArrow,
      RecyclerView rlActivity, SeekBar seekBar, TextView tvChinaDate, TextView tvDate,
      TextView tvDiaryStatus, TextView tvNoActivities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.containerDiaryAction = containerDiaryAction;
    this.imvBookmark = imvBookmark;
    this.imvChart = imvChart;
    this.imvDiaryPen = imvDiaryPen;
    this.imvDiaryStatus = imvDiaryStatus;
    this.imvbDiaryAction = imvbDiaryAction;
    this.leftArrow = leftArrow;
    this.linDiaryStatus = linDiaryStatus;
    this.linSentimentContainer = linSentimentContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewHeader = recyclerViewHeader;
    this.rightArrow = rightArrow;
    this.rlActivity = rlActivity;
    this.seekBar = seekBar;
    this.tvChinaDate = tvChinaDate;
    this.tvDate = tvDate;
    this.tvDiaryStatus = tvDiaryStatus;
    this.tvNoActivities = tvNoActivities;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed and leaves the views at
   * their empty values.
   */
  public abstract void setCalendarModel(@Nullable HealthLifeCalendarModel calendarModel);

  @Nullable
  public HealthLifeCalendarModel getCalendarModel() {
    return mCalendarModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentCalendaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply layout params from a parent to the root
    // view.
    return (FragmentCalendaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendary, null, false, component);
  }

  @NonNull
  public static FragmentCalendaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the one-argument form, but the caller picks the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return (FragmentCalendaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendary, root, attachToRoot, component);
  }

  /**
   * Use when the view tree for fragment_calendary was inflated elsewhere and only needs a binding.
   */
  @NonNull
  public static FragmentCalendaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view is expected to come from.
    return (FragmentCalendaryBinding)bind(component, view, R.layout.fragment_calendary);
  }
}
