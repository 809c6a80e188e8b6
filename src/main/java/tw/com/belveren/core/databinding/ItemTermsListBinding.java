/*
 * Holds typed references to the four views of the item_terms_list layout: a CheckBoxCustom, a
 * separate click view, a next arrow image and a title text. The layout declares no bindable
 * variables, so the binding only gives view access. The static factories inflate the layout or
 * wrap a view already inflated from it, and those without a component argument use
 * DataBindingUtil's default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.CheckBoxCustom;

public abstract class ItemTermsListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxCustom checkBox;

  /**
   * Typed as a plain View, so only View methods, such as click listeners, are available without a
   * cast.
   */
  @NonNull
  public final View checkBoxClickView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views from its mapped bindings array in this order: checkbox, click
   * view, next image, title.
   */
  protected ItemTermsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxCustom checkBox, View checkBoxClickView, ImageView imgNext, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBoxClickView = checkBoxClickView;
    this.imgNext = imgNext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Deprecated
  public static ItemTermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking the component as an Object; the generic result is cast to this type.
    return (ItemTermsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_terms_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_ attributes are not applied until
    // the view is added somewhere.
    return (ItemTermsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_terms_list, null, false, component);
  }

  @Deprecated
  public static ItemTermsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_terms_list instead of inflating a new one.
    return (ItemTermsListBinding)bind(component, view, R.layout.item_terms_list);
  }

  @NonNull
  public static ItemTermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root supplies layout params only and the
    // caller must add the view.
    return ViewDataBinding.<ItemTermsListBinding>inflateInternal(inflater, R.layout.item_terms_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTermsListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTermsListBinding>inflateInternal(inflater, R.layout.item_terms_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTermsListBinding bind(@NonNull View view) {
    // Like the deprecated bind, but with the default component.
    return (ItemTermsListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_terms_list);
  }
}
