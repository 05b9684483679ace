/*
 * Exposes the views of the cell_calendar_sleep_quality layout as typed final fields: three
 * AppCompatRadioButton answers, a RadioGroup and two Buttons. Callers get an instance only through
 * the static inflate or bind methods, each of which passes this layout id to ViewDataBinding.
 * ViewDataBinding then builds the concrete CellCalendarSleepQualityBindingImpl, whose constructor
 * finds the views and passes them into the protected constructor here.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellCalendarSleepQualityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton btnAns1;

  @NonNull
  public final AppCompatRadioButton btnAns2;

  @NonNull
  public final AppCompatRadioButton btnAns3;

  @NonNull
  public final Button btnFromTime;

  @NonNull
  public final Button btnToTime;

  @NonNull
  public final RadioGroup rgroup;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the final fields
   * are set once and are never reassigned.
   */
  protected CellCalendarSleepQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton btnAns1, AppCompatRadioButton btnAns2, AppCompatRadioButton btnAns3,
      Button btnFromTime, Button btnToTime, RadioGroup rgroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAns1 = btnAns1;
    this.btnAns2 = btnAns2;
    this.btnAns3 = btnAns3;
    this.btnFromTime = btnFromTime;
    this.btnToTime = btnToTime;
    this.rgroup = rgroup;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters, and attachToRoot
   * decides whether the new tree is added to it.
   */
  @NonNull
  public static CellCalendarSleepQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCalendarSleepQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id is what selects the matching Impl class for this layout.
    return ViewDataBinding.<CellCalendarSleepQualityBinding>inflateInternal(inflater, R.layout.cell_calendar_sleep_quality, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a container itself.
   */
  @NonNull
  public static CellCalendarSleepQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCalendarSleepQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCalendarSleepQualityBinding>inflateInternal(inflater, R.layout.cell_calendar_sleep_quality, null, false, component);
  }

  /**
   * The view must be the root of an inflated cell_calendar_sleep_quality layout, since the
   * overload below binds against that layout id.
   */
  public static CellCalendarSleepQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCalendarSleepQualityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellCalendarSleepQualityBinding)bind(component, view, R.layout.cell_calendar_sleep_quality);
  }
}
