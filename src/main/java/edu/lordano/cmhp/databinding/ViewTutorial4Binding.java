/*
 * Exposes four views of view_tutorial_4 through final fields: a circle image, a text holder, the
 * banner text and the upper line. The static inflate methods build the layout from
 * R.layout.view_tutorial_4, and the bind methods attach a binding to a view already built from it.
 * The component-free overloads pass DataBindingUtil's default component on to the deprecated ones,
 * which do the work through ViewDataBinding.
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

public abstract class ViewTutorial4Binding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final LinearLayout llTextHolder2;

  @NonNull
  public final TextView tvBannerText;

  @NonNull
  public final View upperLine;

  /**
   * Hands the component, root and field count to ViewDataBinding, then assigns the four view
   * fields once.
   */
  protected ViewTutorial4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircle1, LinearLayout llTextHolder2, TextView tvBannerText, View upperLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle1 = ivCircle1;
    this.llTextHolder2 = llTextHolder2;
    this.tvBannerText = tvBannerText;
    this.upperLine = upperLine;
  }

  @NonNull
  public static ViewTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the result is added to root depends on attachToRoot. When it is false, only root's
    // layout parameters are used.
    return ViewDataBinding.<ViewTutorial4Binding>inflateInternal(inflater, R.layout.view_tutorial_4, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTutorial4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent.
    return ViewDataBinding.<ViewTutorial4Binding>inflateInternal(inflater, R.layout.view_tutorial_4, null, false, component);
  }

  public static ViewTutorial4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorial4Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the superclass bind for R.layout.view_tutorial_4.
    return (ViewTutorial4Binding)bind(component, view, R.layout.view_tutorial_4);
  }
}
