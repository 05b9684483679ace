/*
 * Gives typed access to the fragment_eclass_book_chapterlist layout, which holds an
 * ExpandableListView named lvContent and a FrameLayout container. Instances are created only
 * through the static factories. Each factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. Overloads that take no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class FragmentEclassBookChapterlistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ExpandableListView lvContent;

  /**
   * Subclasses pass in views already found in the inflated tree. The fields are final, so they
   * always refer to the views of that one tree.
   */
  protected FragmentEclassBookChapterlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ExpandableListView lvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.lvContent = lvContent;
  }

  @NonNull
  public static FragmentEclassBookChapterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout parameters, and a null root
    // contributes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEclassBookChapterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEclassBookChapterlistBinding>inflateInternal(inflater, R.layout.fragment_eclass_book_chapterlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEclassBookChapterlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEclassBookChapterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that the caller has to place in a
    // container.
    return ViewDataBinding.<FragmentEclassBookChapterlistBinding>inflateInternal(inflater, R.layout.fragment_eclass_book_chapterlist, null, false, component);
  }

  public static FragmentEclassBookChapterlistBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_eclass_book_chapterlist tree, since the lookup
    // uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEclassBookChapterlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEclassBookChapterlistBinding)bind(component, view, R.layout.fragment_eclass_book_chapterlist);
  }
}
