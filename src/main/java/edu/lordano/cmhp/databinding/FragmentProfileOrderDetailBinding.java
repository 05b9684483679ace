/*
 * Gives typed access to the views of the order-detail layout through final fields that a subclass
 * fills once from the inflated view tree. Callers get an instance from one of the static inflate
 * methods, which create the view tree from R.layout.fragment_profile_order_detail, or from bind,
 * which wraps a tree that already exists. Both routes hand a binding component to the library, and
 * fall back to the default component when none is given. No binding variables are declared, so an
 * instance only holds view references.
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
 * Abstract: instances come from a concrete subclass that locates each view, so callers work only
 * with this type and its static factories.
 */
public abstract class FragmentProfileOrderDetailBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned exactly once in the constructor, so a binding always refers
   * to the views of the single tree it was built from.
   */
  @NonNull
  public final LinearLayout llDeliveryFee;

  @NonNull
  public final LinearLayout llDiscountContainer;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llOrderContainer;

  @NonNull
  public final LinearLayout llOrderWaybillNumber;

  @NonNull
  public final LinearLayout llProductContainer;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llPromoContainer;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llStatusContainer;

  @NonNull
  public final LinearLayout stepperView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountType;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDistrictTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderWaybillNumber;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvPromoRemarks;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameters follow the same alphabetical order as the fields, not the order of views in the
   * layout. The subclass fills them by indexing its bindings array, so any reordering here must be
   * matched there, or views land in the wrong fields or fail their casts.
   */
  protected FragmentProfileOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDeliveryFee, LinearLayout llDiscountContainer,
      LinearLayout llEmail, LinearLayout llOrderContainer, LinearLayout llOrderWaybillNumber,
      LinearLayout llProductContainer, LinearLayout llProfile, LinearLayout llPromoContainer,
      LinearLayout llRemarks, LinearLayout llStatusContainer, LinearLayout stepperView,
      TextView tvAddress, TextView tvAddressTitle, TextView tvDeliveryFee, TextView tvDeliveryType,
      TextView tvDiscount, TextView tvDiscountType, TextView tvDistrict, TextView tvDistrictTitle,
      TextView tvEmail, TextView tvOrderDate, TextView tvOrderId, TextView tvOrderStatus,
      TextView tvOrderWaybillNumber, TextView tvPay, TextView tvPromo, TextView tvPromoRemarks,
      TextView tvRecipient, TextView tvRemarks, TextView tvSubTotal, TextView tvTel,
      TextView tvTotal) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeliveryFee = llDeliveryFee;
    this.llDiscountContainer = llDiscountContainer;
    this.llEmail = llEmail;
    this.llOrderContainer = llOrderContainer;
    this.llOrderWaybillNumber = llOrderWaybillNumber;
    this.llProductContainer = llProductContainer;
    this.llProfile = llProfile;
    this.llPromoContainer = llPromoContainer;
    this.llRemarks = llRemarks;
    this.llStatusContainer = llStatusContainer;
    this.stepperView = stepperView;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryType = tvDeliveryType;
    this.tvDiscount = tvDiscount;
    this.tvDiscountType = tvDiscountType;
    this.tvDistrict = tvDistrict;
    this.tvDistrictTitle = tvDistrictTitle;
    this.tvEmail = tvEmail;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderWaybillNumber = tvOrderWaybillNumber;
    this.tvPay = tvPay;
    this.tvPromo = tvPromo;
    this.tvPromoRemarks = tvPromoRemarks;
    this.tvRecipient = tvRecipient;
    this.tvRemarks = tvRemarks;
    this.tvSubTotal = tvSubTotal;
    this.tvTel = tvTel;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentProfileOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the globally registered default component, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile_order_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and also becomes its parent only when
    // attachToRoot is true. The type argument lets the result come back without a cast.
    return ViewDataBinding.<FragmentProfileOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile_order_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_order_detail, null, false, component);
  }

  public static FragmentProfileOrderDetailBinding bind(@NonNull View view) {
    // The view passed in should be the root of this same layout, since the library lookup is keyed
    // on its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProfileOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method returns a general ViewDataBinding. The cast narrows it to this type, which
    // matches because the lookup uses this layout's id.
    return (FragmentProfileOrderDetailBinding)bind(component, view, R.layout.fragment_profile_order_detail);
  }
}
