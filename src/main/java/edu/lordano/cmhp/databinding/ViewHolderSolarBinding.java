/*
 * Holds references to seven child views of one layout (two ImageViews, a LinearLayout and four
 * TextViews) as public final fields. inflate builds the view tree and the binding in one step, and
 * bind wraps a tree that already exists. When no component is given, both routes pass the default
 * component into the deprecated overload that carries the layout id. ViewHolderSolarBindingImpl
 * finds the views by id and passes them to the protected constructor.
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

/**
 * Abstract: ViewHolderSolarBindingImpl supplies the constructor arguments and the dirty-flag
 * behaviour.
 */
public abstract class ViewHolderSolarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSolarBackground;

  @NonNull
  public final ImageView ivSolarTerm;

  @NonNull
  public final LinearLayout llSolar;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvChineseDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSolarTermDesc;

  /**
   * Argument order must match the subclass call, which picks each view by its slot in the mapped
   * bindings array rather than by name.
   */
  protected ViewHolderSolarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSolarBackground, ImageView ivSolarTerm, LinearLayout llSolar, TextView tvAdvice,
      TextView tvChineseDate, TextView tvDate, TextView tvSolarTermDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSolarBackground = ivSolarBackground;
    this.ivSolarTerm = ivSolarTerm;
    this.llSolar = llSolar;
    this.tvAdvice = tvAdvice;
    this.tvChineseDate = tvChineseDate;
    this.tvDate = tvDate;
    this.tvSolarTermDesc = tvSolarTermDesc;
  }

  @NonNull
  public static ViewHolderSolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root may be null and is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderSolarBinding>inflateInternal(inflater, R.layout.view_holder_solar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderSolarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderSolarBinding>inflateInternal(inflater, R.layout.view_holder_solar, null, false, component);
  }

  public static ViewHolderSolarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderSolarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderSolarBinding)bind(component, view, R.layout.view_holder_solar);
  }
}
