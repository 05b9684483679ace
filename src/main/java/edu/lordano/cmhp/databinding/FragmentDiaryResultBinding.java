/*
 * Wraps the fragment_diary_result layout in a typed object whose fields are its Spinner,
 * RecyclerView, WebView and select button, so a screen can reach them without looking them up by
 * id. The abstract class is filled by a library-built subclass when the layout is inflated or
 * bound. The four-argument inflate and two-argument bind are deprecated. Their component-free
 * forms pass DataBindingUtil.getDefaultComponent() to them, and they name
 * R.layout.fragment_diary_result so the library knows which binding to build.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.lordano.cmhp.R;

/**
 * Holds the views of R.layout.fragment_diary_result: a section spinner, a RecyclerView, a WebView
 * and a select button. All are final and set once in the constructor.
 */
public abstract class FragmentDiaryResultBinding extends ViewDataBinding {
  @NonNull
  public final Spinner chartCellSelector;

  @NonNull
  public final RecyclerView chartRecyclerView;

  @NonNull
  public final WebView chartWebView;

  @NonNull
  public final Button selectButton;

  /**
   * Parameters are sorted by field name, so a subclass must pass chartCellSelector, then
   * chartRecyclerView, then chartWebView, then selectButton.
   */
  protected FragmentDiaryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner chartCellSelector, RecyclerView chartRecyclerView, WebView chartWebView,
      Button selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartCellSelector = chartCellSelector;
    this.chartRecyclerView = chartRecyclerView;
    this.chartWebView = chartWebView;
    this.selectButton = selectButton;
  }

  @NonNull
  public static FragmentDiaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root. Passing false uses root only for
    // layout parameters. A null root supplies neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the library's concrete binding for fragment_diary_result, typed as
    // this abstract class.
    return ViewDataBinding.<FragmentDiaryResultBinding>inflateInternal(inflater, R.layout.fragment_diary_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiaryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view lacks container layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<FragmentDiaryResultBinding>inflateInternal(inflater, R.layout.fragment_diary_result, null, false, component);
  }

  @NonNull
  public static FragmentDiaryResultBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiaryResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_diary_result, because the library
    // chooses the binding class from that layout id.
    return (FragmentDiaryResultBinding)bind(component, view, R.layout.fragment_diary_result);
  }
}
