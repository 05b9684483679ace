/*
 * Gives typed access to the four views of the cell_calendar_obesity layout: the EditText etWeight,
 * the LinearLayout llWeightHolder, a third-party ToggleSwitch and the TextView tvUnit. The inflate
 * overloads build the tree from R.layout.cell_calendar_obesity, and bind wraps a tree that already
 * exists. Both return a subclass instance whose protected constructor sets each final field
 * exactly once.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import edu.lordano.cmhp.R;

public abstract class CellCalendarObesityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout llWeightHolder;

  /**
   * ToggleSwitch comes from an external widget library; this class attaches no listener to it, so
   * callers wire up its state changes themselves.
   */
  @NonNull
  public final ToggleSwitch toggleSwitch;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameters follow alphabetical field order (etWeight, llWeightHolder, toggleSwitch, tvUnit),
   * and subclasses must pass views in that order.
   */
  protected CellCalendarObesityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWeight, LinearLayout llWeightHolder, ToggleSwitch toggleSwitch, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWeight = etWeight;
    this.llWeightHolder = llWeightHolder;
    this.toggleSwitch = toggleSwitch;
    this.tvUnit = tvUnit;
  }

  /**
   * Forwards to the component overload with the process-wide default component.
   */
  @NonNull
  public static CellCalendarObesityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that passes the Object component straight to inflateInternal with the obesity
   * layout ID.
   */
  @NonNull
  @Deprecated
  public static CellCalendarObesityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCalendarObesityBinding>inflateInternal(inflater, R.layout.cell_calendar_obesity, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; the resulting root is not attached to anything.
   */
  @NonNull
  public static CellCalendarObesityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCalendarObesityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent-based layout params are generated for
    // the root.
    return ViewDataBinding.<CellCalendarObesityBinding>inflateInternal(inflater, R.layout.cell_calendar_obesity, null, false, component);
  }

  /**
   * Binds a view already inflated from cell_calendar_obesity instead of creating a new one.
   */
  public static CellCalendarObesityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCalendarObesityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind.
    return (CellCalendarObesityBinding)bind(component, view, R.layout.cell_calendar_obesity);
  }
}
