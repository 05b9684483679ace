/*
 * Exposes the caption TextView and a circular ivImage of the
 * cell_center_info_content_rounded_image layout as typed final fields. Each static inflate or bind
 * method passes this layout id to ViewDataBinding, which builds the concrete binding and passes
 * both views into the protected constructor. The field names match the square-image binding, but
 * ivImage here is a CircleImageView.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import edu.lordano.cmhp.R;

public abstract class CellCenterInfoContentRoundedImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  /**
   * Typed as de.hdodenhof CircleImageView, so the layout element must be that class or the cast in
   * the concrete binding fails.
   */
  @NonNull
  public final CircleImageView ivImage;

  /**
   * Only subclasses call this; both fields are final and are set once from the inflated tree.
   */
  protected CellCenterInfoContentRoundedImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caption, CircleImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.ivImage = ivImage;
  }

  /**
   * Uses the default DataBindingComponent; root gives layout parameters, and attachToRoot decides
   * whether the inflated view joins it.
   */
  @NonNull
  public static CellCenterInfoContentRoundedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCenterInfoContentRoundedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCenterInfoContentRoundedImageBinding>inflateInternal(inflater, R.layout.cell_center_info_content_rounded_image, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller is responsible for adding the binding's root
   * view to a container.
   */
  @NonNull
  public static CellCenterInfoContentRoundedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCenterInfoContentRoundedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCenterInfoContentRoundedImageBinding>inflateInternal(inflater, R.layout.cell_center_info_content_rounded_image, null, false, component);
  }

  /**
   * The view must be the root of an inflated cell_center_info_content_rounded_image layout, since
   * the overload below binds against that id.
   */
  public static CellCenterInfoContentRoundedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCenterInfoContentRoundedImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellCenterInfoContentRoundedImageBinding)bind(component, view, R.layout.cell_center_info_content_rounded_image);
  }
}
