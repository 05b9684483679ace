/*
 * Holds typed references to the views of the cell_coming_soon_activities layout: an image
 * container, two image views and two text views. An instance comes from one of the static inflate
 * overloads, which build a new view tree, or from bind, which wraps a tree that already exists.
 * Every path ends in a ViewDataBinding helper that receives R.layout.cell_coming_soon_activities.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the Object-typed variants. The class is abstract, so a subclass finds the views and
 * hands them to the constructor.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellComingSoonActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerImage;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views they have already found in the inflated tree. Each view is stored once
   * in a final field, so the reference never changes for the life of the binding.
   */
  protected CellComingSoonActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerImage, ImageView ivFlag, ImageView ivImage,
      TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerImage = containerImage;
    this.ivFlag = ivFlag;
    this.ivImage = ivImage;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellComingSoonActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The root argument supplies layout parameters, and when
    // attachToRoot is true the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_coming_soon_activities, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellComingSoonActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellComingSoonActivitiesBinding>inflateInternal(inflater, R.layout.cell_coming_soon_activities, root, attachToRoot, component);
  }

  @NonNull
  public static CellComingSoonActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up as inflateInternal(inflater, layout, null, false, default component), so the view is
    // built with no parent and is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_coming_soon_activities, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellComingSoonActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellComingSoonActivitiesBinding>inflateInternal(inflater, R.layout.cell_coming_soon_activities, null, false, component);
  }

  public static CellComingSoonActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellComingSoonActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's tree coming from this layout. Its id is passed so that bind
    // produces a binding of this type.
    return (CellComingSoonActivitiesBinding)bind(component, view, R.layout.cell_coming_soon_activities);
  }
}
