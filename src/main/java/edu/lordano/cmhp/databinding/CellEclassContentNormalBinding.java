/*
 * Gives typed access to the single TextView, named content, in the cell_eclass_content_normal
 * layout. The inflate overloads create the layout through the data binding library, and bind wraps
 * an already inflated view. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate. The content field is final, so it is fixed for the life of the
 * binding.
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

import edu.lordano.cmhp.R;

public abstract class CellEclassContentNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * The TextView handed in here becomes content for good; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected CellEclassContentNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only to build layout parameters.
   */
  @NonNull
  public static CellEclassContentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassContentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEclassContentNormalBinding>inflateInternal(inflater, R.layout.cell_eclass_content_normal, root, attachToRoot, component);
  }

  @NonNull
  public static CellEclassContentNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and false for attachToRoot, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static CellEclassContentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEclassContentNormalBinding>inflateInternal(inflater, R.layout.cell_eclass_content_normal, null, false, component);
  }

  /**
   * view must be the root of a cell_eclass_content_normal view, because the result is cast to this
   * type.
   */
  public static CellEclassContentNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEclassContentNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellEclassContentNormalBinding)bind(component, view, R.layout.cell_eclass_content_normal);
  }
}
