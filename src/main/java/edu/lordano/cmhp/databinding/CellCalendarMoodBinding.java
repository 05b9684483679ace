/*
 * Binds the mood calendar cell, whose only named view is a BUSeekbar held in seekBar. The static
 * inflate overloads call inflateInternal with R.layout.cell_calendar_mood, either under a given
 * parent or detached. bind casts what ViewDataBinding.bind returns for an existing view of that
 * layout. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated ones that take an Object.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.calendar.BUSeekbar;

public abstract class CellCalendarMoodBinding extends ViewDataBinding {
  @NonNull
  public final BUSeekbar seekBar;

  /**
   * Receives the seekbar from the concrete subclass; the field is final, so it never changes for
   * this binding.
   */
  protected CellCalendarMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BUSeekbar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }

  @NonNull
  public static CellCalendarMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need only an inflater and an optional
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CellCalendarMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated cell is added to root; otherwise root only contributes
    // layout parameters.
    return ViewDataBinding.<CellCalendarMoodBinding>inflateInternal(inflater, R.layout.cell_calendar_mood, root, attachToRoot, component);
  }

  @NonNull
  public static CellCalendarMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CellCalendarMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the caller must add getRoot() to a container.
    return ViewDataBinding.<CellCalendarMoodBinding>inflateInternal(inflater, R.layout.cell_calendar_mood, null, false, component);
  }

  public static CellCalendarMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CellCalendarMoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from cell_calendar_mood, since the result is cast to this
    // binding type.
    return (CellCalendarMoodBinding)bind(component, view, R.layout.cell_calendar_mood);
  }
}
