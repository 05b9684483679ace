/*
 * Exposes the single RecyclerView of the fragment_profile_badge_list layout as the final field
 * rvBadge. A subclass that has already found the view sets it through the protected constructor.
 * The inflate overloads build the view tree from this layout through
 * ViewDataBinding.inflateInternal, with or without a parent, while bind wraps a tree that was
 * inflated elsewhere. Each non-deprecated overload fills in DataBindingUtil's default component
 * and then calls its deprecated twin.
 */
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

public abstract class FragmentProfileBadgeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBadge;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass
   * chooses the value.
   */
  protected FragmentProfileBadgeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBadge = rvBadge;
  }

  @NonNull
  public static FragmentProfileBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBadgeListBinding>inflateInternal(inflater, R.layout.fragment_profile_badge_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false creates a detached tree, so no parent layout parameters apply until
    // the caller attaches it.
    return ViewDataBinding.<FragmentProfileBadgeListBinding>inflateInternal(inflater, R.layout.fragment_profile_badge_list, null, false, component);
  }

  public static FragmentProfileBadgeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBadgeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileBadgeListBinding)bind(component, view, R.layout.fragment_profile_badge_list);
  }
}
