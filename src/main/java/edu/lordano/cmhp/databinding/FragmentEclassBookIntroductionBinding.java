/*
 * Binds the fragment_eclass_book_introduction layout and exposes seven views: a ContentCell, a
 * cover ImageView, a JcPlayerView, and four TextViews for author, book name, publish date and
 * publisher. Callers either inflate the layout or wrap an existing tree, and both paths reach
 * ViewDataBinding with R.layout.fragment_eclass_book_introduction. The concrete subclass is the
 * one the library maps to that id, and it supplies the seven views to the protected constructor in
 * parameter order. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.eclass.ContentCell;
import edu.lordano.cmhp.player.view.JcPlayerView;

public abstract class FragmentEclassBookIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ContentCell content;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final JcPlayerView jcplayer;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvPublisher;

  /**
   * The parameters are in alphabetical order of field name. A subclass must pass each view in the
   * matching position: swapping two TextViews here would compile and silently mislabel them.
   */
  protected FragmentEclassBookIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentCell content, ImageView ivImage, JcPlayerView jcplayer,
      TextView tvAuthor, TextView tvBookName, TextView tvPublishDate, TextView tvPublisher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivImage = ivImage;
    this.jcplayer = jcplayer;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvPublishDate = tvPublishDate;
    this.tvPublisher = tvPublisher;
  }

  @NonNull
  public static FragmentEclassBookIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root. With false, root is used only for layout
    // parameters, and null means none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEclassBookIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEclassBookIntroductionBinding>inflateInternal(inflater, R.layout.fragment_eclass_book_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEclassBookIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEclassBookIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached.
    return ViewDataBinding.<FragmentEclassBookIntroductionBinding>inflateInternal(inflater, R.layout.fragment_eclass_book_introduction, null, false, component);
  }

  public static FragmentEclassBookIntroductionBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated fragment_eclass_book_introduction tree for the
    // library to produce this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEclassBookIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEclassBookIntroductionBinding)bind(component, view, R.layout.fragment_eclass_book_introduction);
  }
}
