/*
 * Holds typed references to the seven views of the item_subscription layout and one bindable
 * SubscriptionItem, and gives static factories that either inflate that layout or attach to a view
 * already inflated from it. The concrete subclass supplies setItemInfo and pushes the item's
 * values into the views, while getItemInfo reads back the field it writes. The factory variants
 * differ only in the parent, attach flag and binding component they pass on. Those without a
 * component argument use DataBindingUtil's default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.api.req.model.item.SubscriptionItem;

public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final ConstraintLayout itemRootView;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtCommodityDesc;

  @NonNull
  public final AppCompatTextView txtCommodityName;

  @NonNull
  public final AppCompatTextView txtStoreName;

  /**
   * Written by the subclass's setItemInfo and read both by getItemInfo and by the rebind pass;
   * null is allowed and clears the bound texts.
   */
  @Bindable
  protected SubscriptionItem mItemInfo;

  /**
   * The subclass picks each view out of its mapped bindings array before calling this;
   * _localFieldCount is handed straight to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  protected ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrow, ShapeableImageView imgIcon, ConstraintLayout itemRootView,
      AppCompatTextView txtAmount, AppCompatTextView txtCommodityDesc,
      AppCompatTextView txtCommodityName, AppCompatTextView txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.itemRootView = itemRootView;
    this.txtAmount = txtAmount;
    this.txtCommodityDesc = txtCommodityDesc;
    this.txtCommodityName = txtCommodityName;
    this.txtStoreName = txtStoreName;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind, so views change on the
   * next binding pass rather than at once.
   */
  public abstract void setItemInfo(@Nullable SubscriptionItem itemInfo);

  /**
   * Returns null until an item has been set.
   */
  @Nullable
  public SubscriptionItem getItemInfo() {
    return mItemInfo;
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes the binding component as a plain Object; the result is cast from
    // the library's generic return.
    return (ItemSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription, null, false, component);
  }

  @Deprecated
  public static ItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_subscription instead of inflating a new
    // one.
    return (ItemSubscriptionBinding)bind(component, view, R.layout.item_subscription);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only to build the
    // layout params; the caller adds the view itself.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the layout's root element are not turned
    // into layout params.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View view) {
    // Same as the deprecated bind, but with the default component.
    return (ItemSubscriptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_subscription);
  }
}
