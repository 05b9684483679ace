/*
 * Declares typed handles to the four views of the trending question layout: a clear button, an
 * empty-state text, a search field and an expandable list. The static inflate and bind overloads
 * obtain an instance for R.layout.fragment_trending_question, and the component-free variants fall
 * back to DataBindingUtil's default component. A concrete subclass finds the views and passes them
 * to the protected constructor.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class FragmentTrendingQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClearSearch;

  @NonNull
  public final TextView emptyView;

  /**
   * Declared as EditText, which extends TextView, so it carries editable text, unlike emptyView.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ExpandableListView expandableView;

  /**
   * Parameters come in the order btnClearSearch, emptyView, etSearch, expandableView, and each
   * subclass call must pass its views in that same order.
   */
  protected FragmentTrendingQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClearSearch, TextView emptyView, EditText etSearch,
      ExpandableListView expandableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSearch = btnClearSearch;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.expandableView = expandableView;
  }

  @NonNull
  public static FragmentTrendingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent here only shapes the layout parameters when attachToRoot is false; with true, the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrendingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the trending question layout id fixed.
    return ViewDataBinding.<FragmentTrendingQuestionBinding>inflateInternal(inflater, R.layout.fragment_trending_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrendingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrendingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attaching.
    return ViewDataBinding.<FragmentTrendingQuestionBinding>inflateInternal(inflater, R.layout.fragment_trending_question, null, false, component);
  }

  @NonNull
  public static FragmentTrendingQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrendingQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of the trending question layout.
    return (FragmentTrendingQuestionBinding)bind(component, view, R.layout.fragment_trending_question);
  }
}
