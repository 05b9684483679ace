/*
 * Gives typed access to the views of the fragment_profile_activity_list layout: an empty-state
 * TextView, a ListView, a TabLayout and two TabItems. A subclass sets these references once in the
 * constructor, and they stay final afterwards. Callers either build the view tree with an inflate
 * overload, which ends in ViewDataBinding.inflateInternal with this layout id, or wrap a view that
 * is already inflated with bind. Each non-deprecated overload only adds DataBindingUtil's default
 * component and then calls its deprecated twin.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import edu.lordano.cmhp.R;

public abstract class FragmentProfileActivityListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final TabItem tab1;

  @NonNull
  public final TabItem tab2;

  @NonNull
  public final TabLayout tabs;

  /**
   * Protected, so a subclass looks up the views and passes them in. The root and local field count
   * go to the base class, and each view reference is stored as given.
   */
  protected FragmentProfileActivityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, ListView lvContent, TabItem tab1, TabItem tab2,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.lvContent = lvContent;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentProfileActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is still passed to the inflater, so the new tree gets layout
    // parameters that fit that parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileActivityListBinding>inflateInternal(inflater, R.layout.fragment_profile_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and gets no parent-derived layout
    // parameters until a caller adds it to a container.
    return ViewDataBinding.<FragmentProfileActivityListBinding>inflateInternal(inflater, R.layout.fragment_profile_activity_list, null, false, component);
  }

  public static FragmentProfileActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileActivityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_profile_activity_list. The layout id tells the runtime
    // which binding to build for it.
    return (FragmentProfileActivityListBinding)bind(component, view, R.layout.fragment_profile_activity_list);
  }
}
