/*
 * Gives typed access to twelve views of one layout (two ImageViews, three LinearLayouts and seven
 * TextViews) through public final fields. A binding is created by inflate, which builds the view
 * tree, or by bind, which wraps a tree that is already inflated. In both cases the short overload
 * supplies the default component and forwards to the deprecated overload. That deprecated overload
 * is the only code that passes the layout id to the library.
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
 * Abstract: a library-created subclass locates the views and passes them to the protected
 * constructor in its parameter order.
 */
public abstract class ViewOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llDiscountContainer;

  @NonNull
  public final LinearLayout llNormalContainer;

  @NonNull
  public final LinearLayout llTreatment;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvPacking;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRegularPrice;

  /**
   * The twelve views arrive by position, so swapping two arguments of the same type would compile
   * but attach the wrong view to a field.
   */
  protected ViewOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivProduct, LinearLayout llDiscountContainer,
      LinearLayout llNormalContainer, LinearLayout llTreatment, TextView textView,
      TextView tvDiscountPrice, TextView tvNormalPrice, TextView tvPacking,
      TextView tvProductName, TextView tvQuantity, TextView tvRegularPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivProduct = ivProduct;
    this.llDiscountContainer = llDiscountContainer;
    this.llNormalContainer = llNormalContainer;
    this.llTreatment = llTreatment;
    this.textView = textView;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvNormalPrice = tvNormalPrice;
    this.tvPacking = tvPacking;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvRegularPrice = tvRegularPrice;
  }

  @NonNull
  public static ViewOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root may be null and contributes only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderProductBinding>inflateInternal(inflater, R.layout.view_order_product, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderProductBinding>inflateInternal(inflater, R.layout.view_order_product, null, false, component);
  }

  public static ViewOrderProductBinding bind(@NonNull View view) {
    // Wraps an already inflated tree; the default component is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrderProductBinding)bind(component, view, R.layout.view_order_product);
  }
}
