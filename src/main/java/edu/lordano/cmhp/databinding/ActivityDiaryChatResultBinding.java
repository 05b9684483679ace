/*
 * Holds typed references to three views of the activity_diary_chat_result layout: a close button,
 * a frame container and a header. Static factories either inflate that layout or attach to a view
 * already inflated from it. Each factory ends in a ViewDataBinding call with
 * R.layout.activity_diary_chat_result. The overloads without a component first fetch the default
 * component from DataBindingUtil and pass it on.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class ActivityDiaryChatResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout header;

  /**
   * Protected, so it is reached only through a subclass's super call; each view is stored once in
   * a final field, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityDiaryChatResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, FrameLayout fragmentContainer, RelativeLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
  }

  @NonNull
  public static ActivityDiaryChatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiaryChatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiaryChatResultBinding>inflateInternal(inflater, R.layout.activity_diary_chat_result, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form, which inflates with no parent and attachToRoot false, so
   * the returned root view is not yet part of any hierarchy.
   */
  @NonNull
  public static ActivityDiaryChatResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiaryChatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiaryChatResultBinding>inflateInternal(inflater, R.layout.activity_diary_chat_result, null, false, component);
  }

  public static ActivityDiaryChatResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiaryChatResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDiaryChatResultBinding)bind(component, view, R.layout.activity_diary_chat_result);
  }
}
