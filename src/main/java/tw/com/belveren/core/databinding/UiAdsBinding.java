/*
 * Gives typed access to the ad layout's views: a ViewPager2Container, a ViewPager2 and the
 * TextView tvPosition. Factories inflate R.layout.ui_ads, or wrap an existing view of it, and
 * return the subclass that ViewDataBinding builds for that layout id. The class has no bindable
 * variables, so callers drive pages and text through the fields themselves.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.ViewPager2Container;

public abstract class UiAdsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2Container adLayout;

  @NonNull
  public final ViewPager2 adViewpage;

  @NonNull
  public final TextView tvPosition;

  /**
   * Stores the references exactly as the subclass resolves them from the layout by id.
   */
  protected UiAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2Container adLayout, ViewPager2 adViewpage, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adViewpage = adViewpage;
    this.tvPosition = tvPosition;
  }

  /**
   * Deprecated form that takes the component as an Object and casts the result; root and
   * attachToRoot follow LayoutInflater's rules.
   */
  @NonNull
  @Deprecated
  public static UiAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (UiAdsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_ads, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() and the root's XML layout params
    // are not applied.
    return (UiAdsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_ads, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UiAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiAdsBinding)bind(component, view, R.layout.ui_ads);
  }

  /**
   * Wraps an already inflated ui_ads view with the default component instead of inflating again.
   */
  @NonNull
  public static UiAdsBinding bind(@NonNull View view) {
    return (UiAdsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_ads);
  }

  @NonNull
  public static UiAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<UiAdsBinding>inflateInternal(inflater, R.layout.ui_ads, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the container lets the root take its layout params, and attachToRoot false leaves
   * adding the view to the caller.
   */
  @NonNull
  public static UiAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UiAdsBinding>inflateInternal(inflater, R.layout.ui_ads, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
