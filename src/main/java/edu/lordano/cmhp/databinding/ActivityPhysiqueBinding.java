/*
 * Keeps a close button, a frame container and a RelativeLayout from activity_physique in final
 * fields. Static factories inflate that layout or bind to a view already inflated from it.
 * Factories that omit a component obtain DataBindingUtil's default component and delegate to the
 * deprecated component-taking overloads, which call ViewDataBinding with
 * R.layout.activity_physique.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class ActivityPhysiqueBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Protected, so instances come only through a subclass; it calls ViewDataBinding first and then
   * stores each view.
   */
  protected ActivityPhysiqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, FrameLayout fragmentContainer, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.fragmentContainer = fragmentContainer;
    this.relativeLayout = relativeLayout;
  }

  @NonNull
  public static ActivityPhysiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhysiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhysiqueBinding>inflateInternal(inflater, R.layout.activity_physique, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form, which inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityPhysiqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhysiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhysiqueBinding>inflateInternal(inflater, R.layout.activity_physique, null, false, component);
  }

  public static ActivityPhysiqueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the given component, view and layout id to this
   * type.
   */
  @Deprecated
  public static ActivityPhysiqueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhysiqueBinding)bind(component, view, R.layout.activity_physique);
  }
}
