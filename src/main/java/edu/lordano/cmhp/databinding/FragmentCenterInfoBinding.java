/*
 * Wraps the fragment_center_info layout in a typed object whose fields are its FrameLayout
 * container and its select button, so callers use fields instead of looking views up by id. The
 * inflate overloads create the view tree and the binding in one step. The bind overloads wrap a
 * view tree that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class FragmentCenterInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Button selectButton;

  /**
   * The two views arrive already found in the inflated tree and are kept in final fields, so each
   * binding keeps the same view objects for its whole life.
   */
  protected FragmentCenterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, Button selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.selectButton = selectButton;
  }

  @NonNull
  public static FragmentCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters. A null root supplies neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the library returns the binding type
    // registered for that layout.
    return ViewDataBinding.<FragmentCenterInfoBinding>inflateInternal(inflater, R.layout.fragment_center_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view has no layout parameters from a container and
    // is attached nowhere until the caller adds it.
    return ViewDataBinding.<FragmentCenterInfoBinding>inflateInternal(inflater, R.layout.fragment_center_info, null, false, component);
  }

  @NonNull
  public static FragmentCenterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCenterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_center_info, because the library
    // picks the binding class from that layout id.
    return (FragmentCenterInfoBinding)bind(component, view, R.layout.fragment_center_info);
  }
}
