/*
 * Offers typed access to the banner image and the date and title texts of the cell_message_header
 * layout, along with static factories that inflate the layout or wrap a view inflated from it.
 * Every overload ends in the data binding library with this layout id, and those without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellMessageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already looked up by the subclass; the base keeps the component, the root and the
   * count of observed fields.
   */
  protected CellMessageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends only layout params; the caller attaches the
    // view.
    return ViewDataBinding.<CellMessageHeaderBinding>inflateInternal(inflater, R.layout.cell_message_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached.
    return ViewDataBinding.<CellMessageHeaderBinding>inflateInternal(inflater, R.layout.cell_message_header, null, false, component);
  }

  public static CellMessageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMessageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating; the layout id tells the library which
    // binding to build.
    return (CellMessageHeaderBinding)bind(component, view, R.layout.cell_message_header);
  }
}
