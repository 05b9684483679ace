/*
 * Binds the two views of the cell_understand_physique_list layout: an ImageView ivArrow and the
 * title TextView. The class is abstract, so callers get an instance only through inflate or bind.
 * Both route through DataBindingUtil's default component and then ViewDataBinding with this
 * layout's resource id.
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

public abstract class CellUnderstandPhysiqueListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. Each view argument becomes the public
   * final field of the same name and is never reassigned.
   */
  protected CellUnderstandPhysiqueListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellUnderstandPhysiqueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not handle the deprecated Object-typed
    // parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellUnderstandPhysiqueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root-taking and root-less paths both end in inflateInternal with this layout id. They
    // differ only in the parent and attach flag passed on.
    return ViewDataBinding.<CellUnderstandPhysiqueListBinding>inflateInternal(inflater, R.layout.cell_understand_physique_list, root, attachToRoot, component);
  }

  @NonNull
  public static CellUnderstandPhysiqueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellUnderstandPhysiqueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellUnderstandPhysiqueListBinding>inflateInternal(inflater, R.layout.cell_understand_physique_list, null, false, component);
  }

  public static CellUnderstandPhysiqueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellUnderstandPhysiqueListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is typed as Object here and handed on as is. The result is cast to this type,
    // which holds for views of this layout.
    return (CellUnderstandPhysiqueListBinding)bind(component, view, R.layout.cell_understand_physique_list);
  }
}
