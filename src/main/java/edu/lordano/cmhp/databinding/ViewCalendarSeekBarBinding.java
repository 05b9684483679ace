/*
 * Exposes the three buttons and the SeekBar of the calendar seek bar layout as final fields. The
 * static inflate methods create R.layout.view_calendar_seek_bar, and the bind methods wrap a view
 * that already exists. Each overload without a component argument fills in DataBindingUtil's
 * default component and calls its deprecated twin.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class ViewCalendarSeekBarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnIndex1;

  @NonNull
  public final Button btnIndex2;

  @NonNull
  public final Button btnIndex3;

  @NonNull
  public final SeekBar seekBar;

  /**
   * The three buttons share one type, so their argument order alone decides which view becomes
   * btnIndex1, btnIndex2 or btnIndex3.
   */
  protected ViewCalendarSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnIndex1, Button btnIndex2, Button btnIndex3, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIndex1 = btnIndex1;
    this.btnIndex2 = btnIndex2;
    this.btnIndex3 = btnIndex3;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ViewCalendarSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching is left to the caller when attachToRoot is false; the parent still shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the calendar seek bar layout id fixed.
    return ViewDataBinding.<ViewCalendarSeekBarBinding>inflateInternal(inflater, R.layout.view_calendar_seek_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument call with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewCalendarSeekBarBinding>inflateInternal(inflater, R.layout.view_calendar_seek_bar, null, false, component);
  }

  @NonNull
  public static ViewCalendarSeekBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarSeekBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast assumes that view is the root of the calendar seek bar layout.
    return (ViewCalendarSeekBarBinding)bind(component, view, R.layout.view_calendar_seek_bar);
  }
}
