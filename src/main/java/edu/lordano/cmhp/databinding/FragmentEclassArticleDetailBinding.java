/*
 * Wraps the fragment_eclass_article_detail layout, exposing its ListView for content and a
 * FrameLayout container. The factories share one path: the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to a deprecated overload. That overload calls
 * ViewDataBinding with this layout's resource id, and the library builds the matching binding
 * subclass for that id.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class FragmentEclassArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ListView lvContent;

  /**
   * Subclasses hand in the two views once they have resolved them from the tree. _localFieldCount
   * sets how many observable fields ViewDataBinding can track.
   */
  protected FragmentEclassArticleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ListView lvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.lvContent = lvContent;
  }

  @NonNull
  public static FragmentEclassArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: when true the tree is added to
    // root; when false root only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEclassArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEclassArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_eclass_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEclassArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEclassArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentEclassArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_eclass_article_detail, null, false, component);
  }

  public static FragmentEclassArticleDetailBinding bind(@NonNull View view) {
    // The given view must come from inflating fragment_eclass_article_detail, because the binding
    // is looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEclassArticleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEclassArticleDetailBinding)bind(component, view, R.layout.fragment_eclass_article_detail);
  }
}
