/*
 * Exposes the eleven id-bearing views of fragment_product_list as public final fields. It also
 * provides static factories that inflate the layout or attach to a view already inflated from it.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated ones, which give ViewDataBinding the layout id. FragmentProductListBindingImpl
 * supplies the views to the protected constructor, so each field is set once, at construction.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.lordano.cmhp.R;

public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFloatingClose;

  @NonNull
  public final RelativeLayout cartDisplayView;

  @NonNull
  public final ImageView imageView2;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView. Callers must supply both
   * before it can show items.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout rlFloatingBar;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvFloatingBarMsg;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvUsedCoupon;

  @NonNull
  public final LinearLayout viewFloatBarLeft;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass views in exactly this
   * sequence. Several share a type, such as five TextViews and two RelativeLayouts, so a swapped
   * pair would still compile but bind the wrong view.
   */
  protected FragmentProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnFloatingClose, RelativeLayout cartDisplayView,
      ImageView imageView2, RecyclerView list, RelativeLayout rlFloatingBar, TextView tvDeliveryFee,
      TextView tvFloatingBarMsg, TextView tvProductCount, TextView tvSubTotal,
      TextView tvUsedCoupon, LinearLayout viewFloatBarLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFloatingClose = btnFloatingClose;
    this.cartDisplayView = cartDisplayView;
    this.imageView2 = imageView2;
    this.list = list;
    this.rlFloatingBar = rlFloatingBar;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvFloatingBarMsg = tvFloatingBarMsg;
    this.tvProductCount = tvProductCount;
    this.tvSubTotal = tvSubTotal;
    this.tvUsedCoupon = tvUsedCoupon;
    this.viewFloatBarLeft = viewFloatBarLeft;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is also added to parent. Either way, parent
    // supplies the layout parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is kept by the binding and may be null.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters until a caller provides them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View view) {
    // Uses the default component to attach to an existing view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view. The result is cast
    // to this abstract type.
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
