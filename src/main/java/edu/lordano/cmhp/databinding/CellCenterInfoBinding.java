/*
 * Exposes the single infoTopic TextView of the cell_center_info layout as a typed final field.
 * Each static inflate or bind method passes this layout id to ViewDataBinding, which creates the
 * concrete binding and passes the found view into the protected constructor.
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

public abstract class CellCenterInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoTopic;

  /**
   * Only subclasses call this; infoTopic is final and assigned exactly once from the inflated
   * tree.
   */
  protected CellCenterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTopic = infoTopic;
  }

  /**
   * Uses the default DataBindingComponent; root gives layout parameters, and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static CellCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCenterInfoBinding>inflateInternal(inflater, R.layout.cell_center_info, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the binding's root view to a
   * container.
   */
  @NonNull
  public static CellCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCenterInfoBinding>inflateInternal(inflater, R.layout.cell_center_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated cell_center_info layout, since the overload below
   * binds against that id.
   */
  public static CellCenterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCenterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellCenterInfoBinding)bind(component, view, R.layout.cell_center_info);
  }
}
