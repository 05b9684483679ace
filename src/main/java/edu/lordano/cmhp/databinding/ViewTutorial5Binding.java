/*
 * Wraps five views of view_tutorial_5 in public final fields: two circle images, a text holder,
 * the banner text and the upper line. Callers obtain an instance through the static inflate or
 * bind overloads. The overloads without a component pass DataBindingUtil's default component to
 * their deprecated twins. The twins call ViewDataBinding with R.layout.view_tutorial_5. The
 * concrete subclass supplies the views through the protected constructor.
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

public abstract class ViewTutorial5Binding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final ImageView ivCircle2;

  @NonNull
  public final LinearLayout llTextHolder2;

  @NonNull
  public final TextView tvBannerText;

  @NonNull
  public final View upperLine;

  /**
   * The superclass is initialised first, and then each of the five views is stored exactly once.
   */
  protected ViewTutorial5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircle1, ImageView ivCircle2, LinearLayout llTextHolder2,
      TextView tvBannerText, View upperLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.llTextHolder2 = llTextHolder2;
    this.tvBannerText = tvBannerText;
    this.upperLine = upperLine;
  }

  @NonNull
  public static ViewTutorial5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorial5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root. Otherwise root only provides layout parameters.
    return ViewDataBinding.<ViewTutorial5Binding>inflateInternal(inflater, R.layout.view_tutorial_5, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTutorial5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorial5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the returned view detached, without the root element's layout
    // parameters.
    return ViewDataBinding.<ViewTutorial5Binding>inflateInternal(inflater, R.layout.view_tutorial_5, null, false, component);
  }

  public static ViewTutorial5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorial5Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.view_tutorial_5 to this type.
    return (ViewTutorial5Binding)bind(component, view, R.layout.view_tutorial_5);
  }
}
