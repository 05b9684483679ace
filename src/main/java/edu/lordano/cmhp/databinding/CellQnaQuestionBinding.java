/*
 * Wraps the question cell of the Q&A list: the ImageView ivArrow and TextViews for the question
 * and its date. They are obtained by inflating R.layout.cell_qna_question or by binding its
 * existing root view. Component-free overloads pass DataBindingUtil's default component to the
 * deprecated ones, which do the work through ViewDataBinding.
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

public abstract class CellQnaQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView questionDateTv;

  @NonNull
  public final TextView questionTv;

  /**
   * Stores the three views after the base class has recorded the root and component.
   * _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected CellQnaQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView questionDateTv, TextView questionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.questionDateTv = questionDateTv;
    this.questionTv = questionTv;
  }

  @NonNull
  public static CellQnaQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. A null root provides no layout parameters, and attachToRoot then has
    // nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQnaQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellQnaQuestionBinding>inflateInternal(inflater, R.layout.cell_qna_question, root, attachToRoot, component);
  }

  @NonNull
  public static CellQnaQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQnaQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the four-argument path. The only difference is the null parent and false
    // attach flag.
    return ViewDataBinding.<CellQnaQuestionBinding>inflateInternal(inflater, R.layout.cell_qna_question, null, false, component);
  }

  public static CellQnaQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellQnaQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the row view already exists. The view must come from cell_qna_question for the
    // cast to hold.
    return (CellQnaQuestionBinding)bind(component, view, R.layout.cell_qna_question);
  }
}
