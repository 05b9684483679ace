/*
 * Exposes the image container, the arrow, flag and main images, and the message and title texts of
 * the cell_pass_activities layout as typed fields. Static factories inflate that layout or wrap a
 * view inflated from it. Every overload ends in the data binding library with this layout id, and
 * those without a component fill in DataBindingUtil.getDefaultComponent().
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellPassActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerImage;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come from the subclass in field-name order; the base keeps the component, the root and
   * the count of observed fields.
   */
  protected CellPassActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerImage, ImageView ivArrow, ImageView ivFlag, ImageView ivImage,
      TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerImage = containerImage;
    this.ivArrow = ivArrow;
    this.ivFlag = ivFlag;
    this.ivImage = ivImage;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellPassActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPassActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params; the caller attaches the
    // view.
    return ViewDataBinding.<CellPassActivitiesBinding>inflateInternal(inflater, R.layout.cell_pass_activities, root, attachToRoot, component);
  }

  @NonNull
  public static CellPassActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPassActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached.
    return ViewDataBinding.<CellPassActivitiesBinding>inflateInternal(inflater, R.layout.cell_pass_activities, null, false, component);
  }

  public static CellPassActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPassActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from this layout instead of inflating it again.
    return (CellPassActivitiesBinding)bind(component, view, R.layout.cell_pass_activities);
  }
}
