/*
 * Binds the fragment_doctor_mail_box_vip layout, which holds a TabLayout and a FrameLayout used as
 * the container for tab content. Callers get an instance in one of two ways: inflate, which builds
 * the view tree, or bind, which wraps a tree that already exists. Both go through ViewDataBinding
 * with R.layout.fragment_doctor_mail_box_vip, so the layout id decides which binding class is
 * created. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * which stays null unless one has been set.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import edu.lordano.cmhp.R;

public abstract class FragmentDoctorMailBoxVipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tabFragmentContainer;

  @NonNull
  public final TabLayout tabs;

  /**
   * The two view references are fixed here and never reassigned. The view passed as _root becomes
   * the binding's root, returned by getRoot().
   */
  protected FragmentDoctorMailBoxVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout tabFragmentContainer, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabFragmentContainer = tabFragmentContainer;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentDoctorMailBoxVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, a non-null root is still used to compute the inflated view's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorMailBoxVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoctorMailBoxVipBinding>inflateInternal(inflater, R.layout.fragment_doctor_mail_box_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorMailBoxVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorMailBoxVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<FragmentDoctorMailBoxVipBinding>inflateInternal(inflater, R.layout.fragment_doctor_mail_box_vip, null, false, component);
  }

  public static FragmentDoctorMailBoxVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorMailBoxVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view that is the root of an inflated fragment_doctor_mail_box_vip tree. The
    // cast relies on the library mapping that layout id to a subclass of this class.
    return (FragmentDoctorMailBoxVipBinding)bind(component, view, R.layout.fragment_doctor_mail_box_vip);
  }
}
