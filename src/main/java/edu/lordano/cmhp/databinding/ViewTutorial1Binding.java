/*
 * Keeps typed references to five views of the view_tutorial_1 layout and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart.
 * That counterpart calls ViewDataBinding.inflateInternal or bind with R.layout.view_tutorial_1.
 * Because the class is abstract, every object returned is a subclass instance, and it fills the
 * final fields through the protected constructor.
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

public abstract class ViewTutorial1Binding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final LinearLayout llTextHolder1;

  @NonNull
  public final LinearLayout llTextHolder2;

  @NonNull
  public final TextView tvBannerText;

  @NonNull
  public final View upperLine;

  /**
   * Each view is assigned exactly once, and since the fields are final the references cannot
   * change for the life of the binding.
   */
  protected ViewTutorial1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircle1, LinearLayout llTextHolder1, LinearLayout llTextHolder2,
      TextView tvBannerText, View upperLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle1 = ivCircle1;
    this.llTextHolder1 = llTextHolder1;
    this.llTextHolder2 = llTextHolder2;
    this.tvBannerText = tvBannerText;
    this.upperLine = upperLine;
  }

  @NonNull
  public static ViewTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewTutorial1Binding>inflateInternal(inflater, R.layout.view_tutorial_1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTutorial1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the layout's root element are not applied.
    return ViewDataBinding.<ViewTutorial1Binding>inflateInternal(inflater, R.layout.view_tutorial_1, null, false, component);
  }

  public static ViewTutorial1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorial1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result for R.layout.view_tutorial_1 to this type.
    return (ViewTutorial1Binding)bind(component, view, R.layout.view_tutorial_1);
  }
}
