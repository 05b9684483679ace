/*
 * Holds the views of the activity list screen together with an ActivityListModel data model. The
 * views include a health event checkbox, left and right arrow images with a date text, a drop-down
 * expandable list, and coming-soon and past activity lists with their no-record texts. It also
 * holds a select button and the surrounding NestedScrollView. As in the sibling bindings, inflate
 * and bind load R.layout.fragment_activitylist through ViewDataBinding, with short overloads
 * supplying the default component. The model setter is abstract, so a concrete subclass decides
 * how a new model is stored.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.activityList.SuperExpandableListView;
import edu.lordano.cmhp.page.customview.activityList.SuperRecyclerView;
import edu.lordano.cmhp.page.fragment.activitylist.ActivityListModel;

public abstract class FragmentActivitylistBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxHealthEvent;

  @NonNull
  public final RelativeLayout containerCommingSoonActivity;

  @NonNull
  public final TextView containerPassActiviy;

  @NonNull
  public final ImageView leftArrow;

  /**
   * SuperExpandableListView and SuperRecyclerView come from the app's page.customview.activityList
   * package, so this binding depends on those classes.
   */
  @NonNull
  public final SuperExpandableListView lvDropDownExpandableList;

  @NonNull
  public final LinearLayout recyclerViewHeader;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final SuperRecyclerView rvComingSoonActivity;

  @NonNull
  public final SuperRecyclerView rvPassActivity;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final TextView tvComingSoonActivityNoRecord;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPassActivityNoRecord;

  @Bindable
  protected ActivityListModel mDataModel;

  /**
   * Unlike the view fields, the model is not passed in here. mDataModel stays null until something
   * assigns it.
   */
  protected FragmentActivitylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxHealthEvent, RelativeLayout containerCommingSoonActivity,
      TextView containerPassActiviy, ImageView leftArrow,
      SuperExpandableListView lvDropDownExpandableList, LinearLayout recyclerViewHeader,
      ImageView rightArrow, SuperRecyclerView rvComingSoonActivity,
      SuperRecyclerView rvPassActivity, NestedScrollView scrollView, Button selectButton,
      TextView tvComingSoonActivityNoRecord, TextView tvDate, TextView tvPassActivityNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxHealthEvent = checkboxHealthEvent;
    this.containerCommingSoonActivity = containerCommingSoonActivity;
    this.containerPassActiviy = containerPassActiviy;
    this.leftArrow = leftArrow;
    this.lvDropDownExpandableList = lvDropDownExpandableList;
    this.recyclerViewHeader = recyclerViewHeader;
    this.rightArrow = rightArrow;
    this.rvComingSoonActivity = rvComingSoonActivity;
    this.rvPassActivity = rvPassActivity;
    this.scrollView = scrollView;
    this.selectButton = selectButton;
    this.tvComingSoonActivityNoRecord = tvComingSoonActivityNoRecord;
    this.tvDate = tvDate;
    this.tvPassActivityNoRecord = tvPassActivityNoRecord;
  }

  public abstract void setDataModel(@Nullable ActivityListModel dataModel);

  @Nullable
  public ActivityListModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static FragmentActivitylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivitylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivitylistBinding>inflateInternal(inflater, R.layout.fragment_activitylist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivitylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivitylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<FragmentActivitylistBinding>inflateInternal(inflater, R.layout.fragment_activitylist, null, false, component);
  }

  public static FragmentActivitylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivitylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from fragment_activitylist.
    return (FragmentActivitylistBinding)bind(component, view, R.layout.fragment_activitylist);
  }
}
