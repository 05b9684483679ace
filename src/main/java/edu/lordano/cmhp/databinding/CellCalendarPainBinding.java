/*
 * Gives typed access to the four views of the cell_calendar_pain layout: the RadioGroup rgroup
 * with two AppCompatRadioButton answers and a BUSeekbar. The inflate overloads build the tree from
 * R.layout.cell_calendar_pain, and bind wraps a tree that already exists. Both return a subclass
 * instance whose protected constructor stores each view once in a final field.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.calendar.BUSeekbar;

public abstract class CellCalendarPainBinding extends ViewDataBinding {
  /**
   * First answer button; btnAns1 and btnAns2 are expected inside rgroup.
   */
  @NonNull
  public final AppCompatRadioButton btnAns1;

  @NonNull
  public final AppCompatRadioButton btnAns2;

  @NonNull
  public final RadioGroup rgroup;

  /**
   * BUSeekbar is stored as-is; this class does not configure it.
   */
  @NonNull
  public final BUSeekbar seekBar;

  /**
   * Views follow alphabetical field order (btnAns1, btnAns2, rgroup, seekBar), which every
   * subclass must respect when calling this constructor.
   */
  protected CellCalendarPainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton btnAns1, AppCompatRadioButton btnAns2, RadioGroup rgroup,
      BUSeekbar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAns1 = btnAns1;
    this.btnAns2 = btnAns2;
    this.rgroup = rgroup;
    this.seekBar = seekBar;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated root becomes a child of
   * root.
   */
  @NonNull
  public static CellCalendarPainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; passes the Object component through to inflateInternal with the pain layout ID.
   */
  @NonNull
  @Deprecated
  public static CellCalendarPainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCalendarPainBinding>inflateInternal(inflater, R.layout.cell_calendar_pain, root, attachToRoot, component);
  }

  /**
   * Parentless shorthand that uses the default component.
   */
  @NonNull
  public static CellCalendarPainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCalendarPainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached.
    return ViewDataBinding.<CellCalendarPainBinding>inflateInternal(inflater, R.layout.cell_calendar_pain, null, false, component);
  }

  /**
   * Binds a view already inflated from cell_calendar_pain rather than creating a new one.
   */
  public static CellCalendarPainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCalendarPainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (CellCalendarPainBinding)bind(component, view, R.layout.cell_calendar_pain);
  }
}
