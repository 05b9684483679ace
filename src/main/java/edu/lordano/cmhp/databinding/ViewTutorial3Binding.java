/*
 * Gives typed access to four views of view_tutorial_3: one circle image, one text holder, the
 * banner text and the upper line. The view can be inflated fresh through inflate, or an existing
 * view can be wrapped through bind. In both cases the overload without a component fills in
 * DataBindingUtil's default component before calling the deprecated overload. The deprecated
 * overload passes R.layout.view_tutorial_3 to ViewDataBinding.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class ViewTutorial3Binding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final LinearLayout llTextHolder2;

  @NonNull
  public final TextView tvBannerText;

  @NonNull
  public final View upperLine;

  /**
   * Only the protected constructor writes the four final fields, after the superclass has taken
   * the root and the field count.
   */
  protected ViewTutorial3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircle1, LinearLayout llTextHolder2, TextView tvBannerText, View upperLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle1 = ivCircle1;
    this.llTextHolder2 = llTextHolder2;
    this.tvBannerText = tvBannerText;
    this.upperLine = upperLine;
  }

  @NonNull
  public static ViewTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ViewTutorial3Binding>inflateInternal(inflater, R.layout.view_tutorial_3, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and the root element's layout
    // parameters are ignored.
    return ViewDataBinding.<ViewTutorial3Binding>inflateInternal(inflater, R.layout.view_tutorial_3, null, false, component);
  }

  public static ViewTutorial3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorial3Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the superclass result for R.layout.view_tutorial_3 to this binding type.
    return (ViewTutorial3Binding)bind(component, view, R.layout.view_tutorial_3);
  }
}
