package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luseen.spacenavigation.SpaceNavigationView;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.topbar.TopBarView;

/**
 * Views of activity_home: the page container, the top bar, the bottom space bar and the panel of
 * four extra page buttons that the bar's centre button toggles.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Each ImageButton field comes from the constructor argument of the same position, so
   * btnBodytest is the first of the four.
   */
  @NonNull
  public final ImageButton btnBodytest;

  @NonNull
  public final ImageButton btnEshop;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final ImageButton btnInfo;

  /**
   * The container view where pages are shown, set once and never replaced.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llAdditionalFunctionHolder;

  @NonNull
  public final RelativeLayout rlAdditionalFunction;

  /**
   * A SpaceNavigationView from com.luseen.spacenavigation, held as the concrete type so its own
   * methods can be called without a cast.
   */
  @NonNull
  public final SpaceNavigationView space;

  @NonNull
  public final TopBarView topBarView;

  /**
   * Arguments follow field-name order; the four ImageButtons share a type, so their order matters.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBodytest, ImageButton btnEshop, ImageButton btnHome, ImageButton btnInfo,
      FrameLayout fragmentContainer, LinearLayout llAdditionalFunctionHolder,
      RelativeLayout rlAdditionalFunction, SpaceNavigationView space, TopBarView topBarView) {
    // The base class keeps the component, the root and the count of observed fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBodytest = btnBodytest;
    this.btnEshop = btnEshop;
    this.btnHome = btnHome;
    this.btnInfo = btnInfo;
    this.fragmentContainer = fragmentContainer;
    this.llAdditionalFunctionHolder = llAdditionalFunctionHolder;
    this.rlAdditionalFunction = rlAdditionalFunction;
    this.space = space;
    this.topBarView = topBarView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for that layout cast to this type.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and no attachment, so
    // the caller must add the view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters from the layout root are not applied by a parent here.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Adds the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_home layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
