/*
 * Wraps the fragment_center_info_content layout in a typed object with fields for three bottom
 * ImageViews and one CenterInfoContentCell, so code that fills the content cell and wires the
 * buttons reaches them directly. The inflate overloads inflate the layout and bind it together.
 * The bind overloads attach to a tree that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, so both paths
 * build the binding the same way.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.centerinfo.CenterInfoContentCell;

public abstract class FragmentCenterInfoContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerInfoBottomBtn1;

  @NonNull
  public final ImageView centerInfoBottomBtn2;

  @NonNull
  public final ImageView centerInfoBottomBtn3;

  @NonNull
  public final CenterInfoContentCell content;

  /**
   * The library supplies the views in field-name order: the three buttons numbered 1 to 3, then
   * the content cell. Swapping two ImageView arguments still compiles but puts the wrong button in
   * the field.
   */
  protected FragmentCenterInfoContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView centerInfoBottomBtn1, ImageView centerInfoBottomBtn2,
      ImageView centerInfoBottomBtn3, CenterInfoContentCell content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerInfoBottomBtn1 = centerInfoBottomBtn1;
    this.centerInfoBottomBtn2 = centerInfoBottomBtn2;
    this.centerInfoBottomBtn3 = centerInfoBottomBtn3;
    this.content = content;
  }

  @NonNull
  public static FragmentCenterInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root. Passing false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCenterInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed through unchanged when no default component has been set.
    return ViewDataBinding.<FragmentCenterInfoContentBinding>inflateInternal(inflater, R.layout.fragment_center_info_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCenterInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCenterInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentCenterInfoContentBinding>inflateInternal(inflater, R.layout.fragment_center_info_content, null, false, component);
  }

  @NonNull
  public static FragmentCenterInfoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCenterInfoContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only fits a view whose tree came from fragment_center_info_content. The library
    // chooses the binding class from that layout id.
    return (FragmentCenterInfoContentBinding)bind(component, view, R.layout.fragment_center_info_content);
  }
}
