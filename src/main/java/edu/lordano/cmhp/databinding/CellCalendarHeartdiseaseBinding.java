/*
 * Gives typed access to the heart-disease calendar cell. The cell holds a RadioGroup with two
 * AppCompat radio buttons, a LinearLayout form holder and three check boxes. Callers get an
 * instance from an inflate overload or from bind on a view already built from this layout. Every
 * overload resolves to R.layout.cell_calendar_heartdisease through inflateInternal or
 * ViewDataBinding.bind. The concrete subclass fills the final fields once in the constructor.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellCalendarHeartdiseaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton btnAns1;

  @NonNull
  public final AppCompatRadioButton btnAns2;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final LinearLayout llFormHolder;

  @NonNull
  public final RadioGroup rgroup;

  /**
   * Parameters run in field-name order: btnAns1, btnAns2, checkbox1 to 3, llFormHolder, rgroup.
   * Neighbouring parameters share a type, so a subclass that swapped checkbox1 and checkbox2 would
   * still compile but wire the wrong boxes.
   */
  protected CellCalendarHeartdiseaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton btnAns1, AppCompatRadioButton btnAns2,
      CheckBox checkbox1, CheckBox checkbox2, CheckBox checkbox3, LinearLayout llFormHolder,
      RadioGroup rgroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAns1 = btnAns1;
    this.btnAns2 = btnAns2;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.llFormHolder = llFormHolder;
    this.rgroup = rgroup;
  }

  @NonNull
  public static CellCalendarHeartdiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers of this overload never deal
    // with components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CellCalendarHeartdiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<CellCalendarHeartdiseaseBinding>inflateInternal(inflater, R.layout.cell_calendar_heartdisease, root, attachToRoot, component);
  }

  @NonNull
  public static CellCalendarHeartdiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CellCalendarHeartdiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached, and the caller places getRoot() wherever
    // the cell belongs.
    return ViewDataBinding.<CellCalendarHeartdiseaseBinding>inflateInternal(inflater, R.layout.cell_calendar_heartdisease, null, false, component);
  }

  public static CellCalendarHeartdiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CellCalendarHeartdiseaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a cell_calendar_heartdisease layout; the result is cast to this binding
    // type.
    return (CellCalendarHeartdiseaseBinding)bind(component, view, R.layout.cell_calendar_heartdisease);
  }
}
