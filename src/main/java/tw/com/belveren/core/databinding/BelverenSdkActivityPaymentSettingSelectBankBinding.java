/*
 * Declares the view fields and factory methods for the select-bank layout; a concrete subclass
 * fills the fields. Each inflate overload passes
 * R.layout.belveren_sdk_activity_payment_setting_select_bank to ViewDataBinding.inflateInternal,
 * and each bind overload passes the same layout id to ViewDataBinding.bind. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() as the binding component. Callers get the
 * views typed as LinearLayout, PPEditText, RecyclerView and ToolbarLayout, with no lookup by id.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

public abstract class BelverenSdkActivityPaymentSettingSelectBankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coopbankUI;

  @NonNull
  public final PPEditText edtSearch;

  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * Receives views the subclass has already located and stores each one once, so the final fields
   * are set before any caller can read them.
   */
  protected BelverenSdkActivityPaymentSettingSelectBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout coopbankUI, PPEditText edtSearch, RecyclerView rView,
      ToolbarLayout toolbarLayout) {
    // The local field count is how many observable fields the subclass may register; the
    // select-bank subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.coopbankUI = coopbankUI;
    this.edtSearch = edtSearch;
    this.rView = rView;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The deprecated overloads inflate or bind belveren_sdk_activity_payment_setting_select_bank
   * directly, with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentSettingSelectBankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingSelectBankBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_select_bank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentSettingSelectBankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingSelectBankBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_select_bank, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentSettingSelectBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts it to this type.
    return (BelverenSdkActivityPaymentSettingSelectBankBinding)bind(component, view, R.layout.belveren_sdk_activity_payment_setting_select_bank);
  }

  /**
   * Same as the deprecated bind, but uses the default binding component from DataBindingUtil.
   */
  public static BelverenSdkActivityPaymentSettingSelectBankBinding bind(View view) {
    return (BelverenSdkActivityPaymentSettingSelectBankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_payment_setting_select_bank);
  }

  public static BelverenSdkActivityPaymentSettingSelectBankBinding inflate(LayoutInflater inflater)
   {
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingSelectBankBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_select_bank, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The boolean decides whether the inflated root is attached to the given parent.
   */
  public static BelverenSdkActivityPaymentSettingSelectBankBinding inflate(LayoutInflater inflater,
      ViewGroup view, boolean args) {
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingSelectBankBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_select_bank, view, args, DataBindingUtil.getDefaultComponent());
  }
}
