/*
 * Binds the treatment dialog layout, exposing a close ImageView and a LinearLayout container.
 * Static inflate overloads build R.layout.view_dialog_treatment, and bind overloads wrap an
 * existing root. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated versions.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class ViewDialogTreatmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Final reference to the container view; the binding itself adds no children to it.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Views must be passed close icon first, then container, which matches the field order.
   */
  protected ViewDialogTreatmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llContainer = llContainer;
  }

  @NonNull
  public static ViewDialogTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only sizes the inflated view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call, with the treatment dialog layout fixed.
    return ViewDataBinding.<ViewDialogTreatmentBinding>inflateInternal(inflater, R.layout.view_dialog_treatment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and has no container parameters.
    return ViewDataBinding.<ViewDialogTreatmentBinding>inflateInternal(inflater, R.layout.view_dialog_treatment, null, false, component);
  }

  @NonNull
  public static ViewDialogTreatmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogTreatmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of the treatment dialog layout.
    return (ViewDialogTreatmentBinding)bind(component, view, R.layout.view_dialog_treatment);
  }
}
