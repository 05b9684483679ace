/*
 * Gives typed access to the views of the fragment_profile_favorite_list layout: an empty-state
 * TextView, a RecyclerView for content, a TabLayout and four TabItems. A subclass finds the views
 * and passes them to the protected constructor, which stores each one in a final field. The
 * inflate overloads create the tree from this layout through ViewDataBinding.inflateInternal, with
 * or without a parent, while bind wraps a tree that already exists. Each non-deprecated overload
 * just supplies DataBindingUtil's default component and calls its deprecated twin.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import edu.lordano.cmhp.R;

public abstract class FragmentProfileFavoriteListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TabItem tab1;

  @NonNull
  public final TabItem tab2;

  @NonNull
  public final TabItem tab3;

  @NonNull
  public final TabItem tab4;

  @NonNull
  public final TabLayout tabs;

  /**
   * Parameters run in alphabetical order, not layout order. The subclass passes bindings[6] first
   * as emptyView and bindings[1] last as tabs, so a reordering here must be mirrored there.
   */
  protected FragmentProfileFavoriteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, RecyclerView rvContent, TabItem tab1, TabItem tab2,
      TabItem tab3, TabItem tab4, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvContent = rvContent;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentProfileFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes layout parameters, and the tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant, both fixed to this layout id.
    return ViewDataBinding.<FragmentProfileFavoriteListBinding>inflateInternal(inflater, R.layout.fragment_profile_favorite_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached FrameLayout-rooted tree that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentProfileFavoriteListBinding>inflateInternal(inflater, R.layout.fragment_profile_favorite_list, null, false, component);
  }

  public static FragmentProfileFavoriteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileFavoriteListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_profile_favorite_list; the layout id selects
    // which binding the runtime builds.
    return (FragmentProfileFavoriteListBinding)bind(component, view, R.layout.fragment_profile_favorite_list);
  }
}
