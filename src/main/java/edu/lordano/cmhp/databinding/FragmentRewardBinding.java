/*
 * Declares the reward screen binding: two final view fields filled once through the constructor,
 * and two bindable values whose setters the implementing class supplies. Callers start from the
 * static inflate and bind methods. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those hand R.layout.fragment_reward to
 * ViewDataBinding, which builds the matching implementation.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.datamodel.ProfilePointListData;

/**
 * Views of R.layout.fragment_reward plus its two variables: temp (the point list whose total the
 * header shows) and expireDate (the expiry text shown under it).
 */
public abstract class FragmentRewardBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Text shown as is under the point total; null shows nothing.
   */
  @Bindable
  protected String mExpireDate;

  /**
   * Only total_point is shown; null shows nothing.
   */
  @Bindable
  protected ProfilePointListData mTemp;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0 because neither
   * variable is observed field by field.
   */
  protected FragmentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the value, marks its dirty bit and schedules a rebind, so the text
   * changes on the next pass rather than inside this call.
   */
  public abstract void setExpireDate(@Nullable String expireDate);

  @Nullable
  public String getExpireDate() {
    return mExpireDate;
  }

  public abstract void setTemp(@Nullable ProfilePointListData temp);

  @Nullable
  public ProfilePointListData getTemp() {
    return mTemp;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, null, false, component);
  }

  public static FragmentRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_reward.
    return (FragmentRewardBinding)bind(component, view, R.layout.fragment_reward);
  }
}
