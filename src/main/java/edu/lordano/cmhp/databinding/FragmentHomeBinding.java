/*
 * Declares the typed binding for the home layout as fifteen final view fields. The concrete
 * binding finds the views and passes them to the protected constructor, which stores each one
 * once. Callers get an instance from the static inflate or bind overloads, which fill in
 * DataBindingUtil's default component when none is given.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synnapps.carouselview.CarouselView;

import edu.lordano.cmhp.R;

/**
 * Binding for R.layout.fragment_home: the banner carousel, the date and weather texts, the
 * solar-term panel with its arrows, the diary and advice entries, and the latest-activity list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CarouselView cvBanner;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSolarBackground;

  @NonNull
  public final ImageView ivSolarTerm;

  @NonNull
  public final RecyclerView rlActivity;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvFillForm;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvSolarDate;

  @NonNull
  public final TextView tvSolarLunarDate;

  @NonNull
  public final TextView tvSolarTermDesc;

  @NonNull
  public final TextView tvSolarTopDate;

  @NonNull
  public final TextView tvSolarTopLunarDate;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Arguments must arrive in this parameter order. Swapping two views of the same type still
   * compiles but shows data in the wrong place.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarouselView cvBanner, ImageView ivLeftArrow, ImageView ivRightArrow,
      ImageView ivSolarBackground, ImageView ivSolarTerm, RecyclerView rlActivity,
      TextView tvAdvice, TextView tvFillForm, TextView tvHumidity, TextView tvSolarDate,
      TextView tvSolarLunarDate, TextView tvSolarTermDesc, TextView tvSolarTopDate,
      TextView tvSolarTopLunarDate, TextView tvTemperature) {
    // _localFieldCount is the number of observable fields the subclass may register; the home
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBanner = cvBanner;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.ivSolarBackground = ivSolarBackground;
    this.ivSolarTerm = ivSolarTerm;
    this.rlActivity = rlActivity;
    this.tvAdvice = tvAdvice;
    this.tvFillForm = tvFillForm;
    this.tvHumidity = tvHumidity;
    this.tvSolarDate = tvSolarDate;
    this.tvSolarLunarDate = tvSolarLunarDate;
    this.tvSolarTermDesc = tvSolarTermDesc;
    this.tvSolarTopDate = tvSolarTopDate;
    this.tvSolarTopLunarDate = tvSolarTopLunarDate;
    this.tvTemperature = tvTemperature;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding built for its root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must add its root view to a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_home, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if one exists, otherwise creates it.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
