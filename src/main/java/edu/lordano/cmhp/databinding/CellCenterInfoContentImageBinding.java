/*
 * Exposes the caption TextView and the ivImage ImageView of the cell_center_info_content_image
 * layout as typed final fields. Each static inflate or bind method passes this layout id to
 * ViewDataBinding, which creates the concrete binding and passes both views into the protected
 * constructor.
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

public abstract class CellCenterInfoContentImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  /**
   * A plain ImageView here, while the rounded-image layout uses CircleImageView for the same field
   * name, so code that handles both must use the common ImageView type.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Only subclasses call this; both fields are final and set once from the inflated tree, caption
   * first and then ivImage.
   */
  protected CellCenterInfoContentImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caption, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.ivImage = ivImage;
  }

  /**
   * Uses the default DataBindingComponent; root gives layout parameters, and attachToRoot decides
   * whether the result is added to it.
   */
  @NonNull
  public static CellCenterInfoContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCenterInfoContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCenterInfoContentImageBinding>inflateInternal(inflater, R.layout.cell_center_info_content_image, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must place the binding's root view in a
   * container.
   */
  @NonNull
  public static CellCenterInfoContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCenterInfoContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCenterInfoContentImageBinding>inflateInternal(inflater, R.layout.cell_center_info_content_image, null, false, component);
  }

  /**
   * The view must be the root of an inflated cell_center_info_content_image layout, because the
   * overload below binds against that id.
   */
  public static CellCenterInfoContentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCenterInfoContentImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellCenterInfoContentImageBinding)bind(component, view, R.layout.cell_center_info_content_image);
  }
}
