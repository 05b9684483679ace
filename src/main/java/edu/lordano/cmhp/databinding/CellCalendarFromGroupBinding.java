/*
 * Holds the three views of the calendar group cell layout: an arrow image, an error container and
 * a title. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every inflate overload ends in inflateInternal with
 * R.layout.cell_calendar_from_group, and bind casts what ViewDataBinding.bind returns for the same
 * layout. A concrete subclass finds the views and hands them to the constructor.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellCalendarFromGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llErrorView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views a subclass found in the layout. They are final, so a binding keeps the same
   * view objects for its whole life.
   */
  protected CellCalendarFromGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayout llErrorView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llErrorView = llErrorView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellCalendarFromGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one; it stays
    // null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CellCalendarFromGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<CellCalendarFromGroupBinding>inflateInternal(inflater, R.layout.cell_calendar_from_group, root, attachToRoot, component);
  }

  @NonNull
  public static CellCalendarFromGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CellCalendarFromGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated detached and without a container's
    // layout parameters.
    return ViewDataBinding.<CellCalendarFromGroupBinding>inflateInternal(inflater, R.layout.cell_calendar_from_group, null, false, component);
  }

  public static CellCalendarFromGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CellCalendarFromGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a cell_calendar_from_group layout, since
    // the cast assumes that binding type.
    return (CellCalendarFromGroupBinding)bind(component, view, R.layout.cell_calendar_from_group);
  }
}
