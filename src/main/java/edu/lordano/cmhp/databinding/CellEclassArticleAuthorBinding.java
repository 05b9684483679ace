/*
 * Gives typed access to the views of cell_eclass_article_author: a button, a circular profile
 * image from the CircleImageView library, a LinearLayout holder and two text views. Creating the
 * view tree through inflate, or wrapping an existing tree through bind, always goes through
 * ViewDataBinding with R.layout.cell_eclass_article_author as the key. The overloads without a
 * component parameter fetch DataBindingUtil.getDefaultComponent() and pass it on. The constructor
 * is protected, so a concrete subclass has to find the five views and supply them.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import edu.lordano.cmhp.R;

public abstract class CellEclassArticleAuthorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMore;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llHolder;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  /**
   * The arguments come in the order the subclass casts them from its lookup. Each one lands in a
   * final field that cannot be reassigned.
   */
  protected CellEclassArticleAuthorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMore, CircleImageView ivProfile, LinearLayout llHolder,
      TextView tvIntro, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.ivProfile = ivProfile;
    this.llHolder = llHolder;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @NonNull
  public static CellEclassArticleAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, when given, provides layout parameters. It receives the new view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_eclass_article_author, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellEclassArticleAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEclassArticleAuthorBinding>inflateInternal(inflater, R.layout.cell_eclass_article_author, root, attachToRoot, component);
  }

  @NonNull
  public static CellEclassArticleAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate(inflater, null, false) with the default component, so the
    // returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_eclass_article_author, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellEclassArticleAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEclassArticleAuthorBinding>inflateInternal(inflater, R.layout.cell_eclass_article_author, null, false, component);
  }

  public static CellEclassArticleAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellEclassArticleAuthorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the helper which binding to produce. The cast assumes the view really
    // was inflated from this layout.
    return (CellEclassArticleAuthorBinding)bind(component, view, R.layout.cell_eclass_article_author);
  }
}
