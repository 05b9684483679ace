/*
 * Holds final references to the 25 id-bearing views of the fragment_profile layout: three image
 * views, one of them a CircleImageView, twelve LinearLayouts and ten TextViews. A subclass finds
 * these views and hands them to the protected constructor, which stores each one unchanged.
 * Callers get an instance from an inflate overload, which builds the tree from this layout id, or
 * from bind, for a tree that already exists. The non-deprecated overloads only add
 * DataBindingUtil's default component. No binding variables are declared here, so the class offers
 * view references only.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import edu.lordano.cmhp.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessage;

  /**
   * The view in the layout must really be a CircleImageView, or the cast that feeds this parameter
   * throws ClassCastException when the binding is created.
   */
  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llActivity4;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final LinearLayout llBadge4;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llFavorite4;

  @NonNull
  public final LinearLayout llFiveButton;

  @NonNull
  public final LinearLayout llFourButton;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llPoint4;

  @NonNull
  public final TextView tvCalendarStat;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhysique;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPoint4;

  /**
   * Parameters run in alphabetical order, not layout order, so a subclass must put each view in
   * the matching slot. For example, ivMessage is the first view argument even though its lookup
   * index in the subclass is 2. Swapping two views of the same type would still compile and
   * silently mislabel both fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMessage, CircleImageView ivProfilePic, ImageView ivSetting, LinearLayout llActivity,
      LinearLayout llActivity4, LinearLayout llBadge, LinearLayout llBadge4,
      LinearLayout llFavorite, LinearLayout llFavorite4, LinearLayout llFiveButton,
      LinearLayout llFourButton, LinearLayout llMessage, LinearLayout llOrder, LinearLayout llPoint,
      LinearLayout llPoint4, TextView tvCalendarStat, TextView tvGender, TextView tvMemberId,
      TextView tvMemberType, TextView tvMessageCount, TextView tvName, TextView tvPhone,
      TextView tvPhysique, TextView tvPoint, TextView tvPoint4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessage = ivMessage;
    this.ivProfilePic = ivProfilePic;
    this.ivSetting = ivSetting;
    this.llActivity = llActivity;
    this.llActivity4 = llActivity4;
    this.llBadge = llBadge;
    this.llBadge4 = llBadge4;
    this.llFavorite = llFavorite;
    this.llFavorite4 = llFavorite4;
    this.llFiveButton = llFiveButton;
    this.llFourButton = llFourButton;
    this.llMessage = llMessage;
    this.llOrder = llOrder;
    this.llPoint = llPoint;
    this.llPoint4 = llPoint4;
    this.tvCalendarStat = tvCalendarStat;
    this.tvGender = tvGender;
    this.tvMemberId = tvMemberId;
    this.tvMemberType = tvMemberType;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhysique = tvPhysique;
    this.tvPoint = tvPoint;
    this.tvPoint4 = tvPoint4;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; the returned tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload that reaches this line inflates
    // fragment_profile and nothing else.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the caller gets a detached ScrollView-rooted tree that it must
    // attach itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that was inflated from fragment_profile without going
    // through these inflate methods.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
