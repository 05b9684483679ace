/*
 * Exposes every id-bearing view of the fragment_product_detail layout as a public final field, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The factories without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * FragmentProductDetailBindingImpl looks up each view in the slots filled by mapBindings and
 * passes them into the protected constructor. The fields are therefore set once, during
 * construction, and cannot be reassigned afterwards.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.eclass.ContentCell;
import edu.lordano.cmhp.page.customview.product.WrapContentHeightViewPager;

public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button addToCart;

  @NonNull
  public final ImageButton btnBookmark;

  @NonNull
  public final ImageButton btnFloatingClose;

  @NonNull
  public final Button btnIncrease;

  @NonNull
  public final Button btnReduce;

  @NonNull
  public final RelativeLayout cartDisplayView;

  @NonNull
  public final ContentCell contentCell;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView imvCartIcon;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llQuantityHolder;

  @NonNull
  public final RelativeLayout rlFloatingBar;

  @NonNull
  public final ScrollView svHolder;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvFloatingBarMsg;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvUsedCoupon;

  @NonNull
  public final LinearLayout viewFloatBarLeft;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * Takes the views in alphabetical field order, not layout order. A subclass must pass them in
   * exactly this sequence: many share a type, such as eleven TextViews, so swapping two of the
   * same type would still compile but bind the wrong view. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addToCart, ImageButton btnBookmark, ImageButton btnFloatingClose, Button btnIncrease,
      Button btnReduce, RelativeLayout cartDisplayView, ContentCell contentCell,
      EditText etQuantity, ImageView imvCartIcon, PageIndicatorView indicator, ImageView ivLeftArrow,
      ImageView ivRightArrow, LinearLayout llQuantityHolder, RelativeLayout rlFloatingBar,
      ScrollView svHolder, TextView tvDeliveryFee, TextView tvDiscountPercent,
      TextView tvFloatingBarMsg, TextView tvId, TextView tvName, TextView tvOriPrice,
      TextView tvPrice, TextView tvProductCount, TextView tvQuantityTitle, TextView tvSpec,
      TextView tvSubTotal, TextView tvUsedCoupon, LinearLayout viewFloatBarLeft,
      WrapContentHeightViewPager viewPager) {
    // Records the component, root and observed-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.btnBookmark = btnBookmark;
    this.btnFloatingClose = btnFloatingClose;
    this.btnIncrease = btnIncrease;
    this.btnReduce = btnReduce;
    this.cartDisplayView = cartDisplayView;
    this.contentCell = contentCell;
    this.etQuantity = etQuantity;
    this.imvCartIcon = imvCartIcon;
    this.indicator = indicator;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.llQuantityHolder = llQuantityHolder;
    this.rlFloatingBar = rlFloatingBar;
    this.svHolder = svHolder;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvFloatingBarMsg = tvFloatingBarMsg;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvOriPrice = tvOriPrice;
    this.tvPrice = tvPrice;
    this.tvProductCount = tvProductCount;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvSpec = tvSpec;
    this.tvSubTotal = tvSubTotal;
    this.tvUsedCoupon = tvUsedCoupon;
    this.viewFloatBarLeft = viewFloatBarLeft;
    this.viewPager = viewPager;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToParent false, parent only supplies
   * layout parameters for the root. With true, the inflated root is also added to parent.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Routes through ViewDataBinding.inflateInternal with this layout's id. The component is kept
    // by the binding and may be null.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have nothing to resolve against.
    // A caller adding the view somewhere must then give it layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as inflating with a null parent and attachToParent false.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from fragment_product_detail, instead of
    // inflating it again, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view. The result is cast
    // to this abstract type.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
