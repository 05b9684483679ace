/*
 * Exposes thirty-one views of the activity detail screen layout as public final fields. These
 * include a title, a banner image and Banner widget, rows for date, address, phone and detail,
 * form fields with an error area and submit button, photo and video holders, and a share view.
 * Instances come from inflate, which builds R.layout.fragment_activity_detail, or from bind, which
 * wraps an existing root view. Short overloads supply DataBindingUtil's default component and
 * delegate to the deprecated ones. No data model setter is declared, so the class carries only
 * view references.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import edu.lordano.cmhp.R;

public abstract class FragmentActivityDetailBinding extends ViewDataBinding {
  /**
   * Typed as Banner from the com.youth.banner library, so this class needs that library at both
   * compile time and run time.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnAttendeeCount;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnSubmit;

  /**
   * All four EditText fields are exposed directly. Reading or validating their text happens
   * wherever the binding is used, not here.
   */
  @NonNull
  public final EditText formEmailField;

  @NonNull
  public final EditText formNameField;

  @NonNull
  public final EditText formPhoneField;

  @NonNull
  public final EditText formRemarkField;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivMapIcon;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llFormError;

  @NonNull
  public final LinearLayout llFormHolder;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhotosHolder;

  @NonNull
  public final LinearLayout llVideoHolder;

  @NonNull
  public final FrameLayout shareView;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDateText;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDetailText;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvFormError;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout youtubeView;

  /**
   * The views arrive in alphabetical order of field name, not screen order. Callers must keep that
   * order: many parameters share a type, so swapping two of them, for example two TextViews, would
   * compile and silently bind the wrong view.
   */
  protected FragmentActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, Button btnAttendeeCount, Button btnDate, Button btnSubmit,
      EditText formEmailField, EditText formNameField, EditText formPhoneField,
      EditText formRemarkField, ImageView ivBanner, ImageView ivMapIcon, LinearLayout llAddress,
      LinearLayout llDate, LinearLayout llDetail, LinearLayout llFormError,
      LinearLayout llFormHolder, LinearLayout llMore, LinearLayout llPhone,
      LinearLayout llPhotosHolder, LinearLayout llVideoHolder, FrameLayout shareView,
      TextView tvAddressText, TextView tvAddressTitle, TextView tvDateText, TextView tvDateTitle,
      TextView tvDetailText, TextView tvDetailTitle, TextView tvFormError, TextView tvPhoneText,
      TextView tvPhoneTitle, TextView tvTitle, FrameLayout youtubeView) {
    // The base class records the root view and component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnAttendeeCount = btnAttendeeCount;
    this.btnDate = btnDate;
    this.btnSubmit = btnSubmit;
    this.formEmailField = formEmailField;
    this.formNameField = formNameField;
    this.formPhoneField = formPhoneField;
    this.formRemarkField = formRemarkField;
    this.ivBanner = ivBanner;
    this.ivMapIcon = ivMapIcon;
    this.llAddress = llAddress;
    this.llDate = llDate;
    this.llDetail = llDetail;
    this.llFormError = llFormError;
    this.llFormHolder = llFormHolder;
    this.llMore = llMore;
    this.llPhone = llPhone;
    this.llPhotosHolder = llPhotosHolder;
    this.llVideoHolder = llVideoHolder;
    this.shareView = shareView;
    this.tvAddressText = tvAddressText;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDateText = tvDateText;
    this.tvDateTitle = tvDateTitle;
    this.tvDetailText = tvDetailText;
    this.tvDetailTitle = tvDetailTitle;
    this.tvFormError = tvFormError;
    this.tvPhoneText = tvPhoneText;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTitle = tvTitle;
    this.youtubeView = youtubeView;
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated four-argument form is the only inflate path that takes a parent. The
    // three-argument form reaches it with the default component.
    return ViewDataBinding.<FragmentActivityDetailBinding>inflateInternal(inflater, R.layout.fragment_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<FragmentActivityDetailBinding>inflateInternal(inflater, R.layout.fragment_activity_detail, null, false, component);
  }

  public static FragmentActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_activity_detail.
    return (FragmentActivityDetailBinding)bind(component, view, R.layout.fragment_activity_detail);
  }
}
