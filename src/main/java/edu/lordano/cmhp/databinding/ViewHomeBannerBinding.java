/*
 * Exposes three views of one layout (two ImageViews and a TextView) as public final fields. A
 * binding is created either by inflating the layout through inflate or by wrapping an existing
 * tree through bind. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which alone name the layout id.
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

/**
 * Abstract; the object returned by the factory methods is a subclass that calls the protected
 * constructor with the views it found.
 */
public abstract class ViewHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBannerText;

  protected ViewHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBannerImage, ImageView ivLogo, TextView tvBannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerImage = ivBannerImage;
    this.ivLogo = ivLogo;
    this.tvBannerText = tvBannerText;
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false leaves attaching to the caller and
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeBannerBinding>inflateInternal(inflater, R.layout.view_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeBannerBinding>inflateInternal(inflater, R.layout.view_home_banner, null, false, component);
  }

  public static ViewHomeBannerBinding bind(@NonNull View view) {
    // Reuses the given tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeBannerBinding)bind(component, view, R.layout.view_home_banner);
  }
}
