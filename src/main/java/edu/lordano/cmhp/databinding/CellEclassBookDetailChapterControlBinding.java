/*
 * Wraps the cell_eclass_book_detail_chapter_control layout in an object with typed fields for its
 * next and previous buttons and its chapter name text. A concrete subclass locates these three
 * views and passes them through the protected constructor. The static inflate overloads build a
 * fresh view tree, while bind attaches to one that already exists. Every route reaches
 * ViewDataBinding with R.layout.cell_eclass_book_detail_chapter_control. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() first.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellEclassBookDetailChapterControlBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextChapter;

  @NonNull
  public final Button btnPreviousChapter;

  @NonNull
  public final TextView tvChapterName;

  /**
   * The base class receives the root and field count before the three view references are stored.
   * The references are final and must not be null.
   */
  protected CellEclassBookDetailChapterControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNextChapter, Button btnPreviousChapter,
      TextView tvChapterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextChapter = btnNextChapter;
    this.btnPreviousChapter = btnPreviousChapter;
    this.tvChapterName = tvChapterName;
  }

  @NonNull
  public static CellEclassBookDetailChapterControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. LayoutInflater semantics apply: root contributes layout
    // parameters, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_eclass_book_detail_chapter_control, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellEclassBookDetailChapterControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CellEclassBookDetailChapterControlBinding>inflateInternal(inflater, R.layout.cell_eclass_book_detail_chapter_control, root, attachToRoot, component);
  }

  @NonNull
  public static CellEclassBookDetailChapterControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes through the two-argument variant to inflateInternal with a null root and attachToRoot
    // false. The result stands alone until a caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_eclass_book_detail_chapter_control, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellEclassBookDetailChapterControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellEclassBookDetailChapterControlBinding>inflateInternal(inflater, R.layout.cell_eclass_book_detail_chapter_control, null, false, component);
  }

  public static CellEclassBookDetailChapterControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellEclassBookDetailChapterControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this binding type assumes the view came from the chapter-control layout, whose
    // id is passed alongside.
    return (CellEclassBookDetailChapterControlBinding)bind(component, view, R.layout.cell_eclass_book_detail_chapter_control);
  }
}
