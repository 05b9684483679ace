/*
 * Binds the cell_drop_down_expandable_header layout to a typed object that exposes its arrow image
 * and its title text. Both views are supplied by a subclass through the protected constructor and
 * kept in final fields. The static inflate methods create the view tree, and bind wraps an
 * existing one. Each passes R.layout.cell_drop_down_expandable_header to a ViewDataBinding helper.
 * When no component is given, the overloads use DataBindingUtil.getDefaultComponent().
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

public abstract class CellDropDownExpandableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views must already exist in the given root tree. The base constructor is called first,
   * then the two references are fixed in place.
   */
  protected CellDropDownExpandableHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellDropDownExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload. With attachToRoot
    // true, the inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_drop_down_expandable_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellDropDownExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellDropDownExpandableHeaderBinding>inflateInternal(inflater, R.layout.cell_drop_down_expandable_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellDropDownExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment: the call reaches inflateInternal with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_drop_down_expandable_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellDropDownExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellDropDownExpandableHeaderBinding>inflateInternal(inflater, R.layout.cell_drop_down_expandable_header, null, false, component);
  }

  public static CellDropDownExpandableHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellDropDownExpandableHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, which only holds if the view was inflated from
    // cell_drop_down_expandable_header.
    return (CellDropDownExpandableHeaderBinding)bind(component, view, R.layout.cell_drop_down_expandable_header);
  }
}
