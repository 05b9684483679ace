/*
 * Wraps the fragment_checkout_finish layout in a typed object whose twelve fields are the two
 * action buttons, four ContentCells, two LinearLayouts and four TextViews, including the order
 * number and description texts. The class is abstract: FragmentCheckoutFinishBindingImpl finds the
 * views in the inflated tree and passes them to the protected constructor. Callers go through the
 * static inflate or bind methods. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which name the layout id so
 * the library builds the matching binding.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.eclass.ContentCell;

public abstract class FragmentCheckoutFinishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckOrder;

  @NonNull
  public final Button btnShopping;

  @NonNull
  public final ContentCell contentDelivery;

  @NonNull
  public final ContentCell contentEnquery;

  @NonNull
  public final ContentCell contentExchange;

  @NonNull
  public final ContentCell contentTracking;

  @NonNull
  public final LinearLayout llTreatment;

  @NonNull
  public final LinearLayout stepperView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout. A
   * subclass must pick each array slot to match, for example btnCheckOrder first even though its
   * view sits at index 7. Two arguments of the same type in the wrong order still compile but swap
   * the views.
   */
  protected FragmentCheckoutFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCheckOrder, Button btnShopping, ContentCell contentDelivery,
      ContentCell contentEnquery, ContentCell contentExchange, ContentCell contentTracking,
      LinearLayout llTreatment, LinearLayout stepperView, TextView textView10, TextView textView8,
      TextView tvOrderDesc, TextView tvOrderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckOrder = btnCheckOrder;
    this.btnShopping = btnShopping;
    this.contentDelivery = contentDelivery;
    this.contentEnquery = contentEnquery;
    this.contentExchange = contentExchange;
    this.contentTracking = contentTracking;
    this.llTreatment = llTreatment;
    this.stepperView = stepperView;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderNumber = tvOrderNumber;
  }

  @NonNull
  public static FragmentCheckoutFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root. Passing false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the subclass the library registers for fragment_checkout_finish,
    // statically typed as this abstract class.
    return ViewDataBinding.<FragmentCheckoutFinishBinding>inflateInternal(inflater, R.layout.fragment_checkout_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<FragmentCheckoutFinishBinding>inflateInternal(inflater, R.layout.fragment_checkout_finish, null, false, component);
  }

  @NonNull
  public static FragmentCheckoutFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_checkout_finish, or the library
    // cannot match it to this binding class.
    return (FragmentCheckoutFinishBinding)bind(component, view, R.layout.fragment_checkout_finish);
  }
}
