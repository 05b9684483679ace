/*
 * Wraps the header layout of the physique statistics: a start button, an HKBURadarChart and five
 * text views, each exposed as a final field. Static inflate overloads create
 * R.layout.header_physique_stat, and bind overloads wrap an existing root view; overloads without
 * a component pass DataBindingUtil's default component on to the deprecated ones.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.fragment.physique.result.HKBURadarChart;

public abstract class HeaderPhysiqueStatBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final HKBURadarChart chart;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvMainType;

  @NonNull
  public final TextView tvSimilarTypeContent;

  @NonNull
  public final TextView tvSimilarTypeTitle;

  @NonNull
  public final TextView tvUnderstandType;

  /**
   * The seven views must be given in the listed order; most are TextViews, so mixing up two of
   * them would still compile but would bind the wrong text views.
   */
  protected HeaderPhysiqueStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartTest, HKBURadarChart chart, TextView tvErrorContent, TextView tvMainType,
      TextView tvSimilarTypeContent, TextView tvSimilarTypeTitle, TextView tvUnderstandType) {
    // Local field count is passed to ViewDataBinding before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartTest = btnStartTest;
    this.chart = chart;
    this.tvErrorContent = tvErrorContent;
    this.tvMainType = tvMainType;
    this.tvSimilarTypeContent = tvSimilarTypeContent;
    this.tvSimilarTypeTitle = tvSimilarTypeTitle;
    this.tvUnderstandType = tvUnderstandType;
  }

  @NonNull
  public static HeaderPhysiqueStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderPhysiqueStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed header layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<HeaderPhysiqueStatBinding>inflateInternal(inflater, R.layout.header_physique_stat, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderPhysiqueStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderPhysiqueStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the root gets no
    // parent layout parameters.
    return ViewDataBinding.<HeaderPhysiqueStatBinding>inflateInternal(inflater, R.layout.header_physique_stat, null, false, component);
  }

  @NonNull
  public static HeaderPhysiqueStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderPhysiqueStatBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast assumes that view is the root of the physique statistics header layout.
    return (HeaderPhysiqueStatBinding)bind(component, view, R.layout.header_physique_stat);
  }
}
