/*
 * Gives typed access to the views of the cell_eclass_question layout: a question TextView, a
 * RadioGroup named rgroup, four AppCompatRadioButton answers and an enclosing LinearLayout. The
 * inflate overloads create the layout from its id, and bind wraps a view that is already inflated.
 * Overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the longer ones. All view fields are final and set once by the constructor, so a subclass
 * decides which views they expose.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellEclassQuestionBinding extends ViewDataBinding {
  /**
   * btnAns1 to btnAns4 are typed as AppCompatRadioButton, so the layout must use that class for
   * each of them.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton btnAns1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton btnAns2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton btnAns3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton btnAns4;

  @NonNull
  public final LinearLayout llHolder;

  /**
   * The RadioGroup exposed for the answer buttons, typed so callers can use its RadioGroup methods
   * directly.
   */
  @NonNull
  public final RadioGroup rgroup;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The four answer buttons come first, then llHolder, rgroup and tvQuestion; subclasses must pass
   * the views in exactly this order.
   */
  protected CellEclassQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatRadioButton btnAns1,
      androidx.appcompat.widget.AppCompatRadioButton btnAns2,
      androidx.appcompat.widget.AppCompatRadioButton btnAns3,
      androidx.appcompat.widget.AppCompatRadioButton btnAns4, LinearLayout llHolder,
      RadioGroup rgroup, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAns1 = btnAns1;
    this.btnAns2 = btnAns2;
    this.btnAns3 = btnAns3;
    this.btnAns4 = btnAns4;
    this.llHolder = llHolder;
    this.rgroup = rgroup;
    this.tvQuestion = tvQuestion;
  }

  /**
   * root supplies layout parameters; with attachToRoot true the inflated question view is also
   * added to it.
   */
  @NonNull
  public static CellEclassQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEclassQuestionBinding>inflateInternal(inflater, R.layout.cell_eclass_question, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static CellEclassQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEclassQuestionBinding>inflateInternal(inflater, R.layout.cell_eclass_question, null, false, component);
  }

  /**
   * view must be the root of a cell_eclass_question view, because the binding looked up for it is
   * cast to this type.
   */
  public static CellEclassQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEclassQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellEclassQuestionBinding)bind(component, view, R.layout.cell_eclass_question);
  }
}
