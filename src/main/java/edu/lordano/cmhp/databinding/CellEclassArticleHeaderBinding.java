package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

/**
 * Binding for R.layout.cell_eclass_article_header, which exposes only the ivBanner image.
 */
public abstract class CellEclassArticleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  /**
   * ivBanner is the only view handed up. Any other views in the layout have no field here.
   */
  protected CellEclassArticleHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static CellEclassArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component. attachToRoot has effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_eclass_article_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellEclassArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEclassArticleHeaderBinding>inflateInternal(inflater, R.layout.cell_eclass_article_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellEclassArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root, so the banner's layout_* attributes wait for the parent it is
    // later added to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_eclass_article_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellEclassArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEclassArticleHeaderBinding>inflateInternal(inflater, R.layout.cell_eclass_article_header, null, false, component);
  }

  public static CellEclassArticleHeaderBinding bind(@NonNull View view) {
    // The view must come from cell_eclass_article_header, or the cast on the result does not hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellEclassArticleHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellEclassArticleHeaderBinding)bind(component, view, R.layout.cell_eclass_article_header);
  }
}
