/*
 * Binds the fragment_eclass_author_introduction layout and exposes four views: two ContentCell
 * views named content and position, a CircleImageView for the author image, and a TextView for the
 * author name. Inflating and binding both go through ViewDataBinding with
 * R.layout.fragment_eclass_author_introduction. For this layout the concrete subclass is
 * FragmentEclassAuthorIntroductionBindingImpl, which finds the four views in an id-to-slot table
 * and passes them to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package edu.lordano.cmhp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import edu.lordano.cmhp.R;
import edu.lordano.cmhp.page.customview.eclass.ContentCell;

public abstract class FragmentEclassAuthorIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ContentCell content;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ContentCell position;

  @NonNull
  public final TextView tvAuthorName;

  /**
   * The parameter order (content, ivImage, position, tvAuthorName) is the order
   * FragmentEclassAuthorIntroductionBindingImpl follows when it passes array slots 4, 1, 3 and 2.
   */
  protected FragmentEclassAuthorIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentCell content, CircleImageView ivImage, ContentCell position,
      TextView tvAuthorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivImage = ivImage;
    this.position = position;
    this.tvAuthorName = tvAuthorName;
  }

  @NonNull
  public static FragmentEclassAuthorIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEclassAuthorIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEclassAuthorIntroductionBinding>inflateInternal(inflater, R.layout.fragment_eclass_author_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEclassAuthorIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEclassAuthorIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned unattached.
    return ViewDataBinding.<FragmentEclassAuthorIntroductionBinding>inflateInternal(inflater, R.layout.fragment_eclass_author_introduction, null, false, component);
  }

  public static FragmentEclassAuthorIntroductionBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from fragment_eclass_author_introduction; otherwise
    // the library cannot match it to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEclassAuthorIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEclassAuthorIntroductionBinding)bind(component, view, R.layout.fragment_eclass_author_introduction);
  }
}
