/*
 * Declares the binding for the payment cycle tab layout, with final references to a TabLayout, a
 * ViewPager2 and a plain View, plus a bindable PaymentCycleTabViewModel. Instances come from the
 * static inflate and bind helpers, which look up R.layout.fragment_payment_cycle_tab and return
 * the subclass that data binding creates for it. setViewModel is left abstract for that subclass.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tw.com.belveren.core.R;
import tw.com.belveren.core.subscribemanage.viewmodel.PaymentCycleTabViewModel;

public abstract class FragmentPaymentCycleTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout layTab;

  @NonNull
  public final ViewPager2 layViewPager;

  @NonNull
  public final View vLine;

  @Bindable
  protected PaymentCycleTabViewModel mViewModel;

  /**
   * Each view argument is stored once. The subclass passes them in the order TabLayout,
   * ViewPager2, View, whatever their slot numbers are.
   */
  protected FragmentPaymentCycleTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout layTab, ViewPager2 layViewPager, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layTab = layTab;
    this.layViewPager = layViewPager;
    this.vLine = vLine;
  }

  public abstract void setViewModel(@Nullable PaymentCycleTabViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public PaymentCycleTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCycleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the other overloads, this one relies on type inference rather than an explicit type
    // argument; the returned binding is the same.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_cycle_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCycleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentCycleTabBinding>inflateInternal(inflater, R.layout.fragment_payment_cycle_tab, null, false, component);
  }

  @Deprecated
  public static FragmentPaymentCycleTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentCycleTabBinding) bind(component, view, R.layout.fragment_payment_cycle_tab);
  }

  public static FragmentPaymentCycleTabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return ViewDataBinding.<FragmentPaymentCycleTabBinding>inflateInternal(inflater, R.layout.fragment_payment_cycle_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPaymentCycleTabBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPaymentCycleTabBinding>inflateInternal(inflater, R.layout.fragment_payment_cycle_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPaymentCycleTabBinding bind(View view) {
    return (FragmentPaymentCycleTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment_cycle_tab);
  }
}
