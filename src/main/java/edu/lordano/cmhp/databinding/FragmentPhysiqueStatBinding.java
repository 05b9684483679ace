/*
 * Exposes the physique-stat screen's ListView as a public final field and provides static helpers
 * that inflate R.layout.fragment_physique_stat or bind an existing view of that layout. Every
 * helper delegates to ViewDataBinding, which creates the concrete binding. Overloads without a
 * component use DataBindingUtil's default.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

/**
 * Binding for R.layout.fragment_physique_stat, whose root is the list of further links.
 */
public abstract class FragmentPhysiqueStatBinding extends ViewDataBinding {
  @NonNull
  public final ListView moreLinkListView;

  /**
   * moreLinkListView is set once from the view the concrete binding found; _localFieldCount passes
   * through to ViewDataBinding.
   */
  protected FragmentPhysiqueStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView moreLinkListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreLinkListView = moreLinkListView;
  }

  @NonNull
  public static FragmentPhysiqueStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhysiqueStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<FragmentPhysiqueStatBinding>inflateInternal(inflater, R.layout.fragment_physique_stat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhysiqueStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhysiqueStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentPhysiqueStatBinding>inflateInternal(inflater, R.layout.fragment_physique_stat, null, false, component);
  }

  public static FragmentPhysiqueStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhysiqueStatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind choosing the binding class from
    // R.layout.fragment_physique_stat.
    return (FragmentPhysiqueStatBinding)bind(component, view, R.layout.fragment_physique_stat);
  }
}
