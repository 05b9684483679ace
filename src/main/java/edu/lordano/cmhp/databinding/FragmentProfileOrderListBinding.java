package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.lordano.cmhp.R;

/**
 * Binding for R.layout.fragment_profile_order_list. The only view with an id is the RecyclerView
 * rvOrder.
 */
public abstract class FragmentProfileOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  /**
   * rvOrder is assigned once here and stays fixed for the binding's lifetime.
   */
  protected FragmentProfileOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
  }

  @NonNull
  public static FragmentProfileOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile_order_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. A null root leaves the outer layout params
    // unapplied.
    return ViewDataBinding.<FragmentProfileOrderListBinding>inflateInternal(inflater, R.layout.fragment_profile_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile_order_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root view to a container.
    return ViewDataBinding.<FragmentProfileOrderListBinding>inflateInternal(inflater, R.layout.fragment_profile_order_list, null, false, component);
  }

  /**
   * The view must come from fragment_profile_order_list.
   */
  public static FragmentProfileOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProfileOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id passed here matching this binding type.
    return (FragmentProfileOrderListBinding)bind(component, view, R.layout.fragment_profile_order_list);
  }
}
