/*
 * Wraps the fragment_checkout_first_step layout in a typed object holding the checkout form's
 * views. These are six EditTexts (name, tel, email, email confirm, address and remark) and two
 * LinearLayouts for home delivery and self pickup, each with its own region button. There are also
 * the district and store-address buttons, a detail-address TextView, the stepper layout and a next
 * button. The class is abstract: FragmentCheckoutFirstStepBindingImpl fills the fields from the
 * inflated tree. Callers use inflate to create the views, or bind to wrap a tree that already
 * exists. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the deprecated overload that names the layout id.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class FragmentCheckoutFirstStepBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHomeDeliveryDistrict;

  @NonNull
  public final Button btnHomeDeliveryRegion;

  @NonNull
  public final Button btnSelfPickupRegion;

  @NonNull
  public final Button btnSelfPickupStoreAddress;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmailConfirm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final LinearLayout llHomeDelivery;

  @NonNull
  public final LinearLayout llSelfPickup;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final LinearLayout stepperView;

  @NonNull
  public final TextView tvDetailAddress;

  /**
   * All fifteen views must be passed in alphabetical field-name order, from
   * btnHomeDeliveryDistrict to tvDetailAddress. Six EditText parameters sit next to each other, so
   * swapping two, such as etEmail and etEmailConfirm, compiles but makes the fields read the wrong
   * input.
   */
  protected FragmentCheckoutFirstStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnHomeDeliveryDistrict, Button btnHomeDeliveryRegion,
      Button btnSelfPickupRegion, Button btnSelfPickupStoreAddress, EditText etAddress,
      EditText etEmail, EditText etEmailConfirm, EditText etName, EditText etRemark, EditText etTel,
      LinearLayout llHomeDelivery, LinearLayout llSelfPickup, Button nextBtn,
      LinearLayout stepperView, TextView tvDetailAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHomeDeliveryDistrict = btnHomeDeliveryDistrict;
    this.btnHomeDeliveryRegion = btnHomeDeliveryRegion;
    this.btnSelfPickupRegion = btnSelfPickupRegion;
    this.btnSelfPickupStoreAddress = btnSelfPickupStoreAddress;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etEmailConfirm = etEmailConfirm;
    this.etName = etName;
    this.etRemark = etRemark;
    this.etTel = etTel;
    this.llHomeDelivery = llHomeDelivery;
    this.llSelfPickup = llSelfPickup;
    this.nextBtn = nextBtn;
    this.stepperView = stepperView;
    this.tvDetailAddress = tvDetailAddress;
  }

  @NonNull
  public static FragmentCheckoutFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root. Passing false uses root only for
    // layout parameters. A null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_checkout_first_step and returns its registered concrete
    // binding, typed as this abstract class.
    return ViewDataBinding.<FragmentCheckoutFirstStepBinding>inflateInternal(inflater, R.layout.fragment_checkout_first_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view in a container.
    return ViewDataBinding.<FragmentCheckoutFirstStepBinding>inflateInternal(inflater, R.layout.fragment_checkout_first_step, null, false, component);
  }

  @NonNull
  public static FragmentCheckoutFirstStepBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutFirstStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_checkout_first_step, because the
    // library picks the binding class from that layout id.
    return (FragmentCheckoutFirstStepBinding)bind(component, view, R.layout.fragment_checkout_first_step);
  }
}
