package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appGuard.sdk.DexWall;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * Abstract holder for the select-bank layout's four views. A subclass fills them from the inflated
 * hierarchy, with every one non-null.
 */
public abstract class BelverenSdkActivityPaymentSettingSelectBankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coopbankUI;

  @NonNull
  public final PPEditText edtSearch;

  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  protected BelverenSdkActivityPaymentSettingSelectBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout coopbankUI, PPEditText edtSearch, RecyclerView rView,
      ToolbarLayout toolbarLayout) {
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
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingSelectBankBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_select_bank, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentSettingSelectBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityPaymentSettingSelectBankBinding)bind(component, view, R.layout.belveren_sdk_activity_payment_setting_select_bank);
  }

  /**
   * Passes the view and a fixed number to DexWall.cL. The result is cast, so anything other than
   * this binding type throws ClassCastException.
   */
  public static BelverenSdkActivityPaymentSettingSelectBankBinding bind(View view) {
    return (BelverenSdkActivityPaymentSettingSelectBankBinding) DexWall.cL(view, 2763) ;
  }

  public static BelverenSdkActivityPaymentSettingSelectBankBinding inflate(LayoutInflater inflater)
   {
    // Each overload passes its own number; 2764 is used for the inflater-only form.
    return (BelverenSdkActivityPaymentSettingSelectBankBinding) DexWall.cL(inflater, 2764) ;
  }

  public static BelverenSdkActivityPaymentSettingSelectBankBinding inflate(LayoutInflater inflater,
      ViewGroup view, boolean args) {
    // Same cast rule, using number 2765 with the parent and attach flag passed through.
    return (BelverenSdkActivityPaymentSettingSelectBankBinding) DexWall.cL(inflater, view, args, 2765) ;
  }
}
