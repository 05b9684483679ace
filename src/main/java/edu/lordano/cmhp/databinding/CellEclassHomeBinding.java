/*
 * Gives typed access to the four views of the cell_eclass_home layout: two images, ivBookImage and
 * ivImage, and two texts, tvText1 and tvText2. Instances come from the inflate overloads, which
 * create the layout by id, or from bind, which wraps an existing view. Every overload without a
 * component argument uses DataBindingUtil's default component and calls its longer twin. The view
 * fields are final, so they cannot change after construction.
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

public abstract class CellEclassHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * The two images come first and then the two texts; a subclass must keep this order or views
   * land in the wrong fields.
   */
  protected CellEclassHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBookImage, ImageView ivImage, TextView tvText1, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookImage = ivBookImage;
    this.ivImage = ivImage;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned view is not yet
   * one of its children.
   */
  @NonNull
  public static CellEclassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEclassHomeBinding>inflateInternal(inflater, R.layout.cell_eclass_home, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the cell's root view has no layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static CellEclassHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEclassHomeBinding>inflateInternal(inflater, R.layout.cell_eclass_home, null, false, component);
  }

  /**
   * Casts the binding found for view to this type, so view must be the root of a cell_eclass_home
   * view.
   */
  public static CellEclassHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEclassHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellEclassHomeBinding)bind(component, view, R.layout.cell_eclass_home);
  }
}
