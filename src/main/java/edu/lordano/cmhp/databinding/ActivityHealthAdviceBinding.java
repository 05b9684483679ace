/*
 * Exposes eight views of the activity_health_advice layout as public final fields: four image
 * views, a TopBarView and three text views. Static factories obtain an instance. Inflate overloads
 * hand the layout id to ViewDataBinding.inflateInternal, and bind overloads wrap a view already
 * inflated from that layout. Overloads that take no component look up DataBindingUtil's default
 * component and delegate to the deprecated variant that takes one.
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
import edu.lordano.cmhp.page.customview.topbar.TopBarView;

/**
 * Holds the views of activity_health_advice.
 */
public abstract class ActivityHealthAdviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSolarTerm;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunarDate;

  /**
   * Assigns the arguments in order to the final fields. Seven of the eight share only two types,
   * so a subclass that passes two image views or two text views in swapped order still compiles
   * but wires the wrong views.
   */
  protected ActivityHealthAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, ImageView ivLeftArrow, ImageView ivRightArrow, ImageView ivSolarTerm,
      TopBarView topBarView, TextView tvAdvice, TextView tvDate, TextView tvLunarDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.ivSolarTerm = ivSolarTerm;
    this.topBarView = topBarView;
    this.tvAdvice = tvAdvice;
    this.tvDate = tvDate;
    this.tvLunarDate = tvLunarDate;
  }

  @NonNull
  public static ActivityHealthAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthAdviceBinding>inflateInternal(inflater, R.layout.activity_health_advice, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and attachToRoot false, giving a root view not yet added to any
   * hierarchy.
   */
  @NonNull
  public static ActivityHealthAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthAdviceBinding>inflateInternal(inflater, R.layout.activity_health_advice, null, false, component);
  }

  /**
   * Binds to an existing view rather than inflating one, using DataBindingUtil's default
   * component, and casts the result to this type.
   */
  public static ActivityHealthAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHealthAdviceBinding)bind(component, view, R.layout.activity_health_advice);
  }
}
