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

/**
 * Binding for R.layout.cell_eclass_book, holding the ivAudioBook image and a title text.
 */
public abstract class CellEclassBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudioBook;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views follow _localFieldCount in this order: ivAudioBook, then tvTitle.
   */
  protected CellEclassBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudioBook, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioBook = ivAudioBook;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellEclassBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Intended for list cells, where root is the list and attachToRoot is usually false so the
    // list adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_eclass_book, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellEclassBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEclassBookBinding>inflateInternal(inflater, R.layout.cell_eclass_book, root, attachToRoot, component);
  }

  @NonNull
  public static CellEclassBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_eclass_book, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellEclassBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEclassBookBinding>inflateInternal(inflater, R.layout.cell_eclass_book, null, false, component);
  }

  public static CellEclassBookBinding bind(@NonNull View view) {
    // Works only on a root view inflated from cell_eclass_book, since the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellEclassBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellEclassBookBinding)bind(component, view, R.layout.cell_eclass_book);
  }
}
