/*
 * Exposes four typed RowViewSecondary rows from the item_mix_cart_subscribe layout, together with
 * static factories that inflate that layout or wrap a view already built from it. Each factory
 * passes the layout resource to a ViewDataBinding helper, which creates the concrete subclass, and
 * the subclass supplies the four rows to the constructor here. Overloads without a component use
 * DataBindingUtil's default component, while the deprecated ones accept it directly.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowViewSecondary;

public abstract class ItemMixCartSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final RowViewSecondary rowAuthAmount;

  @NonNull
  public final RowViewSecondary rowAuthCycle;

  @NonNull
  public final RowViewSecondary rowAuthItem;

  @NonNull
  public final RowViewSecondary rowAuthPayLimit;

  /**
   * Parameters are in field-name order (amount, cycle, item, pay limit), which the subclass must
   * match; _localFieldCount sets how many observable fields are tracked.
   */
  protected ItemMixCartSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowViewSecondary rowAuthAmount, RowViewSecondary rowAuthCycle, RowViewSecondary rowAuthItem,
      RowViewSecondary rowAuthPayLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowAuthAmount = rowAuthAmount;
    this.rowAuthCycle = rowAuthCycle;
    this.rowAuthItem = rowAuthItem;
    this.rowAuthPayLimit = rowAuthPayLimit;
  }

  @NonNull
  @Deprecated
  public static ItemMixCartSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches the inflated layout to parent only when attachToParent is true, and uses the given
    // component.
    return ViewDataBinding.<ItemMixCartSubscribeBinding>inflateInternal(inflater, R.layout.item_mix_cart_subscribe, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemMixCartSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ItemMixCartSubscribeBinding>inflateInternal(inflater, R.layout.item_mix_cart_subscribe, null, false, component);
  }

  @Deprecated
  public static ItemMixCartSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast depends on it having been inflated from this layout.
    return (ItemMixCartSubscribeBinding)bind(component, view, R.layout.item_mix_cart_subscribe);
  }

  public static ItemMixCartSubscribeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, null unless one was set.
    return (ItemMixCartSubscribeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mix_cart_subscribe);
  }

  public static ItemMixCartSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMixCartSubscribeBinding>inflateInternal(inflater, R.layout.item_mix_cart_subscribe, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMixCartSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent-aware inflate, with the default component.
    return ViewDataBinding.<ItemMixCartSubscribeBinding>inflateInternal(inflater, R.layout.item_mix_cart_subscribe, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
