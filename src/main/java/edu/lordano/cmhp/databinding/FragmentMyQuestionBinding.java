/*
 * Holds the my-question screen's views as public final fields and offers static helpers that
 * inflate R.layout.fragment_my_question or bind a view already inflated from it. Every helper
 * delegates to ViewDataBinding, which creates the concrete binding and sets the fields once
 * through the protected constructor. Overloads without a component fall back to DataBindingUtil's
 * default.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

/**
 * Binding for R.layout.fragment_my_question: the ask button with its prompt, quota and
 * out-of-quota texts, and the expandable question list.
 */
public abstract class FragmentMyQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout askBtn;

  @NonNull
  public final TextView askNowTv;

  @NonNull
  public final ExpandableListView expandableView;

  @NonNull
  public final TextView outOfQuotaTv;

  @NonNull
  public final TextView qnaQuotaTv;

  /**
   * The concrete binding maps each parameter from its own slot, and _localFieldCount passes
   * straight through.
   */
  protected FragmentMyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout askBtn, TextView askNowTv, ExpandableListView expandableView,
      TextView outOfQuotaTv, TextView qnaQuotaTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askBtn = askBtn;
    this.askNowTv = askNowTv;
    this.expandableView = expandableView;
    this.outOfQuotaTv = outOfQuotaTv;
    this.qnaQuotaTv = qnaQuotaTv;
  }

  @NonNull
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated view out of root, which then only gives layout
    // parameters.
    return ViewDataBinding.<FragmentMyQuestionBinding>inflateInternal(inflater, R.layout.fragment_my_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentMyQuestionBinding>inflateInternal(inflater, R.layout.fragment_my_question, null, false, component);
  }

  public static FragmentMyQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind selects the binding class by this layout id.
    return (FragmentMyQuestionBinding)bind(component, view, R.layout.fragment_my_question);
  }
}
