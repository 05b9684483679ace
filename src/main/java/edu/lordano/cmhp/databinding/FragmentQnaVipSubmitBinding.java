/*
 * Holds references to the six interactive views of the fragment_qna_vip_submit layout: two
 * buttons, two check boxes, an edit field and a counter label. The static inflate and bind
 * factories produce an instance for that layout. Every factory ends in a library call keyed on
 * R.layout.fragment_qna_vip_submit, and uses the default component when none is supplied.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

/**
 * Abstract: a subclass finds the views in the inflated tree and passes them to the constructor.
 */
public abstract class FragmentQnaVipSubmitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectDoctor;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkboxRemind1;

  @NonNull
  public final CheckBox checkboxRemind2;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvCount;

  /**
   * Parameter order is alphabetical by field name, and the subclass passes its array slots in this
   * order, so the two must change together.
   */
  protected FragmentQnaVipSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectDoctor, Button btnSubmit, CheckBox checkboxRemind1, CheckBox checkboxRemind2,
      EditText etRemark, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectDoctor = btnSelectDoctor;
    this.btnSubmit = btnSubmit;
    this.checkboxRemind1 = checkboxRemind1;
    this.checkboxRemind2 = checkboxRemind2;
    this.etRemark = etRemark;
    this.tvCount = tvCount;
  }

  @NonNull
  public static FragmentQnaVipSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_qna_vip_submit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentQnaVipSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated view.
    return ViewDataBinding.<FragmentQnaVipSubmitBinding>inflateInternal(inflater, R.layout.fragment_qna_vip_submit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQnaVipSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_qna_vip_submit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentQnaVipSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentQnaVipSubmitBinding>inflateInternal(inflater, R.layout.fragment_qna_vip_submit, null, false, component);
  }

  public static FragmentQnaVipSubmitBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentQnaVipSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general result to this type, and the lookup uses this
    // layout's id.
    return (FragmentQnaVipSubmitBinding)bind(component, view, R.layout.fragment_qna_vip_submit);
  }
}
