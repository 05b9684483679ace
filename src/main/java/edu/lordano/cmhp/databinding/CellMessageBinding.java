/*
 * Holds the arrow, round image, unread marker, date, message and title views of the cell_message
 * layout as typed fields, with static factories that inflate the layout or wrap a view inflated
 * from it. All overloads end in the data binding library with this layout id, and those without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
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

import de.hdodenhof.circleimageview.CircleImageView;

import edu.lordano.cmhp.R;

public abstract class CellMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  /**
   * Declared as CircleImageView from the de.hdodenhof library rather than as a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the views in field-name order; the base stores the component, the root
   * and the count of observed fields.
   */
  protected CellMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, CircleImageView ivImage, ImageView ivUnread, TextView tvDate,
      TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.ivUnread = ivUnread;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends the parent's layout params.
    return ViewDataBinding.<CellMessageBinding>inflateInternal(inflater, R.layout.cell_message, root, attachToRoot, component);
  }

  @NonNull
  public static CellMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view comes back detached and gets no parent-derived layout params.
    return ViewDataBinding.<CellMessageBinding>inflateInternal(inflater, R.layout.cell_message, null, false, component);
  }

  public static CellMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating.
    return (CellMessageBinding)bind(component, view, R.layout.cell_message);
  }
}
