/*
 * Gives typed access to the submit button and holder layout of the cell_eclass_questions_group
 * layout, plus static factories that inflate that layout or wrap a view already inflated from it.
 * Every overload ends in the data binding library with the same layout id, and the ones without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellEclassQuestionsGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llHolder;

  /**
   * The concrete subclass looks the views up and hands them in; the base keeps the component, the
   * root and the count of observed fields.
   */
  protected CellEclassQuestionsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, LinearLayout llHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llHolder = llHolder;
  }

  @NonNull
  public static CellEclassQuestionsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassQuestionsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params and the
    // caller adds the view itself.
    return ViewDataBinding.<CellEclassQuestionsGroupBinding>inflateInternal(inflater, R.layout.cell_eclass_questions_group, root, attachToRoot, component);
  }

  @NonNull
  public static CellEclassQuestionsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassQuestionsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEclassQuestionsGroupBinding>inflateInternal(inflater, R.layout.cell_eclass_questions_group, null, false, component);
  }

  public static CellEclassQuestionsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEclassQuestionsGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree instead of inflating; the layout id tells the library which
    // binding to build for it.
    return (CellEclassQuestionsGroupBinding)bind(component, view, R.layout.cell_eclass_questions_group);
  }
}
