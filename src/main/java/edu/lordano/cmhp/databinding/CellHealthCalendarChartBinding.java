/*
 * Exposes the four period toggle buttons, the chart frame and the title and date-range texts of
 * the cell_health_calendar_chart layout, with static factories that inflate the layout or wrap a
 * view inflated from it. Each overload ends in the data binding library with this layout id, and
 * those without a component fill in DataBindingUtil.getDefaultComponent(). The root view is not a
 * field here; CellHealthCalendarChartBindingImpl keeps it privately.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellHealthCalendarChartBinding extends ViewDataBinding {
  /**
   * The field names drop the underscores of the layout ids they come from, such as btn_14days
   * becoming btn14days.
   */
  @NonNull
  public final ToggleButton btn14days;

  @NonNull
  public final ToggleButton btn1month;

  @NonNull
  public final ToggleButton btn3months;

  @NonNull
  public final ToggleButton btn7days;

  @NonNull
  public final FrameLayout chartFrame;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field-name order, which differs from the slot numbers the subclass reads
   * them from.
   */
  protected CellHealthCalendarChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton btn14days, ToggleButton btn1month,
      ToggleButton btn3months, ToggleButton btn7days, FrameLayout chartFrame, TextView tvDateRange,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn14days = btn14days;
    this.btn1month = btn1month;
    this.btn3months = btn3months;
    this.btn7days = btn7days;
    this.chartFrame = chartFrame;
    this.tvDateRange = tvDateRange;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellHealthCalendarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHealthCalendarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends the parent's layout params.
    return ViewDataBinding.<CellHealthCalendarChartBinding>inflateInternal(inflater, R.layout.cell_health_calendar_chart, root, attachToRoot, component);
  }

  @NonNull
  public static CellHealthCalendarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHealthCalendarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and has no parent-derived layout params.
    return ViewDataBinding.<CellHealthCalendarChartBinding>inflateInternal(inflater, R.layout.cell_health_calendar_chart, null, false, component);
  }

  public static CellHealthCalendarChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHealthCalendarChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one.
    return (CellHealthCalendarChartBinding)bind(component, view, R.layout.cell_health_calendar_chart);
  }
}
