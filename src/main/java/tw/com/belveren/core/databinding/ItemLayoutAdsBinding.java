/*
 * Holds four views of the item_layout_ads layout (an image, a LinearLayout, a card and the root
 * ConstraintLayout) and provides static inflate and bind helpers for it. No bindable variables are
 * declared, so instances only give direct access to these views. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind with
 * R.layout.item_layout_ads. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class ItemLayoutAdsBinding extends ViewDataBinding {
  /**
   * Image view, filled from slot 2 in the implementation.
   */
  @NonNull
  public final ImageView adImage;

  /**
   * LinearLayout, filled from slot 3.
   */
  @NonNull
  public final LinearLayout adLayout;

  /**
   * Card, filled from slot 1.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The layout's root view, filled from slot 0.
   */
  @NonNull
  public final ConstraintLayout lyContext;

  /**
   * Arguments must follow this parameter order; the implementation supplies them from slots 2, 3,
   * 1 and 0.
   */
  protected ItemLayoutAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage, LinearLayout adLayout, CardView cardView, ConstraintLayout lyContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.adLayout = adLayout;
    this.cardView = cardView;
    this.lyContext = lyContext;
  }

  @NonNull
  @Deprecated
  public static ItemLayoutAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only lends its layout parameters.
    return ViewDataBinding.<ItemLayoutAdsBinding>inflateInternal(inflater, R.layout.item_layout_ads, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLayoutAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree; the caller must add it to a parent.
    return ViewDataBinding.<ItemLayoutAdsBinding>inflateInternal(inflater, R.layout.item_layout_ads, null, false, component);
  }

  @Deprecated
  public static ItemLayoutAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutAdsBinding)bind(component, view, R.layout.item_layout_ads);
  }

  public static ItemLayoutAdsBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from item_layout_ads.
    return (ItemLayoutAdsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_ads);
  }

  public static ItemLayoutAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemLayoutAdsBinding>inflateInternal(inflater, R.layout.item_layout_ads, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLayoutAdsBinding>inflateInternal(inflater, R.layout.item_layout_ads, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
