/*
 * Provides the binding type for activity_how_to_earn_reward_point, holding a close button and a
 * RelativeLayout as public final fields. Callers obtain an instance by inflating that layout or by
 * binding a view already built from it. The shorter overloads add DataBindingUtil's default
 * component and forward to deprecated overloads that pass the component explicitly. All paths
 * reach ViewDataBinding with R.layout.activity_how_to_earn_reward_point.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class ActivityHowToEarnRewardPointBinding extends ViewDataBinding {
  @NonNull
  public final Button howToEarnRewardPointCloseBtn;

  @NonNull
  public final RelativeLayout rewardHowToEarnReward;

  /**
   * Runs the ViewDataBinding constructor first, then stores both views; neither field can change
   * afterwards.
   */
  protected ActivityHowToEarnRewardPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button howToEarnRewardPointCloseBtn,
      RelativeLayout rewardHowToEarnReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.howToEarnRewardPointCloseBtn = howToEarnRewardPointCloseBtn;
    this.rewardHowToEarnReward = rewardHowToEarnReward;
  }

  @NonNull
  public static ActivityHowToEarnRewardPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHowToEarnRewardPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as a
    // child.
    return ViewDataBinding.<ActivityHowToEarnRewardPointBinding>inflateInternal(inflater, R.layout.activity_how_to_earn_reward_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHowToEarnRewardPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHowToEarnRewardPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHowToEarnRewardPointBinding>inflateInternal(inflater, R.layout.activity_how_to_earn_reward_point, null, false, component);
  }

  public static ActivityHowToEarnRewardPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowToEarnRewardPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHowToEarnRewardPointBinding)bind(component, view, R.layout.activity_how_to_earn_reward_point);
  }
}
