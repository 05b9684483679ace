/*
 * Wraps one inflated layout holding an ImageView, a LinearLayout and four TextViews, and exposes
 * each as a public final field. Instances come from inflate, which creates the views, or from
 * bind, which wraps views that already exist. On both paths the overloads without a component pass
 * the default component into their deprecated counterpart, so the layout id is supplied in one
 * place per path.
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
 * Abstract; the concrete instance returned by the factory methods supplies the six views through
 * the protected constructor.
 */
public abstract class ViewHolderProfileFavoriteListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOriPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  protected ViewHolderProfileFavoriteListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout llContainer, TextView tvDesc,
      TextView tvOriPrice, TextView tvPrice, TextView tvTitle) {
    // Fields are assigned only after super returns, so the base binding is set up before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.llContainer = llContainer;
    this.tvDesc = tvDesc;
    this.tvOriPrice = tvOriPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderProfileFavoriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderProfileFavoriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderProfileFavoriteListItemBinding>inflateInternal(inflater, R.layout.view_holder_profile_favorite_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderProfileFavoriteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderProfileFavoriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a parent are not applied to the root.
    return ViewDataBinding.<ViewHolderProfileFavoriteListItemBinding>inflateInternal(inflater, R.layout.view_holder_profile_favorite_list_item, null, false, component);
  }

  public static ViewHolderProfileFavoriteListItemBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderProfileFavoriteListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderProfileFavoriteListItemBinding)bind(component, view, R.layout.view_holder_profile_favorite_list_item);
  }
}
