/*
 * Exposes nine child views of one inflated layout (four ImageViews, a ProgressBar and four
 * TextViews) as public final fields, so callers can reach them without findViewById. You get an
 * instance in one of two ways: an inflate overload creates the view tree and its binding together,
 * and bind wraps a tree that already exists. The overloads without a component parameter add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those deprecated
 * overloads are the only code that hands the layout id to the data binding library.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

/**
 * Abstract, so whatever inflateInternal or bind returns is a subclass that passes its looked-up
 * views into the protected constructor.
 */
public abstract class ViewHolderBadgeListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivStarBronze;

  @NonNull
  public final ImageView ivStarGold;

  @NonNull
  public final ImageView ivStarSilver;

  @NonNull
  public final ProgressBar pbAchieve;

  @NonNull
  public final TextView tvAchieveCount;

  @NonNull
  public final TextView tvAchieveDesc;

  @NonNull
  public final TextView tvAchieveDescUnit;

  @NonNull
  public final TextView tvAchieveProgress;

  /**
   * Each reference is stored once in a final field, so a binding stays tied to the single view
   * tree it was created for.
   */
  protected ViewHolderBadgeListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBadge, ImageView ivStarBronze, ImageView ivStarGold,
      ImageView ivStarSilver, ProgressBar pbAchieve, TextView tvAchieveCount,
      TextView tvAchieveDesc, TextView tvAchieveDescUnit, TextView tvAchieveProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.ivStarBronze = ivStarBronze;
    this.ivStarGold = ivStarGold;
    this.ivStarSilver = ivStarSilver;
    this.pbAchieve = pbAchieve;
    this.tvAchieveCount = tvAchieveCount;
    this.tvAchieveDesc = tvAchieveDesc;
    this.tvAchieveDescUnit = tvAchieveDescUnit;
    this.tvAchieveProgress = tvAchieveProgress;
  }

  @NonNull
  public static ViewHolderBadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated root to root; false uses root
    // only for layout parameters, and root may then be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderBadgeListItemBinding>inflateInternal(inflater, R.layout.view_holder_badge_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderBadgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<ViewHolderBadgeListItemBinding>inflateInternal(inflater, R.layout.view_holder_badge_list_item, null, false, component);
  }

  public static ViewHolderBadgeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderBadgeListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so view is expected to be the root of a tree inflated
    // from the same layout.
    return (ViewHolderBadgeListItemBinding)bind(component, view, R.layout.view_holder_badge_list_item);
  }
}
