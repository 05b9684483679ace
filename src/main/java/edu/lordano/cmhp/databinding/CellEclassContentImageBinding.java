/*
 * Gives typed access to the two views of the cell_eclass_content_image layout: an ImageView named
 * ivImage and a caption TextView. The inflate overloads build the layout from its id, and bind
 * wraps a view that already exists. Each overload without a component argument uses
 * DataBindingUtil's default component and calls the longer overload. Both view fields are final
 * and filled once by the constructor.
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

public abstract class CellEclassContentImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView ivImage;

  /**
   * The caption comes before the image in the argument list; a subclass must keep that order or
   * the two views swap fields.
   */
  protected CellEclassContentImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caption, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.ivImage = ivImage;
  }

  /**
   * root gives layout parameters; when attachToRoot is false the returned view is not yet a child
   * of root.
   */
  @NonNull
  public static CellEclassContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEclassContentImageBinding>inflateInternal(inflater, R.layout.cell_eclass_content_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which leaves the root view without layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static CellEclassContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEclassContentImageBinding>inflateInternal(inflater, R.layout.cell_eclass_content_image, null, false, component);
  }

  /**
   * Casts the looked-up binding to this type, so view must be the root of a
   * cell_eclass_content_image view.
   */
  public static CellEclassContentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEclassContentImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellEclassContentImageBinding)bind(component, view, R.layout.cell_eclass_content_image);
  }
}
