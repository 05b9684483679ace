package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

/**
 * Binding for R.layout.fragment_profile_qr. It exposes the QR image view and the two text views by
 * their ids.
 */
public abstract class FragmentProfileQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMemberType;

  /**
   * Argument order must match how a subclass reads its view array. Swapping tvMemberId and
   * tvMemberType compiles but crosses the two fields.
   */
  protected FragmentProfileQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQr, TextView tvMemberId, TextView tvMemberType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQr = ivQr;
    this.tvMemberId = tvMemberId;
    this.tvMemberType = tvMemberType;
  }

  @NonNull
  public static FragmentProfileQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile_qr, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. A null root leaves the outer layout params
    // unapplied.
    return ViewDataBinding.<FragmentProfileQrBinding>inflateInternal(inflater, R.layout.fragment_profile_qr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile_qr, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root view to a container.
    return ViewDataBinding.<FragmentProfileQrBinding>inflateInternal(inflater, R.layout.fragment_profile_qr, null, false, component);
  }

  /**
   * The view must come from fragment_profile_qr.
   */
  public static FragmentProfileQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProfileQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id passed here.
    return (FragmentProfileQrBinding)bind(component, view, R.layout.fragment_profile_qr);
  }
}
