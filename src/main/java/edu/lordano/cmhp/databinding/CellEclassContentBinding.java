/*
 * Gives typed access to the single view of the cell_eclass_content layout, a LinearLayout exposed
 * as llHolder. The inflate overloads create the layout through the data binding library, with or
 * without a parent. bind wraps a view that was inflated elsewhere. The overloads without a
 * component pass DataBindingUtil's default component on to the longer ones.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellEclassContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHolder;

  /**
   * The subclass supplies llHolder once, and because the field is final it cannot be replaced by
   * another container later.
   */
  protected CellEclassContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHolder = llHolder;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
   * added to it.
   */
  @NonNull
  public static CellEclassContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEclassContentBinding>inflateInternal(inflater, R.layout.cell_eclass_content, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent and attachToRoot false.
   */
  @NonNull
  public static CellEclassContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEclassContentBinding>inflateInternal(inflater, R.layout.cell_eclass_content, null, false, component);
  }

  /**
   * Casts the library's result to this type, so view must be the root of a cell_eclass_content
   * view.
   */
  public static CellEclassContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEclassContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellEclassContentBinding)bind(component, view, R.layout.cell_eclass_content);
  }
}
