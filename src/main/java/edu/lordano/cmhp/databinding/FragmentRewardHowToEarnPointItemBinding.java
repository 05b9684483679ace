/*
 * Declares the binding for one how-to-earn line. It has no view fields, only the bindable desc
 * value, whose setter the implementing class supplies. The inflate and bind methods resolve
 * R.layout.fragment_reward_how_to_earn_point_item through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default one to the deprecated overloads.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

/**
 * One line of the how-to-earn list. The layout has no ids; its text view shows the desc variable.
 */
public abstract class FragmentRewardHowToEarnPointItemBinding extends ViewDataBinding {
  @Bindable
  protected String mDesc;

  /**
   * No view is handed up to the parent, so outside code reaches the line's text through desc
   * rather than a view field.
   */
  protected FragmentRewardHowToEarnPointItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks desc dirty and schedules a rebind, so the text updates on the next
   * pass.
   */
  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @NonNull
  public static FragmentRewardHowToEarnPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardHowToEarnPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardHowToEarnPointItemBinding>inflateInternal(inflater, R.layout.fragment_reward_how_to_earn_point_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardHowToEarnPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the returned row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardHowToEarnPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardHowToEarnPointItemBinding>inflateInternal(inflater, R.layout.fragment_reward_how_to_earn_point_item, null, false, component);
  }

  public static FragmentRewardHowToEarnPointItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardHowToEarnPointItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_reward_how_to_earn_point_item.
    return (FragmentRewardHowToEarnPointItemBinding)bind(component, view, R.layout.fragment_reward_how_to_earn_point_item);
  }
}
