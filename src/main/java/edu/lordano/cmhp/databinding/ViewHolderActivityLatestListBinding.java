/*
 * Gives typed access to the image, date text and title text of one item in the latest-activity
 * list layout. Instances come from the static inflate overloads, which inflate
 * R.layout.view_holder_activity_latest_list, or from bind on an item view that already exists.
 * Component-free overloads use DataBindingUtil's default component and delegate to the deprecated
 * ones.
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

import edu.lordano.cmhp.R;

public abstract class ViewHolderActivityLatestListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDate and tvTitle share a type, so swapping them at a call site would compile but would put
   * dates into the title view.
   */
  protected ViewHolderActivityLatestListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderActivityLatestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, passing the parent with attachToRoot false gives the item that parent's
    // layout parameters without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderActivityLatestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the latest-activity item layout id fixed.
    return ViewDataBinding.<ViewHolderActivityLatestListBinding>inflateInternal(inflater, R.layout.view_holder_activity_latest_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderActivityLatestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderActivityLatestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root gets no layout parameters from a container.
    return ViewDataBinding.<ViewHolderActivityLatestListBinding>inflateInternal(inflater, R.layout.view_holder_activity_latest_list, null, false, component);
  }

  @NonNull
  public static ViewHolderActivityLatestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderActivityLatestListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast assumes that view is the root of the latest-activity item layout.
    return (ViewHolderActivityLatestListBinding)bind(component, view, R.layout.view_holder_activity_latest_list);
  }
}
