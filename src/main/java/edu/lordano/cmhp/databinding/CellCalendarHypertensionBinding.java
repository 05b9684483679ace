/*
 * Exposes the hypertension calendar cell's views. These are three EditText fields for the pressure
 * and heartbeat entries, three RadioGroups each paired with two AppCompat radio buttons, and a
 * LinearLayout form holder. The inflate overloads that take no component forward with
 * DataBindingUtil's default component to the deprecated ones taking an Object. Those then call
 * inflateInternal with R.layout.cell_calendar_hypertension, while bind casts the result of
 * ViewDataBinding.bind for the same layout. A concrete subclass sets every field once, through the
 * constructor.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellCalendarHypertensionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton btnAns1;

  @NonNull
  public final AppCompatRadioButton btnAns2;

  @NonNull
  public final AppCompatRadioButton btnDizzinessAns1;

  @NonNull
  public final AppCompatRadioButton btnDizzinessAns2;

  @NonNull
  public final AppCompatRadioButton btnHeadacheAns1;

  @NonNull
  public final AppCompatRadioButton btnHeadacheAns2;

  @NonNull
  public final EditText etDownPressure;

  @NonNull
  public final EditText etHeartbeat;

  @NonNull
  public final EditText etUpPressure;

  @NonNull
  public final LinearLayout llFormHolder;

  @NonNull
  public final RadioGroup rgroup;

  @NonNull
  public final RadioGroup rgroupDizziness;

  @NonNull
  public final RadioGroup rgroupHeadache;

  /**
   * Thirteen views arrive in field-name order. Six share the AppCompatRadioButton type and three
   * share EditText, so a misordered subclass still compiles. The order must therefore match
   * exactly; for example, etDownPressure comes before etHeartbeat and etUpPressure.
   */
  protected CellCalendarHypertensionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton btnAns1, AppCompatRadioButton btnAns2,
      AppCompatRadioButton btnDizzinessAns1, AppCompatRadioButton btnDizzinessAns2,
      AppCompatRadioButton btnHeadacheAns1, AppCompatRadioButton btnHeadacheAns2,
      EditText etDownPressure, EditText etHeartbeat, EditText etUpPressure,
      LinearLayout llFormHolder, RadioGroup rgroup, RadioGroup rgroupDizziness,
      RadioGroup rgroupHeadache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAns1 = btnAns1;
    this.btnAns2 = btnAns2;
    this.btnDizzinessAns1 = btnDizzinessAns1;
    this.btnDizzinessAns2 = btnDizzinessAns2;
    this.btnHeadacheAns1 = btnHeadacheAns1;
    this.btnHeadacheAns2 = btnHeadacheAns2;
    this.etDownPressure = etDownPressure;
    this.etHeartbeat = etHeartbeat;
    this.etUpPressure = etUpPressure;
    this.llFormHolder = llFormHolder;
    this.rgroup = rgroup;
    this.rgroupDizziness = rgroupDizziness;
    this.rgroupHeadache = rgroupHeadache;
  }

  @NonNull
  public static CellCalendarHypertensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CellCalendarHypertensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_calendar_hypertension. attachToRoot decides whether the new view is
    // added to root or only takes its layout parameters.
    return ViewDataBinding.<CellCalendarHypertensionBinding>inflateInternal(inflater, R.layout.cell_calendar_hypertension, root, attachToRoot, component);
  }

  @NonNull
  public static CellCalendarHypertensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the cell with no parent; the caller must attach getRoot() before it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CellCalendarHypertensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the inflated view detached from any container.
    return ViewDataBinding.<CellCalendarHypertensionBinding>inflateInternal(inflater, R.layout.cell_calendar_hypertension, null, false, component);
  }

  public static CellCalendarHypertensionBinding bind(@NonNull View view) {
    // Uses the default component to bind to an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CellCalendarHypertensionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a cell_calendar_hypertension layout for the cast to this
    // binding type to match.
    return (CellCalendarHypertensionBinding)bind(component, view, R.layout.cell_calendar_hypertension);
  }
}
