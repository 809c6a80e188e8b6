/*
 * Declares typed view handles and two bindable variables, a presenter and a model, for the
 * edit-credit-card payment-setting layout, along with static factories that inflate that layout or
 * attach to a view already inflated from it. Every factory passes the same layout resource to the
 * library's inflate or bind call and casts the result to this type, so that resource must produce
 * a subclass of it. The views, including two container layouts and two error text views, are fixed
 * at construction. The presenter and model are supplied later through the abstract setters and
 * read back through the getters.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.paymentsetting.model.PaymentSettingEditCreditCardModel;
import tw.com.belveren.core.paymentsetting.presenter.PaymentSettingEditCreditCardPresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * One final field per identified view, marked non-null because the constructor assigns each from
 * the mapped layout. AliasUI and edtAuthUI are containers rather than input fields.
 */
public abstract class BelverenSdkActivityPaymentSettingEditCreditcardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout AliasUI;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final PPEditText edtAlias;

  @NonNull
  public final PPEditText edtAuthCode;

  @NonNull
  public final LinearLayout edtAuthUI;

  @NonNull
  public final TextView errorAlias;

  @NonNull
  public final TextView errorAuthCode;

  @NonNull
  public final Spinner mmSpinner;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDateDeline;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final Spinner yySpinner;

  /**
   * Null until a presenter is set; getMPresenter returns the stored value as is.
   */
  @Bindable
  protected PaymentSettingEditCreditCardPresenter mMPresenter;

  /**
   * Null until a model is set; getMModel returns it as is.
   */
  @Bindable
  protected PaymentSettingEditCreditCardModel mMModel;

  /**
   * _localFieldCount tells the parent how many observable slots a concrete binding watches. The
   * views are stored exactly as passed.
   */
  protected BelverenSdkActivityPaymentSettingEditCreditcardBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout AliasUI, MaterialButton btnOk,
      PPEditText edtAlias, PPEditText edtAuthCode, LinearLayout edtAuthUI, TextView errorAlias,
      TextView errorAuthCode, Spinner mmSpinner, ToolbarLayout toolbarLayout, TextView tvDateDeline,
      TextView txtNote, Spinner yySpinner) {
    // The parent must receive the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.AliasUI = AliasUI;
    this.btnOk = btnOk;
    this.edtAlias = edtAlias;
    this.edtAuthCode = edtAuthCode;
    this.edtAuthUI = edtAuthUI;
    this.errorAlias = errorAlias;
    this.errorAuthCode = errorAuthCode;
    this.mmSpinner = mmSpinner;
    this.toolbarLayout = toolbarLayout;
    this.tvDateDeline = tvDateDeline;
    this.txtNote = txtNote;
    this.yySpinner = yySpinner;
  }

  /**
   * Left to the concrete binding, which decides how storing a presenter affects rebinding.
   */
  public abstract void setMPresenter(@Nullable PaymentSettingEditCreditCardPresenter mPresenter);

  @Nullable
  public PaymentSettingEditCreditCardPresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * Left to the concrete binding; null is accepted.
   */
  public abstract void setMModel(@Nullable PaymentSettingEditCreditCardModel mModel);

  @Nullable
  public PaymentSettingEditCreditCardModel getMModel() {
    return mMModel;
  }

  /**
   * Takes an explicit component for binding adapters instead of the default one.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityPaymentSettingEditCreditcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters. When it is
    // true, the inflated view is also added to root.
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingEditCreditcardBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_edit_creditcard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkActivityPaymentSettingEditCreditcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the new root gets no layout parameters until it is placed in a container.
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingEditCreditcardBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_edit_creditcard, null, false, component);
  }

  @Deprecated
  public static BelverenSdkActivityPaymentSettingEditCreditcardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating again.
    return (BelverenSdkActivityPaymentSettingEditCreditcardBinding)bind(component, view, R.layout.belveren_sdk_activity_payment_setting_edit_creditcard);
  }

  public static BelverenSdkActivityPaymentSettingEditCreditcardBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return (BelverenSdkActivityPaymentSettingEditCreditcardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_payment_setting_edit_creditcard);
  }

  public static BelverenSdkActivityPaymentSettingEditCreditcardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the parentless inflate above, with the default component.
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingEditCreditcardBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_edit_creditcard, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkActivityPaymentSettingEditCreditcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent handling follows the same rule as the four-argument inflate.
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingEditCreditcardBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_edit_creditcard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
