/*
 * Binds six views of view_tutorial_2, two circle images among them, to public final fields. The
 * static inflate and bind overloads come in pairs. The plain overload fetches DataBindingUtil's
 * default component and forwards to the deprecated one. The deprecated overload hands
 * R.layout.view_tutorial_2 to ViewDataBinding, which creates the concrete binding. The fields are
 * set only in the protected constructor, which a concrete subclass calls.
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

public abstract class ViewTutorial2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final ImageView ivCircle2;

  @NonNull
  public final LinearLayout llTextHolder1;

  @NonNull
  public final LinearLayout llTextHolder2;

  @NonNull
  public final TextView tvBannerText;

  @NonNull
  public final View upperLine;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores each view
   * in the field of the same name.
   */
  protected ViewTutorial2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircle1, ImageView ivCircle2, LinearLayout llTextHolder1,
      LinearLayout llTextHolder2, TextView tvBannerText, View upperLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.llTextHolder1 = llTextHolder1;
    this.llTextHolder2 = llTextHolder2;
    this.tvBannerText = tvBannerText;
    this.upperLine = upperLine;
  }

  @NonNull
  public static ViewTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout becomes a child of root or only takes its layout
    // parameters.
    return ViewDataBinding.<ViewTutorial2Binding>inflateInternal(inflater, R.layout.view_tutorial_2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ViewTutorial2Binding>inflateInternal(inflater, R.layout.view_tutorial_2, null, false, component);
  }

  public static ViewTutorial2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorial2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.view_tutorial_2 and narrows it to this type.
    return (ViewTutorial2Binding)bind(component, view, R.layout.view_tutorial_2);
  }
}
