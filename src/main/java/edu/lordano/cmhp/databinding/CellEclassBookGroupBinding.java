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

/**
 * Binding for R.layout.cell_eclass_book_group, with an arrow image and title. It has the same
 * field shape as the drop-down header binding, but is bound to a different layout.
 */
public abstract class CellEclassBookGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivArrow must come before tvTitle, matching the caller's order.
   */
  protected CellEclassBookGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellEclassBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot only matters with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_eclass_book_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellEclassBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEclassBookGroupBinding>inflateInternal(inflater, R.layout.cell_eclass_book_group, root, attachToRoot, component);
  }

  @NonNull
  public static CellEclassBookGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are ignored until the view is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_eclass_book_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellEclassBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEclassBookGroupBinding>inflateInternal(inflater, R.layout.cell_eclass_book_group, null, false, component);
  }

  public static CellEclassBookGroupBinding bind(@NonNull View view) {
    // The view must be the root of cell_eclass_book_group, or the cast on the result does not
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellEclassBookGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellEclassBookGroupBinding)bind(component, view, R.layout.cell_eclass_book_group);
  }
}
