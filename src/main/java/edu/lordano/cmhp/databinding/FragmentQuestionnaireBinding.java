/*
 * Exposes the views of the questionnaire layout: a question label, a radio group and five answer
 * buttons. Instances come from the static inflate methods, which create the view tree from
 * R.layout.fragment_questionnaire, or from bind, which wraps a tree that is already inflated. In
 * both cases a missing component falls back to the library default.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

/**
 * Abstract: a concrete subclass supplies the located views.
 */
public abstract class FragmentQuestionnaireBinding extends ViewDataBinding {
  /**
   * The five answer buttons are separate fields, so code that picks an answer by number must map
   * that number to btnAns1 through btnAns5 itself.
   */
  @NonNull
  public final RadioButton btnAns1;

  @NonNull
  public final RadioButton btnAns2;

  @NonNull
  public final RadioButton btnAns3;

  @NonNull
  public final RadioButton btnAns4;

  @NonNull
  public final RadioButton btnAns5;

  /**
   * rgroup is held alongside the buttons. Whether the buttons belong to it is decided by the
   * layout, not by this class.
   */
  @NonNull
  public final RadioGroup rgroup;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Arguments arrive in alphabetical field order and are stored unchanged, so their order must
   * match what the subclass passes.
   */
  protected FragmentQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnAns1, RadioButton btnAns2, RadioButton btnAns3, RadioButton btnAns4,
      RadioButton btnAns5, RadioGroup rgroup, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAns1 = btnAns1;
    this.btnAns2 = btnAns2;
    this.btnAns3 = btnAns3;
    this.btnAns4 = btnAns4;
    this.btnAns5 = btnAns5;
    this.rgroup = rgroup;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_questionnaire, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, if attachToRoot is true, receives the inflated view as a
    // child.
    return ViewDataBinding.<FragmentQuestionnaireBinding>inflateInternal(inflater, R.layout.fragment_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_questionnaire, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentQuestionnaireBinding>inflateInternal(inflater, R.layout.fragment_questionnaire, null, false, component);
  }

  public static FragmentQuestionnaireBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding to this type, which the lookup by this layout's id
    // provides.
    return (FragmentQuestionnaireBinding)bind(component, view, R.layout.fragment_questionnaire);
  }
}
