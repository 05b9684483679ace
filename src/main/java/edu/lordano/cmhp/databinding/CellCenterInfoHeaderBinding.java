/*
 * Exposes the ivArrow ImageView and the tvTitle TextView of the cell_center_info_header layout as
 * typed final fields. Each static inflate or bind method passes this layout id to ViewDataBinding,
 * which creates the concrete binding and passes the two views into the protected constructor.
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

public abstract class CellCenterInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this; ivArrow and tvTitle are final and assigned once from the inflated
   * tree.
   */
  protected CellCenterInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent; root gives layout parameters, and attachToRoot decides
   * whether the header is added to it.
   */
  @NonNull
  public static CellCenterInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCenterInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCenterInfoHeaderBinding>inflateInternal(inflater, R.layout.cell_center_info_header, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the binding's root view to a
   * container.
   */
  @NonNull
  public static CellCenterInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCenterInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCenterInfoHeaderBinding>inflateInternal(inflater, R.layout.cell_center_info_header, null, false, component);
  }

  /**
   * The view must be the root of an inflated cell_center_info_header layout, because the overload
   * below binds against that id.
   */
  public static CellCenterInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCenterInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellCenterInfoHeaderBinding)bind(component, view, R.layout.cell_center_info_header);
  }
}
