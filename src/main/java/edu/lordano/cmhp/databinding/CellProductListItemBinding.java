/*
 * Holds final references to the seven views of the product list cell (one Button, one ImageView
 * and five TextViews). It gets them either by inflating R.layout.cell_product_list_item or by
 * binding a root view already inflated from that layout. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards it to the deprecated overload
 * that takes one. Only those deprecated overloads call into ViewDataBinding.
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

public abstract class CellProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button addToCart;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceBeforeDiscount;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * super must run first, as Java requires. Each view is stored in the field of the same name, so
   * callers must pass them in parameter order. Only the declared types are checked.
   */
  protected CellProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addToCart, ImageView ivImage, TextView tvDiscountPercent, TextView tvProductDesc,
      TextView tvProductPrice, TextView tvProductPriceBeforeDiscount, TextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.ivImage = ivImage;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvProductDesc = tvProductDesc;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceBeforeDiscount = tvProductPriceBeforeDiscount;
    this.tvProductTitle = tvProductTitle;
  }

  @NonNull
  public static CellProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root. With false, root only supplies
    // layout parameters, and a null root leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProductListItemBinding>inflateInternal(inflater, R.layout.cell_product_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellProductListItemBinding>inflateInternal(inflater, R.layout.cell_product_list_item, null, false, component);
  }

  public static CellProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from cell_product_list_item, because this
    // layout id decides which binding type the library creates for it.
    return (CellProductListItemBinding)bind(component, view, R.layout.cell_product_list_item);
  }
}
