/*
 * Gives typed access to the views of the cell_calendar_mps layout, grouped into four sets named
 * annoyed, feverishpalms, hotFlash and sweat. Each set has a RadioGroup, two AppCompatRadioButton
 * answers and a BUSeekbar. The inflate overloads build the view tree from
 * R.layout.cell_calendar_mps, and bind wraps a tree that already exists. Both return a subclass
 * instance whose protected constructor fills the final fields once, so callers read views through
 * those fields instead of looking them up by ID.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.calendar.BUSeekbar;

public abstract class CellCalendarMpsBinding extends ViewDataBinding {
  /**
   * First of the two answer buttons in the annoyed set; its partner is btnAnnoyedAns2 and both are
   * expected inside rgroupAnnoyed.
   */
  @NonNull
  public final AppCompatRadioButton btnAnnoyedAns1;

  @NonNull
  public final AppCompatRadioButton btnAnnoyedAns2;

  @NonNull
  public final AppCompatRadioButton btnFeverishpalmsAns1;

  @NonNull
  public final AppCompatRadioButton btnFeverishpalmsAns2;

  @NonNull
  public final AppCompatRadioButton btnHotFlashAns1;

  @NonNull
  public final AppCompatRadioButton btnHotFlashAns2;

  @NonNull
  public final AppCompatRadioButton btnSweatAns1;

  @NonNull
  public final AppCompatRadioButton btnSweatAns2;

  /**
   * Radio group for the annoyed set; the same group, button and seek bar pattern repeats for the
   * other three sets.
   */
  @NonNull
  public final RadioGroup rgroupAnnoyed;

  @NonNull
  public final RadioGroup rgroupFeverishpalms;

  @NonNull
  public final RadioGroup rgroupHotFlash;

  @NonNull
  public final RadioGroup rgroupSweat;

  /**
   * BUSeekbar for the annoyed set, stored like the other views and never set up in this class.
   */
  @NonNull
  public final BUSeekbar seekBarAnnoyed;

  @NonNull
  public final BUSeekbar seekBarFeverishpalms;

  @NonNull
  public final BUSeekbar seekBarHotFlash;

  @NonNull
  public final BUSeekbar seekBarSweat;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The view parameters
   * follow alphabetical field order, not slot order, so a subclass must pass each view in exactly
   * this position or a field ends up holding the wrong view.
   */
  protected CellCalendarMpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton btnAnnoyedAns1, AppCompatRadioButton btnAnnoyedAns2,
      AppCompatRadioButton btnFeverishpalmsAns1, AppCompatRadioButton btnFeverishpalmsAns2,
      AppCompatRadioButton btnHotFlashAns1, AppCompatRadioButton btnHotFlashAns2,
      AppCompatRadioButton btnSweatAns1, AppCompatRadioButton btnSweatAns2, RadioGroup rgroupAnnoyed,
      RadioGroup rgroupFeverishpalms, RadioGroup rgroupHotFlash, RadioGroup rgroupSweat,
      BUSeekbar seekBarAnnoyed, BUSeekbar seekBarFeverishpalms, BUSeekbar seekBarHotFlash,
      BUSeekbar seekBarSweat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnnoyedAns1 = btnAnnoyedAns1;
    this.btnAnnoyedAns2 = btnAnnoyedAns2;
    this.btnFeverishpalmsAns1 = btnFeverishpalmsAns1;
    this.btnFeverishpalmsAns2 = btnFeverishpalmsAns2;
    this.btnHotFlashAns1 = btnHotFlashAns1;
    this.btnHotFlashAns2 = btnHotFlashAns2;
    this.btnSweatAns1 = btnSweatAns1;
    this.btnSweatAns2 = btnSweatAns2;
    this.rgroupAnnoyed = rgroupAnnoyed;
    this.rgroupFeverishpalms = rgroupFeverishpalms;
    this.rgroupHotFlash = rgroupHotFlash;
    this.rgroupSweat = rgroupSweat;
    this.seekBarAnnoyed = seekBarAnnoyed;
    this.seekBarFeverishpalms = seekBarFeverishpalms;
    this.seekBarHotFlash = seekBarHotFlash;
    this.seekBarSweat = seekBarSweat;
  }

  /**
   * Uses the shared default DataBindingComponent. When attachToRoot is false, root still supplies
   * layout params for the inflated root view but does not receive it as a child.
   */
  @NonNull
  public static CellCalendarMpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; the component is typed as Object and handed unchanged to inflateInternal
   * together with the layout ID.
   */
  @NonNull
  @Deprecated
  public static CellCalendarMpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCalendarMpsBinding>inflateInternal(inflater, R.layout.cell_calendar_mps, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so parent-dependent layout attributes on the root element are not
   * applied until the caller adds the view somewhere.
   */
  @NonNull
  public static CellCalendarMpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCalendarMpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false are what give the parentless overload its behaviour.
    return ViewDataBinding.<CellCalendarMpsBinding>inflateInternal(inflater, R.layout.cell_calendar_mps, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view should be the root of a tree
   * inflated from cell_calendar_mps so that the layout ID lookup matches.
   */
  public static CellCalendarMpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCalendarMpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (CellCalendarMpsBinding)bind(component, view, R.layout.cell_calendar_mps);
  }
}
