/*
 * Exposes the views and the itemInfo variable of the item_debit_partners layout, plus static
 * inflate and bind helpers for it. The variable is held in mItemInfo, read through getItemInfo and
 * written through the abstract setItemInfo, whose implementation marks the value dirty so the next
 * binding pass redraws from it. Inflate overloads go through ViewDataBinding.inflateInternal and
 * bind overloads through ViewDataBinding.bind, all with R.layout.item_debit_partners. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.api.req.model.item.StoreItem;

public abstract class ItemDebitPartnersBinding extends ViewDataBinding {
  /**
   * The root of the layout, filled from slot 0 in the implementation.
   */
  @NonNull
  public final ConstraintLayout layContent;

  @Bindable
  protected StoreItem mItemInfo;

  protected ItemDebitPartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layContent = layContent;
  }

  /**
   * Implementations must store the value and schedule a rebind; null is allowed.
   */
  public abstract void setItemInfo(@Nullable StoreItem itemInfo);

  @Nullable
  public StoreItem getItemInfo() {
    // Returns the last value passed to setItemInfo, or null if none was set.
    return mItemInfo;
  }

  @NonNull
  @Deprecated
  public static ItemDebitPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ItemDebitPartnersBinding>inflateInternal(inflater, R.layout.item_debit_partners, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDebitPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view.
    return ViewDataBinding.<ItemDebitPartnersBinding>inflateInternal(inflater, R.layout.item_debit_partners, null, false, component);
  }

  @Deprecated
  public static ItemDebitPartnersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDebitPartnersBinding)bind(component, view, R.layout.item_debit_partners);
  }

  public static ItemDebitPartnersBinding bind(@NonNull View view) {
    // The view must come from item_debit_partners, because the result is cast to this type.
    return (ItemDebitPartnersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_debit_partners);
  }

  public static ItemDebitPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemDebitPartnersBinding>inflateInternal(inflater, R.layout.item_debit_partners, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDebitPartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDebitPartnersBinding>inflateInternal(inflater, R.layout.item_debit_partners, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
