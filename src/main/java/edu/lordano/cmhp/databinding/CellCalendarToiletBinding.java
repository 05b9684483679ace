/*
 * Exposes the views of the cell_calendar_toilet layout as typed final fields: a count Button, a
 * LinearLayout holder and a BUSeekbar. Each static inflate or bind method passes this layout id to
 * ViewDataBinding, which builds the concrete binding. That binding passes the found views into the
 * protected constructor.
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
import edu.lordano.cmhp.page.customview.calendar.BUSeekbar;

public abstract class CellCalendarToiletBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCount;

  @NonNull
  public final LinearLayout llSliderHolder;

  /**
   * Typed as the app's BUSeekbar view, so the layout element must be that class or the cast in the
   * concrete binding fails.
   */
  @NonNull
  public final BUSeekbar seekBar;

  /**
   * Called only by subclasses, which pass views taken from the inflated tree; each field is final
   * and set exactly once.
   */
  protected CellCalendarToiletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCount, LinearLayout llSliderHolder, BUSeekbar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCount = btnCount;
    this.llSliderHolder = llSliderHolder;
    this.seekBar = seekBar;
  }

  /**
   * Uses the default DataBindingComponent; root gives layout parameters, and attachToRoot decides
   * whether the inflated tree joins it.
   */
  @NonNull
  public static CellCalendarToiletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCalendarToiletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCalendarToiletBinding>inflateInternal(inflater, R.layout.cell_calendar_toilet, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must place the binding's root view in a
   * container.
   */
  @NonNull
  public static CellCalendarToiletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCalendarToiletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCalendarToiletBinding>inflateInternal(inflater, R.layout.cell_calendar_toilet, null, false, component);
  }

  /**
   * The view must be the root of an inflated cell_calendar_toilet layout, because the overload
   * below binds against that id.
   */
  public static CellCalendarToiletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCalendarToiletBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellCalendarToiletBinding)bind(component, view, R.layout.cell_calendar_toilet);
  }
}
