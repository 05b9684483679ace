/*
 * Gives typed access to the views of the cell_calendar_other layout: the RadioGroup rgroup with
 * three AppCompatRadioButton answers, the three CheckBoxes checkboxDrink, checkboxExerise and
 * checkboxPeriod, the EditText etRemark and the TextView tvCount. The inflate overloads build the
 * tree from R.layout.cell_calendar_other, and bind wraps a tree that already exists. Each returns
 * a subclass instance whose constructor fills these final fields once.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellCalendarOtherBinding extends ViewDataBinding {
  /**
   * First of the three answer buttons; btnAns1 to btnAns3 are expected inside rgroup.
   */
  @NonNull
  public final AppCompatRadioButton btnAns1;

  @NonNull
  public final AppCompatRadioButton btnAns2;

  @NonNull
  public final AppCompatRadioButton btnAns3;

  @NonNull
  public final CheckBox checkboxDrink;

  /**
   * The field name checkboxExerise matches the layout ID checkbox_exerise used in the mapping
   * table, so renaming one without the other breaks the lookup.
   */
  @NonNull
  public final CheckBox checkboxExerise;

  @NonNull
  public final CheckBox checkboxPeriod;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RadioGroup rgroup;

  @NonNull
  public final TextView tvCount;

  /**
   * Nine views arrive in alphabetical field order: three buttons, three checkboxes, then etRemark,
   * rgroup and tvCount. Subclasses must pass them in exactly this order.
   */
  protected CellCalendarOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton btnAns1, AppCompatRadioButton btnAns2, AppCompatRadioButton btnAns3,
      CheckBox checkboxDrink, CheckBox checkboxExerise, CheckBox checkboxPeriod, EditText etRemark,
      RadioGroup rgroup, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAns1 = btnAns1;
    this.btnAns2 = btnAns2;
    this.btnAns3 = btnAns3;
    this.checkboxDrink = checkboxDrink;
    this.checkboxExerise = checkboxExerise;
    this.checkboxPeriod = checkboxPeriod;
    this.etRemark = etRemark;
    this.rgroup = rgroup;
    this.tvCount = tvCount;
  }

  /**
   * Uses the default component and lets the caller choose whether the new root is attached to
   * root.
   */
  @NonNull
  public static CellCalendarOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; forwards the Object component and the other layout ID to inflateInternal
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static CellCalendarOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCalendarOtherBinding>inflateInternal(inflater, R.layout.cell_calendar_other, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with no parent and the default component.
   */
  @NonNull
  public static CellCalendarOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCalendarOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means parent-dependent layout attributes on the root are not applied at this
    // point.
    return ViewDataBinding.<CellCalendarOtherBinding>inflateInternal(inflater, R.layout.cell_calendar_other, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from cell_calendar_other.
   */
  public static CellCalendarOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCalendarOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast down.
    return (CellCalendarOtherBinding)bind(component, view, R.layout.cell_calendar_other);
  }
}
