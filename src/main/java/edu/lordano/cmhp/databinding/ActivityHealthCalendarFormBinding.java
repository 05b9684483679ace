/*
 * Declares the binding type for activity_health_calendar_form, keeping four views: a LinearLayout
 * container, an ExpandableListView, a TopBarView and a date TextView. Static inflate methods build
 * the view tree from that layout, and bind methods wrap an existing one. Every path ends in a
 * ViewDataBinding helper that receives R.layout.activity_health_calendar_form.
 * ActivityHealthCalendarFormBindingImpl extends this class and fills the four fields from an array
 * of mapped views.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.topbar.TopBarView;

public abstract class ActivityHealthCalendarFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ExpandableListView lvForm;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvDate;

  /**
   * Parameter order is container, list, top bar, date; the Impl constructor supplies them from
   * bindings indices 0, 3, 1 and 2 in that order.
   */
  protected ActivityHealthCalendarFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentContainer, ExpandableListView lvForm,
      TopBarView topBarView, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.lvForm = lvForm;
    this.topBarView = topBarView;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ActivityHealthCalendarFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthCalendarFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthCalendarFormBinding>inflateInternal(inflater, R.layout.activity_health_calendar_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthCalendarFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and attachToRoot false, so layout params from a parent are not applied to the
   * inflated root.
   */
  @Deprecated
  @NonNull
  public static ActivityHealthCalendarFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthCalendarFormBinding>inflateInternal(inflater, R.layout.activity_health_calendar_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using DataBindingUtil's default component.
   */
  public static ActivityHealthCalendarFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthCalendarFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHealthCalendarFormBinding)bind(component, view, R.layout.activity_health_calendar_form);
  }
}
