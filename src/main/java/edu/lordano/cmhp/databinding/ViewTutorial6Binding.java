/*
 * Binds seven views of view_tutorial_6 to public final fields: a start button, four circle images,
 * the banner text and the upper line. The static inflate overloads create the layout from
 * R.layout.view_tutorial_6, and the bind overloads wrap a view already built from it. Each
 * overload without a component argument uses DataBindingUtil's default component and forwards to
 * its deprecated partner. That partner calls ViewDataBinding, and the concrete binding sets the
 * fields through the protected constructor.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class ViewTutorial6Binding extends ViewDataBinding {

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final ImageView ivCircle2;

  @NonNull
  public final ImageView ivCircle3;

  @NonNull
  public final ImageView ivCircle4;

  @NonNull
  public final TextView tvBannerText;

  @NonNull
  public final View upperLine;

  /**
   * After the superclass stores the component, root and field count, the seven views are assigned
   * in parameter order.
   */
  protected ViewTutorial6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, ImageView ivCircle1, ImageView ivCircle2, ImageView ivCircle3,
      ImageView ivCircle4, TextView tvBannerText, View upperLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivCircle4 = ivCircle4;
    this.tvBannerText = tvBannerText;
    this.upperLine = upperLine;
  }

  @NonNull
  public static ViewTutorial6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorial6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<ViewTutorial6Binding>inflateInternal(inflater, R.layout.view_tutorial_6, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTutorial6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorial6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned view itself.
    return ViewDataBinding.<ViewTutorial6Binding>inflateInternal(inflater, R.layout.view_tutorial_6, null, false, component);
  }

  public static ViewTutorial6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorial6Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the superclass binding for R.layout.view_tutorial_6 to this type.
    return (ViewTutorial6Binding)bind(component, view, R.layout.view_tutorial_6);
  }
}
