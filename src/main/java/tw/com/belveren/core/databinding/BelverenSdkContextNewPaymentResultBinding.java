/*
 * Declares the view fields and the view-model slot used by the payment result layout's binding,
 * plus static helpers that inflate the layout or attach to an existing view through the data
 * binding library. A subclass calls the protected constructor with views it has already located,
 * then implements setMViewModel to store the model and trigger a rebind. Every helper resolves the
 * binding through the layout id, so the object returned is the subclass the library pairs with
 * that layout.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.payment.result.NewPaymentResultViewModel;
import tw.com.belveren.core.ui.RowViewBasic;
import tw.com.belveren.core.ui.RowViewRemark;
import tw.com.belveren.core.ui.ad.AdViewUtil;

/**
 * Base binding for belveren_sdk_context_new_payment_result. It holds one field per view, each
 * assigned once in the constructor. The subclass supplies setMViewModel and the code that copies
 * model values into the rows.
 */
public abstract class BelverenSdkContextNewPaymentResultBinding extends ViewDataBinding {
  @NonNull
   public final AdViewUtil adView;

  @NonNull
   public final MaterialButton btnAdditional;

  @NonNull
   public final LinearLayout lyPaymentResultInfoMedium;

  @NonNull
   public final LinearLayout lyPaymentResultInfoTop;

  @NonNull
   public final LinearLayout lyPaymentResultNote;

  @NonNull
   public final RowViewBasic rowCathayBonus;

  @NonNull
   public final RowViewBasic rowCharge;

  @NonNull
   public final RowViewBasic rowDiscountAmount;

  @NonNull
   public final RowViewRemark rowFeedBackBonus;

  @NonNull
   public final RowViewBasic rowMerchantName;

  @NonNull
   public final RowViewRemark rowNote;

  @NonNull
   public final RowViewBasic rowPayFeeName;

  @NonNull
   public final RowViewRemark rowPaymentResultFailed;

  @NonNull
   public final RowViewBasic rowTradeAmount;

  @NonNull
   public final TextView tvPaymentResultTitle;

  @NonNull
   public final TextView tvPaymentResultTitleAmount;

  @Bindable
   protected NewPaymentResultViewModel mMViewModel;

  /**
   * Each view arrives by position and is assigned once, so the caller must pass views in exactly
   * this parameter order. _localFieldCount tells the base class how many observable slots to
   * track.
   */
  protected BelverenSdkContextNewPaymentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdViewUtil adView, MaterialButton btnAdditional,
      LinearLayout lyPaymentResultInfoMedium, LinearLayout lyPaymentResultInfoTop,
      LinearLayout lyPaymentResultNote, RowViewBasic rowCathayBonus, RowViewBasic rowCharge,
      RowViewBasic rowDiscountAmount, RowViewRemark rowFeedBackBonus, RowViewBasic rowMerchantName,
      RowViewRemark rowNote, RowViewBasic rowPayFeeName, RowViewRemark rowPaymentResultFailed,
      RowViewBasic rowTradeAmount, TextView tvPaymentResultTitle,
      TextView tvPaymentResultTitleAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnAdditional = btnAdditional;
    this.lyPaymentResultInfoMedium = lyPaymentResultInfoMedium;
    this.lyPaymentResultInfoTop = lyPaymentResultInfoTop;
    this.lyPaymentResultNote = lyPaymentResultNote;
    this.rowCathayBonus = rowCathayBonus;
    this.rowCharge = rowCharge;
    this.rowDiscountAmount = rowDiscountAmount;
    this.rowFeedBackBonus = rowFeedBackBonus;
    this.rowMerchantName = rowMerchantName;
    this.rowNote = rowNote;
    this.rowPayFeeName = rowPayFeeName;
    this.rowPaymentResultFailed = rowPaymentResultFailed;
    this.rowTradeAmount = rowTradeAmount;
    this.tvPaymentResultTitle = tvPaymentResultTitle;
    this.tvPaymentResultTitleAmount = tvPaymentResultTitleAmount;
  }

  /**
   * The implementation in this package stores the model, sets its dirty bit, notifies listeners
   * and requests a rebind.
   */
  public abstract void setMViewModel(@Nullable NewPaymentResultViewModel mViewModel);

  @Nullable
  public NewPaymentResultViewModel getMViewModel() {
    // Returns null until setMViewModel is called, and again after it is called with null.
    return mMViewModel;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkContextNewPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing component lets the caller supply its own DataBindingComponent instead of the default
    // one used by the non-deprecated overloads.
    return ViewDataBinding.<BelverenSdkContextNewPaymentResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_context_new_payment_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkContextNewPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from a container are not applied at inflation.
    return ViewDataBinding.<BelverenSdkContextNewPaymentResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_context_new_payment_result, null, false, component);
  }

  public static BelverenSdkContextNewPaymentResultBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component. The cast
    // relies on the library returning this layout's binding type.
    return (BelverenSdkContextNewPaymentResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_context_new_payment_result);
  }

  @Deprecated
  public static BelverenSdkContextNewPaymentResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkContextNewPaymentResultBinding)bind(component, view, R.layout.belveren_sdk_context_new_payment_result);
  }

  public static BelverenSdkContextNewPaymentResultBinding inflate(LayoutInflater inflater) {
    // Same as the deprecated two-argument form, but with the default component.
    return ViewDataBinding.<BelverenSdkContextNewPaymentResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_context_new_payment_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkContextNewPaymentResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Pass the intended container as parent so its layout params are applied. attachToParent
    // decides whether the root is also added to it.
    return ViewDataBinding.<BelverenSdkContextNewPaymentResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_context_new_payment_result, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
