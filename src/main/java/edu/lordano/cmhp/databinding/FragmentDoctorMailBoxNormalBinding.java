/*
 * Gives typed access to four views of the fragment_doctor_mail_box_normal layout: a frame
 * container, the moreBtn row, a tab icon and a text view. Static factories either inflate that
 * layout or attach to a view tree already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_doctor_mail_box_normal, so the object returned is the binding the data binding
 * library maps to that layout id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class FragmentDoctorMailBoxNormalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView text1;

  /**
   * Only subclasses call this, passing views they have already found in the inflated tree.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observable-field
   * listeners.
   */
  protected FragmentDoctorMailBoxNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, LinearLayout moreBtn,
      ImageView tabIcon, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.moreBtn = moreBtn;
    this.tabIcon = tabIcon;
    this.text1 = text1;
  }

  @NonNull
  public static FragmentDoctorMailBoxNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorMailBoxNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoctorMailBoxNormalBinding>inflateInternal(inflater, R.layout.fragment_doctor_mail_box_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorMailBoxNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorMailBoxNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and no
    // parent-derived layout parameters; the caller must add it to a container.
    return ViewDataBinding.<FragmentDoctorMailBoxNormalBinding>inflateInternal(inflater, R.layout.fragment_doctor_mail_box_normal, null, false, component);
  }

  public static FragmentDoctorMailBoxNormalBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout, because the lookup is keyed by
    // R.layout.fragment_doctor_mail_box_normal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorMailBoxNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDoctorMailBoxNormalBinding)bind(component, view, R.layout.fragment_doctor_mail_box_normal);
  }
}
