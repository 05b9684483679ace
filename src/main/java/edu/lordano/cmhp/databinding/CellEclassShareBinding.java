/*
 * Exposes the Facebook, link and WhatsApp-named buttons, the holder layout and the question text
 * of the cell_eclass_share layout as typed fields, with static factories that inflate the layout
 * or wrap an existing view. CellEclassShareBindingImpl fills these fields from the view tree, and
 * the overloads without a component substitute DataBindingUtil.getDefaultComponent().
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

import edu.lordano.cmhp.R;

public abstract class CellEclassShareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFb;

  @NonNull
  public final Button btnLink;

  @NonNull
  public final Button btnWsapp;

  @NonNull
  public final LinearLayout llHolder;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Fields are final and set once here, so the views cannot be swapped after construction.
   */
  protected CellEclassShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFb, Button btnLink, Button btnWsapp, LinearLayout llHolder, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFb = btnFb;
    this.btnLink = btnLink;
    this.btnWsapp = btnWsapp;
    this.llHolder = llHolder;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static CellEclassShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_eclass_share; with attachToRoot false, a non-null root only lends
    // layout params.
    return ViewDataBinding.<CellEclassShareBinding>inflateInternal(inflater, R.layout.cell_eclass_share, root, attachToRoot, component);
  }

  @NonNull
  public static CellEclassShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached with no parent-derived
    // layout params.
    return ViewDataBinding.<CellEclassShareBinding>inflateInternal(inflater, R.layout.cell_eclass_share, null, false, component);
  }

  public static CellEclassShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEclassShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return (CellEclassShareBinding)bind(component, view, R.layout.cell_eclass_share);
  }
}
