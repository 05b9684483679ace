/*
 * Binds activity_tutorial, exposing a ViewPager, a PageIndicatorView from the com.rd library and a
 * plain View field named bottomLine. Callers reach it through the static inflate and bind
 * overloads. All of them pass R.layout.activity_tutorial and fall back to DataBindingUtil's
 * default component when none is given. The protected constructor stores the three views that a
 * concrete subclass supplies.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import edu.lordano.cmhp.R;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  /**
   * Typed as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final PageIndicatorView indicator;

  /**
   * The pager and indicator are separate fields and nothing here links them. Any syncing between
   * the two is done by the caller.
   */
  @NonNull
  public final ViewPager pager;

  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, PageIndicatorView indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.indicator = indicator;
    this.pager = pager;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag through unchanged.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns an unattached root.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_tutorial.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
