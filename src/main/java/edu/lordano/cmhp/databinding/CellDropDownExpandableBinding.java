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

/**
 * Binding for R.layout.cell_drop_down_expandable. It exposes only the infoTopic text view.
 */
public abstract class CellDropDownExpandableBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoTopic;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; this class keeps only the view
   * reference.
   */
  protected CellDropDownExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView infoTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTopic = infoTopic;
  }

  @NonNull
  public static CellDropDownExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null. With a null root the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_drop_down_expandable, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellDropDownExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellDropDownExpandableBinding>inflateInternal(inflater, R.layout.cell_drop_down_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static CellDropDownExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the root/attachToRoot overload called with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_drop_down_expandable, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellDropDownExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellDropDownExpandableBinding>inflateInternal(inflater, R.layout.cell_drop_down_expandable, null, false, component);
  }

  public static CellDropDownExpandableBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so a binding made here and one made by inflation
    // resolve adapters the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellDropDownExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellDropDownExpandableBinding)bind(component, view, R.layout.cell_drop_down_expandable);
  }
}
