/*
 * Gives typed access to three views of activity_health_calendar_finish: a confirm button, a
 * LinearLayout container and a TopBarView. Static methods provide ways to obtain an instance. The
 * inflate variants create the view tree from R.layout.activity_health_calendar_finish through
 * ViewDataBinding.inflateInternal, while the bind variants attach to a tree that already exists.
 * Variants without a component argument fetch DataBindingUtil's default component first.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.topbar.TopBarView;

public abstract class ActivityHealthCalendarFinishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final TopBarView topBarView;

  /**
   * Passes binding component, root and local field count up to ViewDataBinding before storing the
   * views, since Java requires the superclass constructor to run first.
   */
  protected ActivityHealthCalendarFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, LinearLayout fragmentContainer,
      TopBarView topBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.fragmentContainer = fragmentContainer;
    this.topBarView = topBarView;
  }

  /**
   * A null root with attachToRoot true still returns an unattached view, as LayoutInflater only
   * attaches when a parent is given.
   */
  @NonNull
  public static ActivityHealthCalendarFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthCalendarFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthCalendarFinishBinding>inflateInternal(inflater, R.layout.activity_health_calendar_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthCalendarFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthCalendarFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthCalendarFinishBinding>inflateInternal(inflater, R.layout.activity_health_calendar_finish, null, false, component);
  }

  public static ActivityHealthCalendarFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component-taking overloads; the component goes first to
   * ViewDataBinding.bind, and the layout id names which binding to build.
   */
  @Deprecated
  public static ActivityHealthCalendarFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHealthCalendarFinishBinding)bind(component, view, R.layout.activity_health_calendar_finish);
  }
}
