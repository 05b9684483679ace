/*
 * Wraps activity_profile_qr, exposing one view, its FrameLayout container, and static methods that
 * either inflate that layout or bind an existing view to it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated overloads, which pass it on to
 * ViewDataBinding together with R.layout.activity_profile_qr.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class ActivityProfileQrBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Stores the single container after the ViewDataBinding constructor has run with the given
   * component, root and local field count.
   */
  protected ActivityProfileQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityProfileQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileQrBinding>inflateInternal(inflater, R.layout.activity_profile_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is not added to any view group.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileQrBinding>inflateInternal(inflater, R.layout.activity_profile_qr, null, false, component);
  }

  public static ActivityProfileQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileQrBinding)bind(component, view, R.layout.activity_profile_qr);
  }
}
