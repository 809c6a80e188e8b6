/*
 * Declares the typed view holder for the item_bank_info layout. It has four final view references
 * set once by the constructor, two bindable variables (a BankInfo and a BankInfoViewModel) whose
 * setters a subclass implements, and static factories that inflate or bind that layout through
 * ViewDataBinding. Callers get an instance from inflate or bind, then set both variables. The
 * getters only return what was last stored, or null before any set.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.config.fixed.model.BankInfo;
import tw.com.belveren.core.intertransfer.viewmodel.BankInfoViewModel;

public abstract class ItemBankInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final AppCompatTextView txtBankCode;

  @NonNull
  public final AppCompatTextView txtBankName;

  @NonNull
  public final AppCompatTextView txtMaintain;

  @Bindable
  protected BankInfo mBankInfo;

  @Bindable
  protected BankInfoViewModel mViewModel;

  /**
   * The view arguments must arrive in this order, since the subclass constructor supplies them by
   * cast from the array mapBindings fills; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ItemBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layContent, AppCompatTextView txtBankCode, AppCompatTextView txtBankName,
      AppCompatTextView txtMaintain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layContent = layContent;
    this.txtBankCode = txtBankCode;
    this.txtBankName = txtBankName;
    this.txtMaintain = txtMaintain;
  }

  public abstract void setBankInfo(@Nullable BankInfo bankInfo);

  @Nullable
  public BankInfo getBankInfo() {
    return mBankInfo;
  }

  public abstract void setViewModel(@Nullable BankInfoViewModel viewModel);

  @Nullable
  public BankInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Deprecated overloads take an explicit binding component; the non-deprecated ones further down
   * pass DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemBankInfoBinding>inflateInternal(inflater, R.layout.item_bank_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankInfoBinding>inflateInternal(inflater, R.layout.item_bank_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBankInfoBinding)bind(component, view, R.layout.item_bank_info);
  }

  @NonNull
  public static ItemBankInfoBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated item_bank_info layout; the cast narrows
    // the base result to this type.
    return (ItemBankInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bank_info);
  }

  @NonNull
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemBankInfoBinding>inflateInternal(inflater, R.layout.item_bank_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBankInfoBinding>inflateInternal(inflater, R.layout.item_bank_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
