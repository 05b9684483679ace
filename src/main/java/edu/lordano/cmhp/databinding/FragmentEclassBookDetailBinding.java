/*
 * Binds the fragment_eclass_book_detail layout: a ListView named lvContent and a FrameLayout
 * container. It has the same structure as the other bindings here. Non-deprecated overloads add
 * the default component and delegate, and the deprecated ones pass
 * R.layout.fragment_eclass_book_detail to ViewDataBinding. The instance returned is the binding
 * the library creates for that id.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class FragmentEclassBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ListView lvContent;

  /**
   * _root becomes the binding's root, and _localFieldCount sizes ViewDataBinding's table of
   * observed fields.
   */
  protected FragmentEclassBookDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ListView lvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.lvContent = lvContent;
  }

  @NonNull
  public static FragmentEclassBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEclassBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEclassBookDetailBinding>inflateInternal(inflater, R.layout.fragment_eclass_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEclassBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEclassBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is returned without a parent.
    return ViewDataBinding.<FragmentEclassBookDetailBinding>inflateInternal(inflater, R.layout.fragment_eclass_book_detail, null, false, component);
  }

  public static FragmentEclassBookDetailBinding bind(@NonNull View view) {
    // Accepts only the root view of a tree inflated from fragment_eclass_book_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEclassBookDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEclassBookDetailBinding)bind(component, view, R.layout.fragment_eclass_book_detail);
  }
}
