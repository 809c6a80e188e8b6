/*
 * Declares typed references to the arrow, title and content views of the item_payment_cycle
 * layout. It also declares two bindable variables: the payment-cycle item shown in the row and the
 * view model that receives clicks on it. The setters are abstract so that the subclass can record
 * a dirty flag and schedule a rebind when either value changes; the getters only read back the
 * stored field. Static inflate and bind methods create the binding from the layout or from an
 * existing view.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.api.req.model.item.PaymentCycleItem;
import tw.com.belveren.core.subscribemanage.viewmodel.DebitManageViewModel;

public abstract class ItemPaymentCycleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stored by the subclass setter, then read when the texts are bound and again when the row is
   * clicked.
   */
  @Bindable
  protected PaymentCycleItem mItemInfo;

  /**
   * Not shown on screen; only used as the target of the row click.
   */
  @Bindable
  protected DebitManageViewModel mViewModel;

  protected ItemPaymentCycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrow, AppCompatTextView txtContent, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass implementation marks itemInfo dirty and requests a rebind, so writing the field
   * directly would leave the texts stale.
   */
  public abstract void setItemInfo(@Nullable PaymentCycleItem itemInfo);

  @Nullable
  public PaymentCycleItem getItemInfo() {
    return mItemInfo;
  }

  public abstract void setViewModel(@Nullable DebitManageViewModel viewModel);

  @Nullable
  public DebitManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static ItemPaymentCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload taking an explicit component; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<ItemPaymentCycleBinding>inflateInternal(inflater, R.layout.item_payment_cycle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPaymentCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentCycleBinding>inflateInternal(inflater, R.layout.item_payment_cycle, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPaymentCycleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentCycleBinding)bind(component, view, R.layout.item_payment_cycle);
  }

  @NonNull
  public static ItemPaymentCycleBinding bind(@NonNull View view) {
    // Binds to a view inflated from item_payment_cycle, using the default component.
    return (ItemPaymentCycleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_payment_cycle);
  }

  @NonNull
  public static ItemPaymentCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemPaymentCycleBinding>inflateInternal(inflater, R.layout.item_payment_cycle, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPaymentCycleBinding>inflateInternal(inflater, R.layout.item_payment_cycle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
