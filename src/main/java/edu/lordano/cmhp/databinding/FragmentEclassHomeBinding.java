/*
 * Gives typed access to the fragment_eclass_home layout: a search EditText with a clear button, a
 * tag holder row, a RecyclerView with an empty-state TextView, and a TabLayout with three TabItem
 * fields. Static factories inflate the layout or wrap an existing tree, and every path passes
 * R.layout.fragment_eclass_home to ViewDataBinding. The library maps that id to the concrete
 * binding class. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import edu.lordano.cmhp.R;

public abstract class FragmentEclassHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClearSearch;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llTagHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabItem tab1;

  @NonNull
  public final TabItem tab2;

  @NonNull
  public final TabItem tab3;

  @NonNull
  public final TabLayout tabs;

  /**
   * Nine views arrive in alphabetical order of field name, and each is stored once in a final
   * field. A subclass must keep that order, because several parameters share a type, for example
   * tab1 to tab3, so the compiler cannot catch a mix-up.
   */
  protected FragmentEclassHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClearSearch, TextView emptyView, EditText etSearch, LinearLayout llTagHolder,
      RecyclerView recyclerView, TabItem tab1, TabItem tab2, TabItem tab3, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSearch = btnClearSearch;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.llTagHolder = llTagHolder;
    this.recyclerView = recyclerView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentEclassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root still determines layout
    // parameters unless it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEclassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEclassHomeBinding>inflateInternal(inflater, R.layout.fragment_eclass_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEclassHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEclassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root view.
    return ViewDataBinding.<FragmentEclassHomeBinding>inflateInternal(inflater, R.layout.fragment_eclass_home, null, false, component);
  }

  public static FragmentEclassHomeBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from fragment_eclass_home. The cast then returns
    // the binding the library maps to that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEclassHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEclassHomeBinding)bind(component, view, R.layout.fragment_eclass_home);
  }
}
