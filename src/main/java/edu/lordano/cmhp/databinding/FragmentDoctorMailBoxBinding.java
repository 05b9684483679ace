/*
 * Wraps the fragment_doctor_mail_box layout in a typed object exposing a single FrameLayout
 * container as a field. The inflate overloads create the view tree and its binding together. The
 * bind overloads wrap a tree that is already inflated. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that names the layout
 * id.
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

import edu.lordano.cmhp.R;

public abstract class FragmentDoctorMailBoxBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The container found in the inflated tree is kept in a final field, so the binding always
   * refers to that same FrameLayout.
   */
  protected FragmentDoctorMailBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FragmentDoctorMailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root. Passing false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorMailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoctorMailBoxBinding>inflateInternal(inflater, R.layout.fragment_doctor_mail_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorMailBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorMailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentDoctorMailBoxBinding>inflateInternal(inflater, R.layout.fragment_doctor_mail_box, null, false, component);
  }

  @NonNull
  public static FragmentDoctorMailBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorMailBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_doctor_mail_box, or the library
    // cannot match it to this binding class.
    return (FragmentDoctorMailBoxBinding)bind(component, view, R.layout.fragment_doctor_mail_box);
  }
}
