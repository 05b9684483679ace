/*
 * Provides typed fields for the cell_eclass_book_detail_header layout: next- and previous-chapter
 * image views plus chapter and section text views. A subclass hands the four views to the
 * protected constructor, which stores them in final fields. To get a binding, callers either
 * inflate the layout through one of the static overloads or wrap an inflated view with bind. Each
 * of these forwards R.layout.cell_eclass_book_detail_header to ViewDataBinding. When the caller
 * passes no component, DataBindingUtil.getDefaultComponent() is used.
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

public abstract class CellEclassBookDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNextChapter;

  @NonNull
  public final ImageView ivPreviousChapter;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvSectionName;

  /**
   * The super call must come first. After it, each of the four views is stored and stays fixed for
   * the life of the binding.
   */
  protected CellEclassBookDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNextChapter, ImageView ivPreviousChapter,
      TextView tvChapterName, TextView tvSectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNextChapter = ivNextChapter;
    this.ivPreviousChapter = ivPreviousChapter;
    this.tvChapterName = tvChapterName;
    this.tvSectionName = tvSectionName;
  }

  @NonNull
  public static CellEclassBookDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component before delegating. If attachToRoot is false, root only supplies
    // layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_eclass_book_detail_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellEclassBookDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEclassBookDetailHeaderBinding>inflateInternal(inflater, R.layout.cell_eclass_book_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellEclassBookDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component, so the header view
    // is created without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_eclass_book_detail_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellEclassBookDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEclassBookDetailHeaderBinding>inflateInternal(inflater, R.layout.cell_eclass_book_detail_header, null, false, component);
  }

  public static CellEclassBookDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellEclassBookDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding. The cast succeeds only for a view built from
    // the detail-header layout.
    return (CellEclassBookDetailHeaderBinding)bind(component, view, R.layout.cell_eclass_book_detail_header);
  }
}
