/*
 * Presents the question text, its date, the answeredTv and unanswerTv labels, and the earthIv and
 * arrow images of the cell_my_qna_question layout as typed fields. Static factories either inflate
 * that layout or wrap a view inflated from it. Every overload ends in the data binding library
 * with this layout id, and those without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CellMyQnaQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView answeredTv;

  @NonNull
  public final ImageView earthIv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView questionDateTv;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final TextView unanswerTv;

  /**
   * Views come from the subclass in field-name order; the base keeps the component, the root and
   * the count of observed fields.
   */
  protected CellMyQnaQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answeredTv, ImageView earthIv, ImageView ivArrow, TextView questionDateTv,
      TextView questionTv, TextView unanswerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answeredTv = answeredTv;
    this.earthIv = earthIv;
    this.ivArrow = ivArrow;
    this.questionDateTv = questionDateTv;
    this.questionTv = questionTv;
    this.unanswerTv = unanswerTv;
  }

  @NonNull
  public static CellMyQnaQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works the same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMyQnaQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params to the inflated view.
    return ViewDataBinding.<CellMyQnaQuestionBinding>inflateInternal(inflater, R.layout.cell_my_qna_question, root, attachToRoot, component);
  }

  @NonNull
  public static CellMyQnaQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMyQnaQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached.
    return ViewDataBinding.<CellMyQnaQuestionBinding>inflateInternal(inflater, R.layout.cell_my_qna_question, null, false, component);
  }

  public static CellMyQnaQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMyQnaQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from this layout instead of inflating.
    return (CellMyQnaQuestionBinding)bind(component, view, R.layout.cell_my_qna_question);
  }
}
