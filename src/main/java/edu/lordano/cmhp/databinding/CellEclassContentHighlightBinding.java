/*
 * Gives typed access to the one TextView, named content, in the cell_eclass_content_highlight
 * layout. Instances come from the inflate overloads, which inflate the layout by its id, or from
 * bind, which wraps an existing view. Every overload that takes no component fills in
 * DataBindingUtil's default component and delegates to the overload that takes one.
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

public abstract class CellEclassContentHighlightBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * content is final and set only here, so whichever subclass builds the binding decides which
   * TextView it exposes.
   */
  protected CellEclassContentHighlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * With attachToRoot true the inflated view is added to root at once; with false, root only lends
   * its layout parameters.
   */
  @NonNull
  public static CellEclassContentHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassContentHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEclassContentHighlightBinding>inflateInternal(inflater, R.layout.cell_eclass_content_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static CellEclassContentHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the view stands alone until a caller adds
   * it somewhere.
   */
  @NonNull
  @Deprecated
  public static CellEclassContentHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEclassContentHighlightBinding>inflateInternal(inflater, R.layout.cell_eclass_content_highlight, null, false, component);
  }

  /**
   * view must be the root of a cell_eclass_content_highlight view, since the result is cast to
   * this type.
   */
  public static CellEclassContentHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEclassContentHighlightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellEclassContentHighlightBinding)bind(component, view, R.layout.cell_eclass_content_highlight);
  }
}
