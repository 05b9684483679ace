/*
 * Gives typed access to the views of the cell_eclass_generic_header layout: title, author and date
 * texts, like and bookmark image buttons, a RelativeLayout named bottomHolder and a JcPlayerView
 * named jcplayer. The inflate overloads build the layout from its id, either under a parent or
 * alone. bind wraps a view that was inflated elsewhere. Each overload that takes no component
 * passes DataBindingUtil's default component to the one that does. All seven view fields are final
 * and set only by the constructor.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.player.view.JcPlayerView;

public abstract class CellEclassGenericHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomHolder;

  @NonNull
  public final ImageButton btnBookmark;

  @NonNull
  public final ImageButton btnLike;

  /**
   * Typed as the app's JcPlayerView, so the layout must hold that class under this view for the
   * binding to be built.
   */
  @NonNull
  public final JcPlayerView jcplayer;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the seven views in this order; the four trailing TextView and player
   * arguments are easy to mix up.
   */
  protected CellEclassGenericHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomHolder, ImageButton btnBookmark,
      ImageButton btnLike, JcPlayerView jcplayer, TextView tvAuthor, TextView tvDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHolder = bottomHolder;
    this.btnBookmark = btnBookmark;
    this.btnLike = btnLike;
    this.jcplayer = jcplayer;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies layout parameters; whether the view is also added to it depends on attachToRoot.
   */
  @NonNull
  public static CellEclassGenericHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassGenericHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEclassGenericHeaderBinding>inflateInternal(inflater, R.layout.cell_eclass_generic_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the header view has no layout parameters until a
   * container adds it.
   */
  @NonNull
  public static CellEclassGenericHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassGenericHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEclassGenericHeaderBinding>inflateInternal(inflater, R.layout.cell_eclass_generic_header, null, false, component);
  }

  /**
   * The result is cast to this type, so view must be the root of a cell_eclass_generic_header
   * view.
   */
  public static CellEclassGenericHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEclassGenericHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellEclassGenericHeaderBinding)bind(component, view, R.layout.cell_eclass_generic_header);
  }
}
