/*
 * Declares the point record screen binding, with a link TextView and a RecyclerView as final
 * fields set once by the constructor. The static inflate and bind methods hand
 * R.layout.fragment_reward_record_list to ViewDataBinding, which builds the implementing class.
 * The overloads without a component supply DataBindingUtil's default one. The binding holds no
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
 * Views of R.layout.fragment_reward_record_list: the how-to-earn link above the point record list.
 */
public abstract class FragmentRewardRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView howToEarnRewardPointBtn;

  @NonNull
  public final RecyclerView rewardRecordItemRecyclerView;

  /**
   * Parameter order is the link text then the recycler view, and an implementation must pass its
   * mapped views in that order.
   */
  protected FragmentRewardRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView howToEarnRewardPointBtn,
      RecyclerView rewardRecordItemRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.howToEarnRewardPointBtn = howToEarnRewardPointBtn;
    this.rewardRecordItemRecyclerView = rewardRecordItemRecyclerView;
  }

  @NonNull
  public static FragmentRewardRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; with attachToRoot false, root only supplies layout
    // parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardRecordListBinding>inflateInternal(inflater, R.layout.fragment_reward_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardRecordListBinding>inflateInternal(inflater, R.layout.fragment_reward_record_list, null, false, component);
  }

  public static FragmentRewardRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_reward_record_list.
    return (FragmentRewardRecordListBinding)bind(component, view, R.layout.fragment_reward_record_list);
  }
}
