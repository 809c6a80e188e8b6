/*
 * Exposes typed references to the views of the item_mix_cart_subscribe_result layout, plus static
 * methods that inflate that layout or attach to a view that was already inflated. Each factory
 * hands the layout id to ViewDataBinding, and the concrete subclass's constructor then fills these
 * final fields. The class keeps no state beyond those references. The eight RowViewBasic rows, the
 * load-more container with its icon and label, and the nested failed-reason binding can all be
 * reached as soon as a factory returns.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowViewBasic;

/**
 * Abstract so that a subclass supplies the binding logic, while callers only need this type.
 */
public abstract class ItemMixCartSubscribeResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoadMore;

  @NonNull
  public final RowViewBasic includeAuthAmount;

  @NonNull
  public final RowViewBasic includeAuthCycle;

  @NonNull
  public final RowViewBasic includeAuthItem;

  @NonNull
  public final RowViewBasic includeAuthMethod;

  @NonNull
  public final RowViewBasic includeAuthPayLimit;

  @NonNull
  public final RowViewBasic includeAuthPlatform;

  @NonNull
  public final RowViewBasic includeAuthSerialNum;

  @NonNull
  public final RowViewBasic includeAuthTime;

  /**
   * A nested binding for the included failed-reason layout rather than a plain view, so that
   * layout's own views and lifecycle are reached through it.
   */
  @NonNull
  public final UtilFailedReasonBinding includeFailedReason;

  @NonNull
  public final ImageView ivLoadMore;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * Receives views that the subclass has already located and stores them unchanged.
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ItemMixCartSubscribeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoadMore, RowViewBasic includeAuthAmount, RowViewBasic includeAuthCycle,
      RowViewBasic includeAuthItem, RowViewBasic includeAuthMethod, RowViewBasic includeAuthPayLimit,
      RowViewBasic includeAuthPlatform, RowViewBasic includeAuthSerialNum, RowViewBasic includeAuthTime,
      UtilFailedReasonBinding includeFailedReason, ImageView ivLoadMore, TextView tvLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoadMore = clLoadMore;
    this.includeAuthAmount = includeAuthAmount;
    this.includeAuthCycle = includeAuthCycle;
    this.includeAuthItem = includeAuthItem;
    this.includeAuthMethod = includeAuthMethod;
    this.includeAuthPayLimit = includeAuthPayLimit;
    this.includeAuthPlatform = includeAuthPlatform;
    this.includeAuthSerialNum = includeAuthSerialNum;
    this.includeAuthTime = includeAuthTime;
    this.includeFailedReason = includeFailedReason;
    this.ivLoadMore = ivLoadMore;
    this.tvLoadMore = tvLoadMore;
  }

  /**
   * Uses a component supplied by the caller instead of the default one. With attachToRoot true the
   * inflated view is added to root, and with root null no parent layout parameters apply.
   */
  @NonNull
  @Deprecated
  public static ItemMixCartSubscribeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMixCartSubscribeResultBinding>inflateInternal(inflater, R.layout.item_mix_cart_subscribe_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMixCartSubscribeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMixCartSubscribeResultBinding>inflateInternal(inflater, R.layout.item_mix_cart_subscribe_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemMixCartSubscribeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, so the view must come from this layout for the cast to hold.
    return (ItemMixCartSubscribeResultBinding)bind(component, view, R.layout.item_mix_cart_subscribe_result);
  }

  @NonNull
  public static ItemMixCartSubscribeResultBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return (ItemMixCartSubscribeResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mix_cart_subscribe_result);
  }

  @NonNull
  public static ItemMixCartSubscribeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMixCartSubscribeResultBinding>inflateInternal(inflater, R.layout.item_mix_cart_subscribe_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMixCartSubscribeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMixCartSubscribeResultBinding>inflateInternal(inflater, R.layout.item_mix_cart_subscribe_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
