/*
 * Declares the settings screen binding. It has ten final view fields, seven RelativeLayout rows,
 * one Switch and two TextViews, and the constructor sets each one once from views the implementing
 * class maps. It holds no bindable values. The inflate and bind methods resolve
 * R.layout.fragment_setting through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

/**
 * Views of R.layout.fragment_setting, one final field per id. Each rl* row is a tappable
 * RelativeLayout; tvLanguage and tvVersion show values.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlDisclaimer;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlLicense;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final RelativeLayout rlPrivacy;

  /**
   * A platform android.widget.Switch; its on or off state is read from the view itself, since the
   * binding stores no value for it.
   */
  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters run in alphabetical order of field name, and the implementation must pass its
   * mapped views in the same order. Swapping two RelativeLayout arguments would still compile but
   * would attach listeners to the wrong rows.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlClearCache, RelativeLayout rlDisclaimer, RelativeLayout rlLanguage,
      RelativeLayout rlLicense, RelativeLayout rlLogout, RelativeLayout rlMember,
      RelativeLayout rlPrivacy, Switch switchPush, TextView tvLanguage, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlClearCache = rlClearCache;
    this.rlDisclaimer = rlDisclaimer;
    this.rlLanguage = rlLanguage;
    this.rlLicense = rlLicense;
    this.rlLogout = rlLogout;
    this.rlMember = rlMember;
    this.rlPrivacy = rlPrivacy;
    this.switchPush = switchPush;
    this.tvLanguage = tvLanguage;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
