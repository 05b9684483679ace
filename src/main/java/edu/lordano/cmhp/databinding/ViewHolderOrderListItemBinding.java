/*
 * Gives typed access to ten child views of one inflated layout (three LinearLayouts and seven
 * TextViews) through public final fields. A caller creates an instance in one of two ways: inflate
 * builds the layout, and bind attaches to an already inflated tree. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes an
 * explicit component. That overload is the only place the layout id reaches the data binding
 * library.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

/**
 * Abstract, so every instance is a subclass built by the library; the protected constructor is the
 * single point where the views are handed in.
 */
public abstract class ViewHolderOrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llImageContainer;

  @NonNull
  public final LinearLayout llOrderImage;

  @NonNull
  public final LinearLayout llWaybillContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderSum;

  @NonNull
  public final TextView tvWaybillNumber;

  protected ViewHolderOrderListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llImageContainer, LinearLayout llOrderImage,
      LinearLayout llWaybillContainer, TextView tvAddress, TextView tvDeliveryType,
      TextView tvOrderDate, TextView tvOrderId, TextView tvOrderStatus, TextView tvOrderSum,
      TextView tvWaybillNumber) {
    // The superclass records the binding component, the root view and the count of observed local
    // fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.llImageContainer = llImageContainer;
    this.llOrderImage = llOrderImage;
    this.llWaybillContainer = llWaybillContainer;
    this.tvAddress = tvAddress;
    this.tvDeliveryType = tvDeliveryType;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderSum = tvOrderSum;
    this.tvWaybillNumber = tvWaybillNumber;
  }

  @NonNull
  public static ViewHolderOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may be null or serves only to compute layout parameters; with
    // true, the inflated view is added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderOrderListItemBinding>inflateInternal(inflater, R.layout.view_holder_order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false; the default component is null
    // when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderOrderListItemBinding>inflateInternal(inflater, R.layout.view_holder_order_list_item, null, false, component);
  }

  public static ViewHolderOrderListItemBinding bind(@NonNull View view) {
    // Used when the view tree was inflated elsewhere; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderOrderListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderOrderListItemBinding)bind(component, view, R.layout.view_holder_order_list_item);
  }
}
