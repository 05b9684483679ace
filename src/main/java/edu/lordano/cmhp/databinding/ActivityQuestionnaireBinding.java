/*
 * Binds the activity_questionnaire layout, holding final references to a start button, a skip
 * TextView, a TopBarView and a LinearLayout container. All four inflate overloads end in
 * inflateInternal with that layout id. The shorter forms supply DataBindingUtil's default
 * component, and the two-argument form also uses a null parent with no attachment. The bind
 * overloads wrap a view that was already inflated from the same layout. A concrete subclass
 * supplies every view through the protected constructor, which is the only place the fields are
 * set.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.topbar.TopBarView;

public abstract class ActivityQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final TextView skipTest;

  @NonNull
  public final TopBarView topBarView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ActivityQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartTest, LinearLayout fragmentContainer, TextView skipTest,
      TopBarView topBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartTest = btnStartTest;
    this.fragmentContainer = fragmentContainer;
    this.skipTest = skipTest;
    this.topBarView = topBarView;
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers that never set a component still get a
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root. The caller must add it to a
    // hierarchy or set it as content.
    return ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_questionnaire, null, false, component);
  }

  public static ActivityQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for activity_questionnaire. The cast
    // assumes the result is of this type.
    return (ActivityQuestionnaireBinding)bind(component, view, R.layout.activity_questionnaire);
  }
}
