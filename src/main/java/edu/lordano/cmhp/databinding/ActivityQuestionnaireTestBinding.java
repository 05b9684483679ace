/*
 * Binds activity_questionnaire_test and exposes fourteen views. They are two buttons, a
 * determinate ProgressBar, two TextViews, a FrameLayout container, a TopBarView, four ivTest
 * images and three ivTestDot images. Every field is final and assigned once in the protected
 * constructor, so a subclass must resolve all views before calling super. The shorter inflate and
 * bind forms add DataBindingUtil's default component and forward to the @Deprecated forms. Those
 * call inflateInternal or bind with R.layout.activity_questionnaire_test.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.topbar.TopBarView;

public abstract class ActivityQuestionnaireTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final Button btnUndo;

  @NonNull
  public final ProgressBar determinateBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * ivTest1 to ivTest4 and ivTestDot1 to ivTestDot3 are separate fields, not an array, so code
   * that steps through them must name each one.
   */
  @NonNull
  public final ImageView ivTest1;

  @NonNull
  public final ImageView ivTest2;

  @NonNull
  public final ImageView ivTest3;

  @NonNull
  public final ImageView ivTest4;

  @NonNull
  public final ImageView ivTestDot1;

  @NonNull
  public final ImageView ivTestDot2;

  @NonNull
  public final ImageView ivTestDot3;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSection;

  /**
   * Parameters follow field-name order, not the views' index order. The subclass picks each view
   * from its own slot: for example, btnGoBack comes from slot 13 and ivTest1 from slot 2.
   */
  protected ActivityQuestionnaireTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGoBack, Button btnUndo, ProgressBar determinateBar,
      FrameLayout fragmentContainer, ImageView ivTest1, ImageView ivTest2, ImageView ivTest3,
      ImageView ivTest4, ImageView ivTestDot1, ImageView ivTestDot2, ImageView ivTestDot3,
      TopBarView topBarView, TextView tvProgress, TextView tvSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoBack = btnGoBack;
    this.btnUndo = btnUndo;
    this.determinateBar = determinateBar;
    this.fragmentContainer = fragmentContainer;
    this.ivTest1 = ivTest1;
    this.ivTest2 = ivTest2;
    this.ivTest3 = ivTest3;
    this.ivTest4 = ivTest4;
    this.ivTestDot1 = ivTestDot1;
    this.ivTestDot2 = ivTestDot2;
    this.ivTestDot3 = ivTestDot3;
    this.topBarView = topBarView;
    this.tvProgress = tvProgress;
    this.tvSection = tvSection;
  }

  @NonNull
  public static ActivityQuestionnaireTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. When attachToRoot is true, the inflated view
    // is added to root before the binding is returned.
    return ViewDataBinding.<ActivityQuestionnaireTestBinding>inflateInternal(inflater, R.layout.activity_questionnaire_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the view comes back unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityQuestionnaireTestBinding>inflateInternal(inflater, R.layout.activity_questionnaire_test, null, false, component);
  }

  public static ActivityQuestionnaireTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the view to this binding class, and the cast narrows the base result.
    return (ActivityQuestionnaireTestBinding)bind(component, view, R.layout.activity_questionnaire_test);
  }
}
