/*
 * Exposes the message detail screen's ListView as a public final field and offers static helpers
 * that inflate R.layout.fragment_message_detail or bind an existing view of that layout. Each
 * helper delegates to ViewDataBinding, which constructs the concrete binding. Overloads without a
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
 * Binding for R.layout.fragment_message_detail: the list that shows one message under
 * its header.
 */
public abstract class FragmentMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvContent;

  /**
   * lvContent is assigned once here from the view the concrete binding located; _localFieldCount
   * goes straight to the superclass.
   */
  protected FragmentMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvContent = lvContent;
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, null, false, component);
  }

  public static FragmentMessageDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_message_detail instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageDetailBinding)bind(component, view, R.layout.fragment_message_detail);
  }
}
