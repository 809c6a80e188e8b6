/*
 * Declares the binding for the payment cycle list layout: a final reference to its RecyclerView
 * and a bindable PaymentCycleListViewModel whose setter a subclass implements. Every static
 * inflate and bind method resolves R.layout.fragment_payment_cycle_list through ViewDataBinding.
 * The deprecated overloads take an explicit binding component; the others use DataBindingUtil's
 * default one.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.subscribemanage.viewmodel.PaymentCycleListViewModel;

public abstract class FragmentPaymentCycleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSubscription;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it is null
   * until the first set.
   */
  @Bindable
  protected PaymentCycleListViewModel mViewModel;

  protected FragmentPaymentCycleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSubscription) {
    // The local field count tells ViewDataBinding how many observable slots to allocate for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubscription = rvSubscription;
  }

  public abstract void setViewModel(@Nullable PaymentCycleListViewModel viewModel);

  @Nullable
  public PaymentCycleListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_cycle_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is a detached view tree that the
    // caller attaches itself.
    return ViewDataBinding.<FragmentPaymentCycleListBinding>inflateInternal(inflater, R.layout.fragment_payment_cycle_list, null, false, component);
  }

  @Deprecated
  public static FragmentPaymentCycleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentCycleListBinding) bind(component, view, R.layout.fragment_payment_cycle_list);
  }

  public static FragmentPaymentCycleListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPaymentCycleListBinding>inflateInternal(inflater, R.layout.fragment_payment_cycle_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPaymentCycleListBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPaymentCycleListBinding>inflateInternal(inflater, R.layout.fragment_payment_cycle_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from fragment_payment_cycle_list; the result of the shared
   * bind is cast to this type.
   */
  public static FragmentPaymentCycleListBinding bind(View view) {
    return (FragmentPaymentCycleListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment_cycle_list);
  }
}
