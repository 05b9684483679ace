/*
 * Binds cell_calendar_day_my_activities, holding two ImageViews (ivArrow, ivImage) and two
 * TextViews (tvMsg, tvTitle). The inflate overloads take an optional parent and attach flag and
 * forward to inflateInternal with that layout id, adding DataBindingUtil's default component when
 * none is passed. bind wraps an already inflated view. The four fields are final and are set only
 * in the protected constructor.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellCalendarDayMyActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken in field order, two ImageViews then two TextViews. Swapping two of the same
   * type still compiles, so the order must match.
   */
  protected CellCalendarDayMyActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ImageView ivImage, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing a parent with attachToRoot false gives the root layout params from that parent without
   * adding it.
   */
  @NonNull
  public static CellCalendarDayMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCalendarDayMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCalendarDayMyActivitiesBinding>inflateInternal(inflater, R.layout.cell_calendar_day_my_activities, root, attachToRoot, component);
  }

  @NonNull
  public static CellCalendarDayMyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCalendarDayMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own layout params are not resolved against any container.
    return ViewDataBinding.<CellCalendarDayMyActivitiesBinding>inflateInternal(inflater, R.layout.cell_calendar_day_my_activities, null, false, component);
  }

  public static CellCalendarDayMyActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCalendarDayMyActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this binding for the view, and the cast narrows the base result.
    return (CellCalendarDayMyActivitiesBinding)bind(component, view, R.layout.cell_calendar_day_my_activities);
  }
}
