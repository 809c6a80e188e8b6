/*
 * Holds five views of the item_layout_payment_list_method_accessible layout (an image, a radio
 * button and three text views) and provides static inflate and bind helpers for it. The fields
 * keep the capitalized names of their view ids. No bindable variables are declared, so the views
 * are used only through these fields. Inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal and bind overloads pass it to ViewDataBinding.bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class ItemLayoutPaymentListMethodAccessibleBinding extends ViewDataBinding {
  /**
   * Image view, filled from slot 1 in the implementation.
   */
  @NonNull
  public final ImageView ImgPaymentMethod;

  /**
   * Radio button, filled from slot 5.
   */
  @NonNull
  public final RadioButton RdobtnSelected;

  /**
   * Text view, filled from slot 4.
   */
  @NonNull
  public final TextView TvDesc;

  /**
   * Text view, filled from slot 3.
   */
  @NonNull
  public final TextView TvDisableTag;

  /**
   * Text view, filled from slot 2.
   */
  @NonNull
  public final TextView TvTitle;

  /**
   * Three parameters share the TextView type, so swapping TvDesc, TvDisableTag or TvTitle still
   * compiles but binds the wrong view; the implementation passes slots 4, 3 and 2 in that order.
   */
  protected ItemLayoutPaymentListMethodAccessibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgPaymentMethod, RadioButton RdobtnSelected,
      TextView TvDesc, TextView TvDisableTag, TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgPaymentMethod = ImgPaymentMethod;
    this.RdobtnSelected = RdobtnSelected;
    this.TvDesc = TvDesc;
    this.TvDisableTag = TvDisableTag;
    this.TvTitle = TvTitle;
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPaymentListMethodAccessibleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the new view to root; false with a non-null root only borrows its
    // layout parameters.
    return ViewDataBinding.<ItemLayoutPaymentListMethodAccessibleBinding>inflateInternal(inflater, R.layout.item_layout_payment_list_method_accessible, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPaymentListMethodAccessibleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree that the caller must attach.
    return ViewDataBinding.<ItemLayoutPaymentListMethodAccessibleBinding>inflateInternal(inflater, R.layout.item_layout_payment_list_method_accessible, null, false, component);
  }

  @Deprecated
  public static ItemLayoutPaymentListMethodAccessibleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutPaymentListMethodAccessibleBinding)bind(component, view, R.layout.item_layout_payment_list_method_accessible);
  }

  public static ItemLayoutPaymentListMethodAccessibleBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return (ItemLayoutPaymentListMethodAccessibleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_payment_list_method_accessible);
  }

  public static ItemLayoutPaymentListMethodAccessibleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return ViewDataBinding.<ItemLayoutPaymentListMethodAccessibleBinding>inflateInternal(inflater, R.layout.item_layout_payment_list_method_accessible, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutPaymentListMethodAccessibleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLayoutPaymentListMethodAccessibleBinding>inflateInternal(inflater, R.layout.item_layout_payment_list_method_accessible, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
