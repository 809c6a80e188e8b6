/*
 * Declares the data-binding base for the QR payment screen's layout: public final references to
 * its views plus two bindable variables, a model and a presenter. The setters for those variables
 * are abstract, so a subclass decides how a new value is stored and what refresh it triggers,
 * while the getters here only return the protected fields. Every static inflate and bind path ends
 * in a ViewDataBinding helper given this layout's resource id, and the overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import tw.com.belveren.core.R;
import tw.com.belveren.core.accessible.originalpayment.model.PaymentScanQRcodeModel;
import tw.com.belveren.core.accessible.originalpayment.presenter.PaymentScanQRcodePresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

public abstract class BelverenSdkActivityPaymentScanQrcodeBinding extends ViewDataBinding {

  /**
   * Field names follow the layout's view ids as written, including leading capitals, so renaming
   * an id in the layout renames the field that code uses.
   */
  @NonNull
  public final TextView DiscountAmt;

  @NonNull
  public final LinearLayout EscrowUI;

  @NonNull
  public final TextView SwitchMsg;

  @NonNull
  public final TextView TvDiscountAmountTitle;

  @NonNull
  public final TextView TvRealAmount;

  @NonNull
  public final TextView TvRealAmountTitle;

  @NonNull
  public final SwitchMaterial bonusSwitch;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final PPEditText edtAmount;

  @NonNull
  public final FrameLayout edtFoucs;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCode;

  /**
   * The four layItem fields are bindings for included layouts rather than views; inner views are
   * reached through each binding's own fields, and each include gets its own instance of the same
   * binding class.
   */
  @NonNull
  public final LayoutTwqrFiscItemBinding layItem1;

  @NonNull
  public final LayoutTwqrFiscItemBinding layItem2;

  @NonNull
  public final LayoutTwqrFiscItemBinding layItem3;

  @NonNull
  public final LayoutTwqrFiscItemBinding layItem4;

  @NonNull
  public final ConstraintLayout llDiscount;

  @NonNull
  public final LinearLayout lyBonusSwitch;

  @NonNull
  public final LinearLayout lyBottomBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout selectPaymentmethod;

  /**
   * Typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View switchLineUI;

  @NonNull
  public final ConstraintLayout switchUI;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvBonusIcon;

  @NonNull
  public final TextView tvBonusPoints;

  @NonNull
  public final TextView tvDisableTag;

  @NonNull
  public final TextView tvSoonPointsDetail;

  @NonNull
  public final TextView txtPaymentCode;

  @NonNull
  public final TextView txtPaymentCodeName;

  /**
   * Both variables start null and change only through the subclass setters; the getters return
   * whatever was last stored in these fields.
   */
  @Bindable
  protected PaymentScanQRcodeModel mMModel;

  @Bindable
  protected PaymentScanQRcodePresenter mMPresenter;

  /**
   * Protected so only a subclass can construct it with views it has already located;
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields it must
   * track.
   */
  protected BelverenSdkActivityPaymentScanQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView DiscountAmt, LinearLayout EscrowUI, TextView SwitchMsg,
      TextView TvDiscountAmountTitle, TextView TvRealAmount, TextView TvRealAmountTitle,
      SwitchMaterial bonusSwitch, TextView btnOk, PPEditText edtAmount, FrameLayout edtFoucs,
      ImageView img, ImageView imgCode, LayoutTwqrFiscItemBinding layItem1,
      LayoutTwqrFiscItemBinding layItem2, LayoutTwqrFiscItemBinding layItem3,
      LayoutTwqrFiscItemBinding layItem4, ConstraintLayout llDiscount, LinearLayout lyBonusSwitch,
      LinearLayout lyBottomBtn, ScrollView scrollView, ConstraintLayout selectPaymentmethod,
      View switchLineUI, ConstraintLayout switchUI, ToolbarLayout toolbarLayout,
      TextView tvBonusAmount, TextView tvBonusIcon, TextView tvBonusPoints, TextView tvDisableTag,
      TextView tvSoonPointsDetail, TextView txtPaymentCode, TextView txtPaymentCodeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DiscountAmt = DiscountAmt;
    this.EscrowUI = EscrowUI;
    this.SwitchMsg = SwitchMsg;
    this.TvDiscountAmountTitle = TvDiscountAmountTitle;
    this.TvRealAmount = TvRealAmount;
    this.TvRealAmountTitle = TvRealAmountTitle;
    this.bonusSwitch = bonusSwitch;
    this.btnOk = btnOk;
    this.edtAmount = edtAmount;
    this.edtFoucs = edtFoucs;
    this.img = img;
    this.imgCode = imgCode;
    this.layItem1 = layItem1;
    this.layItem2 = layItem2;
    this.layItem3 = layItem3;
    this.layItem4 = layItem4;
    this.llDiscount = llDiscount;
    this.lyBonusSwitch = lyBonusSwitch;
    this.lyBottomBtn = lyBottomBtn;
    this.scrollView = scrollView;
    this.selectPaymentmethod = selectPaymentmethod;
    this.switchLineUI = switchLineUI;
    this.switchUI = switchUI;
    this.toolbarLayout = toolbarLayout;
    this.tvBonusAmount = tvBonusAmount;
    this.tvBonusIcon = tvBonusIcon;
    this.tvBonusPoints = tvBonusPoints;
    this.tvDisableTag = tvDisableTag;
    this.tvSoonPointsDetail = tvSoonPointsDetail;
    this.txtPaymentCode = txtPaymentCode;
    this.txtPaymentCodeName = txtPaymentCodeName;
  }

  /**
   * Abstract, so storing the value in mMModel and any rebinding it causes happen in the subclass;
   * null is accepted.
   */
  public abstract void setMModel(@Nullable PaymentScanQRcodeModel mModel);

  @Nullable
  public PaymentScanQRcodeModel getMModel() {
    return mMModel;
  }

  /**
   * Same contract as setMModel, for the presenter variable.
   */
  public abstract void setMPresenter(@Nullable PaymentScanQRcodePresenter mPresenter);

  @Nullable
  public PaymentScanQRcodePresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * Delegates to the deprecated four-argument overload using DataBindingUtil's default component.
   */
  @NonNull
  public static BelverenSdkActivityPaymentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated component overload.
   */
  @NonNull
  public static BelverenSdkActivityPaymentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of this layout; binding uses the default component.
   */
  @NonNull
  public static BelverenSdkActivityPaymentScanQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through unchanged as the binding component and may be null.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentScanQrcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id under root and returns the binding DataBindingUtil
    // creates for it, typed by the explicit type argument.
    return ViewDataBinding.<BelverenSdkActivityPaymentScanQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_scan_qrcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentScanQrcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityPaymentScanQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_scan_qrcode, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentScanQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding's static bind returns the base ViewDataBinding
    // type.
    return (BelverenSdkActivityPaymentScanQrcodeBinding)bind(component, view, R.layout.belveren_sdk_activity_payment_scan_qrcode);
  }
}
