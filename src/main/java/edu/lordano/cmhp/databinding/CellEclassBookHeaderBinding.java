/*
 * Gives typed access to the views of the cell_eclass_book_header layout: a profile image, name,
 * author and intro texts, a more button and an audio-book image, all held in a LinearLayout.
 * Callers get an instance by inflating the layout with one of the inflate overloads, or by
 * wrapping an already inflated view with bind. Each short overload passes DataBindingUtil's
 * default component to its longer twin, which hands the layout id to the data binding library. The
 * view fields are final and set once in the constructor, so a subclass must supply every view when
 * it is built.
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.R;

public abstract class CellEclassBookHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMore;

  @NonNull
  public final ImageView ivAudioBook;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llHolder;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass the located views in this order, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected CellEclassBookHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMore, ImageView ivAudioBook, ImageView ivProfile, LinearLayout llHolder,
      TextView tvAuthor, TextView tvIntro, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.ivAudioBook = ivAudioBook;
    this.ivProfile = ivProfile;
    this.llHolder = llHolder;
    this.tvAuthor = tvAuthor;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  /**
   * root only lends layout parameters when attachToRoot is false; in that case the returned
   * binding's root view is not yet in root.
   */
  @NonNull
  public static CellEclassBookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassBookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEclassBookHeaderBinding>inflateInternal(inflater, R.layout.cell_eclass_book_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until a container adopts
   * it.
   */
  @NonNull
  public static CellEclassBookHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEclassBookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEclassBookHeaderBinding>inflateInternal(inflater, R.layout.cell_eclass_book_header, null, false, component);
  }

  /**
   * The library's result is cast to this type, so view must be the root of a
   * cell_eclass_book_header view for the cast to hold.
   */
  public static CellEclassBookHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEclassBookHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellEclassBookHeaderBinding)bind(component, view, R.layout.cell_eclass_book_header);
  }
}
