/*
 * Declares the typed binding for the video detail layout and the static ways to obtain one:
 * inflating the layout, or binding a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default component. They then delegate to the deprecated
 * overloads that take one.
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
 * Binding for R.layout.fragment_eclass_video_detail: the list that holds the player, the
 * header, the content rows and the footers.
 */
public abstract class FragmentEclassVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvContent;

  protected FragmentEclassVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView lvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the concrete binding finds the ListView and passes it in.
    this.lvContent = lvContent;
  }

  @NonNull
  public static FragmentEclassVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEclassVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_eclass_video_detail and returns the binding built
    // for its root.
    return ViewDataBinding.<FragmentEclassVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_eclass_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEclassVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEclassVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout detached, so the caller adds the
    // root view itself.
    return ViewDataBinding.<FragmentEclassVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_eclass_video_detail, null, false, component);
  }

  public static FragmentEclassVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEclassVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already stored on the view if one exists, otherwise creates it, then
    // casts it to this type.
    return (FragmentEclassVideoDetailBinding)bind(component, view, R.layout.fragment_eclass_video_detail);
  }
}
