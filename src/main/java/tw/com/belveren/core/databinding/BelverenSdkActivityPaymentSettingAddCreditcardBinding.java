/*
 * Declares typed view handles and two bindable variables, a presenter and a model, for the
 * add-credit-card payment-setting layout. It also declares static factories that either inflate
 * that layout or attach to a view already inflated from it. Each factory passes the same layout
 * resource to the library's inflate or bind call and casts the result to this type, so the binding
 * that resource yields must be a subclass of it. The views are fixed at construction, while the
 * presenter and model arrive later through the abstract setters and are read back through the
 * getters.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.paymentsetting.bindbankbonus.addcreditcard.PaymentSettingAddCreditCardPresenter;
import tw.com.belveren.core.paymentsetting.model.PaymentSettingAddCreditCardModel;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * Holds one final field per identified view. All are marked non-null because the constructor
 * stores them as soon as the layout is mapped.
 */
public abstract class BelverenSdkActivityPaymentSettingAddCreditcardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final PPEditText edtAlias;

  @NonNull
  public final PPEditText edtAuthCode;

  @NonNull
  public final PPEditText edtCardNo;

  @NonNull
  public final TextView errorAlias;

  @NonNull
  public final ImageView imgScanCard;

  @NonNull
  public final Spinner mmSpinner;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBelverenBanks;

  @NonNull
  public final TextView txtAlias;

  @NonNull
  public final TextView txtLimitinfo;

  @NonNull
  public final TextView txtNote5;

  @NonNull
  public final Spinner yySpinner;

  /**
   * Null until a presenter is set; getMPresenter returns whatever is currently stored.
   */
  @Bindable
  protected PaymentSettingAddCreditCardPresenter mMPresenter;

  /**
   * Null until a model is set; getMModel returns it unchanged.
   */
  @Bindable
  protected PaymentSettingAddCreditCardModel mMModel;

  /**
   * _localFieldCount is the number of observable slots a concrete binding watches. The view
   * arguments are stored unchanged in the order given.
   */
  protected BelverenSdkActivityPaymentSettingAddCreditcardBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView btnOk, PPEditText edtAlias, PPEditText edtAuthCode,
      PPEditText edtCardNo, TextView errorAlias, ImageView imgScanCard, Spinner mmSpinner,
      ToolbarLayout toolbarLayout, TextView tvBelverenBanks, TextView txtAlias, TextView txtLimitinfo,
      TextView txtNote5, Spinner yySpinner) {
    // The parent must be initialised with the component and root before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.edtAlias = edtAlias;
    this.edtAuthCode = edtAuthCode;
    this.edtCardNo = edtCardNo;
    this.errorAlias = errorAlias;
    this.imgScanCard = imgScanCard;
    this.mmSpinner = mmSpinner;
    this.toolbarLayout = toolbarLayout;
    this.tvBelverenBanks = tvBelverenBanks;
    this.txtAlias = txtAlias;
    this.txtLimitinfo = txtLimitinfo;
    this.txtNote5 = txtNote5;
    this.yySpinner = yySpinner;
  }

  /**
   * Left to the concrete binding, which decides how storing a new presenter affects rebinding.
   */
  public abstract void setMPresenter(@Nullable PaymentSettingAddCreditCardPresenter mPresenter);

  @Nullable
  public PaymentSettingAddCreditCardPresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * Also left to the concrete binding; passing null is allowed.
   */
  public abstract void setMModel(@Nullable PaymentSettingAddCreditCardModel mModel);

  @Nullable
  public PaymentSettingAddCreditCardModel getMModel() {
    return mMModel;
  }

  /**
   * Takes an explicit component for binding adapters instead of the default one.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityPaymentSettingAddCreditcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With root non-null and attachToRoot false, root only supplies layout parameters. With
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingAddCreditcardBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_add_creditcard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkActivityPaymentSettingAddCreditcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the new root gets no layout parameters until it is added to a container.
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingAddCreditcardBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_add_creditcard, null, false, component);
  }

  @Deprecated
  public static BelverenSdkActivityPaymentSettingAddCreditcardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (BelverenSdkActivityPaymentSettingAddCreditcardBinding)bind(component, view, R.layout.belveren_sdk_activity_payment_setting_add_creditcard);
  }

  public static BelverenSdkActivityPaymentSettingAddCreditcardBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return (BelverenSdkActivityPaymentSettingAddCreditcardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_payment_setting_add_creditcard);
  }

  public static BelverenSdkActivityPaymentSettingAddCreditcardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the parentless inflate above, but with the default component.
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingAddCreditcardBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_add_creditcard, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkActivityPaymentSettingAddCreditcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent handling follows the same rule as the four-argument inflate.
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingAddCreditcardBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_add_creditcard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
