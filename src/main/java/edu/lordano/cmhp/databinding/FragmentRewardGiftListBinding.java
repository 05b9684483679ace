/*
 * Declares the gift list screen binding, with two final view fields, a RecyclerView and a
 * TextView, set once by the constructor. The static inflate and bind methods hand
 * R.layout.fragment_reward_gift_list to ViewDataBinding, which builds the implementing class. The
 * overloads without a component supply DataBindingUtil's default one. The binding holds no
 * bindable values.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.lordano.cmhp.R;

/**
 * Views of R.layout.fragment_reward_gift_list: the how-to-redeem link above the gift list.
 */
public abstract class FragmentRewardGiftListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvHowToRedeem;

  /**
   * Parameter order is rvGift then tvHowToRedeem, and an implementation must pass its mapped views
   * in that order.
   */
  protected FragmentRewardGiftListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGift, TextView tvHowToRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGift = rvGift;
    this.tvHowToRedeem = tvHowToRedeem;
  }

  @NonNull
  public static FragmentRewardGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; with attachToRoot false, root only supplies layout
    // parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardGiftListBinding>inflateInternal(inflater, R.layout.fragment_reward_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardGiftListBinding>inflateInternal(inflater, R.layout.fragment_reward_gift_list, null, false, component);
  }

  public static FragmentRewardGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_reward_gift_list.
    return (FragmentRewardGiftListBinding)bind(component, view, R.layout.fragment_reward_gift_list);
  }
}
