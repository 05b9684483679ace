/*
 * Declares the typed binding for the health school about-author layout. It holds the profile image
 * and content text views plus a bindable dataModel. Callers set the model through setDataModel,
 * which the concrete binding implements to record it and refresh the texts. The static inflate and
 * bind overloads create or find the binding, using DataBindingUtil's default component when none
 * is given.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.fragment.healthschool.HealthSchoolAboutAuthorModel;

/**
 * Binding for R.layout.fragment_healthschool_about_aurthor: the author picture, the
 * introduction text, and a dataModel whose name and position texts the layout shows.
 */
public abstract class FragmentHealthschoolAboutAurthorBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cimvProfileImage;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected HealthSchoolAboutAuthorModel mDataModel;

  protected FragmentHealthschoolAboutAurthorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView cimvProfileImage, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cimvProfileImage = cimvProfileImage;
    this.tvContent = tvContent;
  }

  /**
   * The concrete setter stores the model and schedules a pass. Passing null clears both displayed
   * texts on that pass.
   */
  public abstract void setDataModel(@Nullable HealthSchoolAboutAuthorModel dataModel);

  @Nullable
  public HealthSchoolAboutAuthorModel getDataModel() {
    // Returns the last model given to setDataModel, or null if none was given.
    return mDataModel;
  }

  @NonNull
  public static FragmentHealthschoolAboutAurthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthschoolAboutAurthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthschoolAboutAurthorBinding>inflateInternal(inflater, R.layout.fragment_healthschool_about_aurthor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthschoolAboutAurthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthschoolAboutAurthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and the caller attaches the root view.
    return ViewDataBinding.<FragmentHealthschoolAboutAurthorBinding>inflateInternal(inflater, R.layout.fragment_healthschool_about_aurthor, null, false, component);
  }

  public static FragmentHealthschoolAboutAurthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthschoolAboutAurthorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the binding already stored on the view if one exists, otherwise creates it, then
    // casts.
    return (FragmentHealthschoolAboutAurthorBinding)bind(component, view, R.layout.fragment_healthschool_about_aurthor);
  }
}
