/*
 * Exposes the login screen's views as public final fields and gives static ways to inflate
 * R.layout.fragment_login or to bind a view already inflated from it. Every entry point ends in
 * ViewDataBinding, which builds the concrete binding and fills the fields once through the
 * protected constructor. The overloads without a component pass DataBindingUtil's default.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

/**
 * Binding for R.layout.fragment_login: the language switch, the id and password fields, the
 * error text, the login button and the two help notes.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLoginId;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvChi;

  @NonNull
  public final TextView tvEng;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvHowToReg;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvNote;

  /**
   * Called by the concrete binding with views it has already located. _localFieldCount is passed
   * on unchanged and tells ViewDataBinding how many observable fields the binding watches.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLoginId, EditText etPassword, TextView tvChi, TextView tvEng, TextView tvErrMsg,
      TextView tvHowToReg, TextView tvLogin, TextView tvNeedHelp, TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginId = etLoginId;
    this.etPassword = etPassword;
    this.tvChi = tvChi;
    this.tvEng = tvEng;
    this.tvErrMsg = tvErrMsg;
    this.tvHowToReg = tvHowToReg;
    this.tvLogin = tvLogin;
    this.tvNeedHelp = tvNeedHelp;
    this.tvNote = tvNote;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one; the view must be the root of a
    // fragment_login layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind chooses the binding class by the layout id
    // passed here.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
