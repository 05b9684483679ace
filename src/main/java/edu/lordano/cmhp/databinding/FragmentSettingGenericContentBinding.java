/*
 * Gives typed access to the single ContentCell of the generic settings content layout, and
 * provides static ways to get the binding: inflating R.layout.fragment_setting_generic_content, or
 * binding a view that was already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, and those do the actual work.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.eclass.ContentCell;

public abstract class FragmentSettingGenericContentBinding extends ViewDataBinding {
  @NonNull
  public final ContentCell content;

  protected FragmentSettingGenericContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentCell content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static FragmentSettingGenericContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingGenericContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, typed through the
    // explicit type argument.
    return ViewDataBinding.<FragmentSettingGenericContentBinding>inflateInternal(inflater, R.layout.fragment_setting_generic_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingGenericContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingGenericContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSettingGenericContentBinding>inflateInternal(inflater, R.layout.fragment_setting_generic_content, null, false, component);
  }

  @NonNull
  public static FragmentSettingGenericContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingGenericContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of the generic content layout.
    return (FragmentSettingGenericContentBinding)bind(component, view, R.layout.fragment_setting_generic_content);
  }
}
