/*
 * Holds eight views of one layout (three ImageViews, two LinearLayouts, a RelativeLayout and two
 * TextViews) in public final fields. inflate creates the view tree together with its binding,
 * while bind wraps a tree inflated elsewhere. Each short overload forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes the component
 * explicitly and passes the layout id.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

/**
 * Abstract, so callers always receive a subclass from inflateInternal or bind.
 */
public abstract class ViewTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivSecondRightIcon;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlTopBarHolder;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvTitle;

  protected ViewTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftIcon, ImageView ivRightIcon, ImageView ivSecondRightIcon,
      LinearLayout llLeft, LinearLayout llRight, RelativeLayout rlTopBarHolder,
      TextView tvMessageCount, TextView tvTitle) {
    // The eight views are assigned in parameter order after the base class has recorded the
    // component and the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.ivSecondRightIcon = ivSecondRightIcon;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlTopBarHolder = rlTopBarHolder;
    this.tvMessageCount = tvMessageCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent of the inflated view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTopBarBinding>inflateInternal(inflater, R.layout.view_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view gets no parent layout parameters.
    return ViewDataBinding.<ViewTopBarBinding>inflateInternal(inflater, R.layout.view_top_bar, null, false, component);
  }

  public static ViewTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind to this class; the lookup uses the same layout id as
    // inflation.
    return (ViewTopBarBinding)bind(component, view, R.layout.view_top_bar);
  }
}
