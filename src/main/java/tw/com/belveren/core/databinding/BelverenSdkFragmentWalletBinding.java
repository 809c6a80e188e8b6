/*
 * Gives typed access to the views of the belveren_sdk_fragment_wallet layout and holds two
 * bindable variables, a WalletPageModel and a WalletPagePresenter. Callers obtain an instance from
 * a static inflate or bind helper, each of which passes this layout id to ViewDataBinding and
 * casts the result. Callers then supply the model and presenter through the abstract setModel and
 * setPresenter, which a subclass implements. The getters return whatever those setters stored,
 * null until they run. Unlike the home binding, the variable fields here are named mModel and
 * mPresenter.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.main.model.WalletPageModel;
import tw.com.belveren.core.main.presenter.WalletPagePresenter;
import tw.com.belveren.core.ui.component.ProgressBonus;
import tw.com.belveren.core.ui.component.TipView;

/**
 * Binding for the belveren_sdk_fragment_wallet layout. View fields are final and assigned once.
 * Capitalised names such as PaymentSetting and BelveRenCash are the generated field names and are
 * used as they stand.
 */
public abstract class BelverenSdkFragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout PaymentSetting;

  @NonNull
  public final TextView BelveRenCash;

  @NonNull
  public final LinearLayout TransactionRecord;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final FrameLayout bonusList;

  @NonNull
  public final FrameLayout bonusListNoBind;

  @NonNull
  public final LinearLayout btnMonthlyQuota;

  @NonNull
  public final FrameLayout commercialPayment;

  @NonNull
  public final FrameLayout commercialPaymentSetting;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View commercialPaymentSettingLine;

  @NonNull
  public final AppCompatImageView ivLeftArrowWhite;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final FrameLayout laySubscribeManage;

  @NonNull
  public final LinearLayout llStored;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final ProgressBonus progressBonus;

  @NonNull
  public final TipView tipview;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtSubscribeTitle;

  /**
   * Written only by the subclass's setModel; getModel returns it as is.
   */
  @Bindable
  protected WalletPageModel mModel;

  /**
   * Written only by the subclass's setPresenter; getPresenter returns it as is.
   */
  @Bindable
  protected WalletPagePresenter mPresenter;

  /**
   * Assigns every argument to the field of the same name, in parameter order. Many parameters
   * share a type (five FrameLayouts, five LinearLayouts, four TextViews, three image views), so a
   * subclass that passes two of them swapped still compiles but binds the wrong view.
   */
  protected BelverenSdkFragmentWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout PaymentSetting, TextView BelveRenCash,
      LinearLayout TransactionRecord, RelativeLayout amountLayout, AppCompatImageView background,
      FrameLayout bonusList, FrameLayout bonusListNoBind, LinearLayout btnMonthlyQuota,
      FrameLayout commercialPayment, FrameLayout commercialPaymentSetting,
      View commercialPaymentSettingLine, AppCompatImageView ivLeftArrowWhite,
      AppCompatImageView ivNotice, FrameLayout laySubscribeManage, LinearLayout llStored,
      LinearLayout llWallet, ProgressBonus progressBonus, TipView tipview, TextView tvDollar,
      TextView txt1, TextView txtSubscribeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PaymentSetting = PaymentSetting;
    this.BelveRenCash = BelveRenCash;
    this.TransactionRecord = TransactionRecord;
    this.amountLayout = amountLayout;
    this.background = background;
    this.bonusList = bonusList;
    this.bonusListNoBind = bonusListNoBind;
    this.btnMonthlyQuota = btnMonthlyQuota;
    this.commercialPayment = commercialPayment;
    this.commercialPaymentSetting = commercialPaymentSetting;
    this.commercialPaymentSettingLine = commercialPaymentSettingLine;
    this.ivLeftArrowWhite = ivLeftArrowWhite;
    this.ivNotice = ivNotice;
    this.laySubscribeManage = laySubscribeManage;
    this.llStored = llStored;
    this.llWallet = llWallet;
    this.progressBonus = progressBonus;
    this.tipview = tipview;
    this.tvDollar = tvDollar;
    this.txt1 = txt1;
    this.txtSubscribeTitle = txtSubscribeTitle;
  }

  /**
   * Implementations store the model in mModel; getModel reflects it only once this has run.
   */
  public abstract void setModel(@Nullable WalletPageModel model);

  @Nullable
  public WalletPageModel getModel() {
    return mModel;
  }

  /**
   * Implementations store the presenter in mPresenter; getPresenter reflects it only once this has
   * run.
   */
  public abstract void setPresenter(@Nullable WalletPagePresenter presenter);

  @Nullable
  public WalletPagePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Deprecated overload taking an explicit binding component. root supplies layout parameters and
   * becomes the parent only when attachToRoot is true.
   */
  @Deprecated
  public static BelverenSdkFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentWalletBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_wallet, root, attachToRoot, component);
  }

  @Deprecated
  public static BelverenSdkFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, with the given component.
    return ViewDataBinding.<BelverenSdkFragmentWalletBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_wallet, null, false, component);
  }

  @Deprecated
  public static BelverenSdkFragmentWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (BelverenSdkFragmentWalletBinding)bind(component, view, R.layout.belveren_sdk_fragment_wallet);
  }

  public static BelverenSdkFragmentWalletBinding bind(@NonNull View view) {
    // Binds an existing root view using the default component from DataBindingUtil.
    return (BelverenSdkFragmentWalletBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_wallet);
  }

  public static BelverenSdkFragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, default component.
    return ViewDataBinding.<BelverenSdkFragmentWalletBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_wallet, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return ViewDataBinding.<BelverenSdkFragmentWalletBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
