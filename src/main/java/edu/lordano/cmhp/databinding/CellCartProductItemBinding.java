/*
 * Exposes the thirteen views of the cell_cart_product_item layout as typed final fields. These are
 * buttons to increase, reduce and remove, a quantity EditText, a product image, a price container
 * and several TextViews for name, packing, prices, total and an error. Each static inflate or bind
 * method passes this layout id to ViewDataBinding. ViewDataBinding builds
 * CellCartProductItemBindingImpl, which finds the views and passes them into the protected
 * constructor in parameter order.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellCartProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnIncrease;

  @NonNull
  public final ImageButton btnReduce;

  @NonNull
  public final Button btnRemove;

  /**
   * An editable field, so its text can change without any binding update; this binding does not
   * watch it.
   */
  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvItemError;

  @NonNull
  public final TextView tvItemTotal;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPacking;

  @NonNull
  public final TextView tvProductName;

  /**
   * Only the Impl subclass calls this. Argument order matters more than the order of the layout's
   * ids, because each parameter is assigned to the field of the same name; if two same-typed views
   * are passed in the wrong order, the wrong view gets bound silently.
   */
  protected CellCartProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnIncrease, ImageButton btnReduce, Button btnRemove, EditText etQuantity,
      ImageView ivProduct, LinearLayout priceContainer, TextView textView2, TextView tvCurrentPrice,
      TextView tvItemError, TextView tvItemTotal, TextView tvOriginalPrice, TextView tvPacking,
      TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIncrease = btnIncrease;
    this.btnReduce = btnReduce;
    this.btnRemove = btnRemove;
    this.etQuantity = etQuantity;
    this.ivProduct = ivProduct;
    this.priceContainer = priceContainer;
    this.textView2 = textView2;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvItemError = tvItemError;
    this.tvItemTotal = tvItemTotal;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPacking = tvPacking;
    this.tvProductName = tvProductName;
  }

  /**
   * Uses the default DataBindingComponent; root gives layout parameters, and attachToRoot decides
   * whether the item is added to it immediately.
   */
  @NonNull
  public static CellCartProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCartProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding creates.
    return ViewDataBinding.<CellCartProductItemBinding>inflateInternal(inflater, R.layout.cell_cart_product_item, root, attachToRoot, component);
  }

  /**
   * Returns a detached item with no parent, so the caller must add the binding's root view to a
   * container.
   */
  @NonNull
  public static CellCartProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCartProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCartProductItemBinding>inflateInternal(inflater, R.layout.cell_cart_product_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated cell_cart_product_item layout, since the overload
   * below binds against that id.
   */
  public static CellCartProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCartProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellCartProductItemBinding)bind(component, view, R.layout.cell_cart_product_item);
  }
}
