/*
 * Gives typed access to the three TextViews of the Q&A answer cell: answerDateTv, answerTv and
 * docterTv. It gets them by inflating R.layout.cell_qna_answer or by binding an existing root view
 * of that layout. The short overloads look up the default binding component and delegate, so the
 * layout id appears in just three places.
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

public abstract class CellQnaAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerDateTv;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final TextView docterTv;

  /**
   * The component, root and local field count go to ViewDataBinding first. The three TextViews are
   * then kept in final fields for the life of the binding.
   */
  protected CellQnaAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerDateTv, TextView answerTv, TextView docterTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerDateTv = answerDateTv;
    this.answerTv = answerTv;
    this.docterTv = docterTv;
  }

  @NonNull
  public static CellQnaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on unchanged. Only the deprecated overload touches
    // ViewDataBinding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQnaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellQnaAnswerBinding>inflateInternal(inflater, R.layout.cell_qna_answer, root, attachToRoot, component);
  }

  @NonNull
  public static CellQnaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQnaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // parameters until a caller adds it to a parent.
    return ViewDataBinding.<CellQnaAnswerBinding>inflateInternal(inflater, R.layout.cell_qna_answer, null, false, component);
  }

  public static CellQnaAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellQnaAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from cell_qna_answer. The cast relies on that
    // layout.
    return (CellQnaAnswerBinding)bind(component, view, R.layout.cell_qna_answer);
  }
}
