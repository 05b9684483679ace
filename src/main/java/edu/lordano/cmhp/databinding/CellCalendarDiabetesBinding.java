/*
 * Binds cell_calendar_diabetes, a form layout with twenty-three typed view references. These are
 * five CheckBox and five EditText fields named by meal time, five numbered unit TextViews, four
 * AppCompatRadioButton answers, two RadioGroups, a ToggleSwitch from the belka library and the
 * LinearLayout llFormHolder. The protected constructor takes them in field order and stores them
 * in final fields. All creation goes through the static inflate and bind overloads, which pass
 * R.layout.cell_calendar_diabetes and add DataBindingUtil's default component when the caller
 * gives none.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import edu.lordano.cmhp.R;

public abstract class CellCalendarDiabetesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton btnAns1;

  @NonNull
  public final AppCompatRadioButton btnAns2;

  @NonNull
  public final AppCompatRadioButton btnDizzinessAns1;

  @NonNull
  public final AppCompatRadioButton btnDizzinessAns2;

  /**
   * Each checkbox and the EditText for the same meal are separate fields with no link here.
   * Reading one meal entry means pairing them by name, for example checkboxBeforeBreakfast with
   * etBeforeBreakfast.
   */
  @NonNull
  public final CheckBox checkboxAfterDinner;

  @NonNull
  public final CheckBox checkboxAfterLunch;

  @NonNull
  public final CheckBox checkboxBeforeBreakfast;

  @NonNull
  public final CheckBox checkboxBeforeDinner;

  @NonNull
  public final CheckBox checkboxBeforeLunch;

  /**
   * These return their contents as text. This class does no number parsing or empty-input
   * handling; the caller has to do both.
   */
  @NonNull
  public final EditText etAfterDinner;

  @NonNull
  public final EditText etAfterLunch;

  @NonNull
  public final EditText etBeforeBreakfast;

  @NonNull
  public final EditText etBeforeDinner;

  @NonNull
  public final EditText etBeforeLunch;

  @NonNull
  public final LinearLayout llFormHolder;

  /**
   * The selection is read with getCheckedRadioButtonId, which returns -1 when no button is
   * checked.
   */
  @NonNull
  public final RadioGroup rgroup;

  @NonNull
  public final RadioGroup rgroupSuddenSymptom;

  @NonNull
  public final ToggleSwitch toggleSwitch;

  /**
   * tvUnit1 to tvUnit5 are numbered rather than named by meal, so which label sits beside which
   * field depends on the layout.
   */
  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  @NonNull
  public final TextView tvUnit4;

  @NonNull
  public final TextView tvUnit5;

  /**
   * The parameters follow field order, with five same-typed CheckBoxes and five EditTexts in a
   * row. Swapping two of them still compiles, so each argument must come from the right view.
   */
  protected CellCalendarDiabetesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton btnAns1, AppCompatRadioButton btnAns2, AppCompatRadioButton btnDizzinessAns1,
      AppCompatRadioButton btnDizzinessAns2, CheckBox checkboxAfterDinner,
      CheckBox checkboxAfterLunch, CheckBox checkboxBeforeBreakfast, CheckBox checkboxBeforeDinner,
      CheckBox checkboxBeforeLunch, EditText etAfterDinner, EditText etAfterLunch,
      EditText etBeforeBreakfast, EditText etBeforeDinner, EditText etBeforeLunch,
      LinearLayout llFormHolder, RadioGroup rgroup, RadioGroup rgroupSuddenSymptom,
      ToggleSwitch toggleSwitch, TextView tvUnit1, TextView tvUnit2, TextView tvUnit3,
      TextView tvUnit4, TextView tvUnit5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAns1 = btnAns1;
    this.btnAns2 = btnAns2;
    this.btnDizzinessAns1 = btnDizzinessAns1;
    this.btnDizzinessAns2 = btnDizzinessAns2;
    this.checkboxAfterDinner = checkboxAfterDinner;
    this.checkboxAfterLunch = checkboxAfterLunch;
    this.checkboxBeforeBreakfast = checkboxBeforeBreakfast;
    this.checkboxBeforeDinner = checkboxBeforeDinner;
    this.checkboxBeforeLunch = checkboxBeforeLunch;
    this.etAfterDinner = etAfterDinner;
    this.etAfterLunch = etAfterLunch;
    this.etBeforeBreakfast = etBeforeBreakfast;
    this.etBeforeDinner = etBeforeDinner;
    this.etBeforeLunch = etBeforeLunch;
    this.llFormHolder = llFormHolder;
    this.rgroup = rgroup;
    this.rgroupSuddenSymptom = rgroupSuddenSymptom;
    this.toggleSwitch = toggleSwitch;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvUnit4 = tvUnit4;
    this.tvUnit5 = tvUnit5;
  }

  @NonNull
  public static CellCalendarDiabetesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCalendarDiabetesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCalendarDiabetesBinding>inflateInternal(inflater, R.layout.cell_calendar_diabetes, root, attachToRoot, component);
  }

  @NonNull
  public static CellCalendarDiabetesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCalendarDiabetesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns an unattached root.
    return ViewDataBinding.<CellCalendarDiabetesBinding>inflateInternal(inflater, R.layout.cell_calendar_diabetes, null, false, component);
  }

  public static CellCalendarDiabetesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCalendarDiabetesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to this binding, and the cast assumes it came from
    // cell_calendar_diabetes.
    return (CellCalendarDiabetesBinding)bind(component, view, R.layout.cell_calendar_diabetes);
  }
}
