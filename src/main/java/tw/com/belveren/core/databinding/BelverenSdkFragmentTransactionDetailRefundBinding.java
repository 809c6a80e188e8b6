/*
 * Wraps the views of the transaction-detail refund layout and the model shown in them. A caller
 * gets an instance from one of the inflate factories, which build a new view tree, or from bind,
 * which wraps a tree already inflated. All of them pass this layout's resource id to
 * ViewDataBinding, so the object returned is the concrete subclass the data-binding library maps
 * to that id. After that, the caller passes a TransactionDetailRefundModel to setModel, and
 * getModel reads back the protected mModel field.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.model.TransactionDetailRefundModel;

/**
 * Abstract binding for the belveren_sdk_fragment_transaction_detail_refund layout. Each final field
 * holds one view from it, and a subclass supplies setModel.
 */
public abstract class BelverenSdkFragmentTransactionDetailRefundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRemark;

  @NonNull
  public final LinearLayoutCompat isBonusRecycledLayout;

  @NonNull
  public final LinearLayout layAboutBonusList;

  @NonNull
  public final LinearLayout layAboutPhoneNum;

  @NonNull
  public final View lineRemark;

  @NonNull
  public final LinearLayout llListItem;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCathayBonusTitle;

  @NonNull
  public final TextView tvDiscountBonusTitle;

  @NonNull
  public final TextView tvMerchantNameTitle;

  @NonNull
  public final TextView tvPayAmountTitle;

  @NonNull
  public final TextView tvPayAmountValue;

  @NonNull
  public final TextView tvPayFeeRemark;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTradeAmountTitle;

  @NonNull
  public final TextView tvTradeNoTitle;

  @NonNull
  public final TextView tvTransactionDateTitle;

  @NonNull
  public final TextView tvTransactionStatusTitle;

  @NonNull
  public final TextView tvTransactionStatusValue;

  @NonNull
  public final TextView tvTransactionTypeTitle;

  @Bindable
  protected TransactionDetailRefundModel mModel;

  protected BelverenSdkFragmentTransactionDetailRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgRemark, LinearLayoutCompat isBonusRecycledLayout,
      LinearLayout layAboutBonusList, LinearLayout layAboutPhoneNum, View lineRemark,
      LinearLayout llListItem, RecyclerView rvList, TextView tvBonus, TextView tvCathayBonusTitle,
      TextView tvDiscountBonusTitle, TextView tvMerchantNameTitle, TextView tvPayAmountTitle,
      TextView tvPayAmountValue, TextView tvPayFeeRemark, TextView tvPaymentTypeTitle,
      TextView tvTips, TextView tvTradeAmountTitle, TextView tvTradeNoTitle,
      TextView tvTransactionDateTitle, TextView tvTransactionStatusTitle,
      TextView tvTransactionStatusValue, TextView tvTransactionTypeTitle) {
    // Java requires the superclass to be set up before any field assignment, and the root and
    // binding component are registered with it here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRemark = imgRemark;
    this.isBonusRecycledLayout = isBonusRecycledLayout;
    this.layAboutBonusList = layAboutBonusList;
    this.layAboutPhoneNum = layAboutPhoneNum;
    this.lineRemark = lineRemark;
    this.llListItem = llListItem;
    this.rvList = rvList;
    this.tvBonus = tvBonus;
    this.tvCathayBonusTitle = tvCathayBonusTitle;
    this.tvDiscountBonusTitle = tvDiscountBonusTitle;
    this.tvMerchantNameTitle = tvMerchantNameTitle;
    this.tvPayAmountTitle = tvPayAmountTitle;
    this.tvPayAmountValue = tvPayAmountValue;
    this.tvPayFeeRemark = tvPayFeeRemark;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
    this.tvTips = tvTips;
    this.tvTradeAmountTitle = tvTradeAmountTitle;
    this.tvTradeNoTitle = tvTradeNoTitle;
    this.tvTransactionDateTitle = tvTransactionDateTitle;
    this.tvTransactionStatusTitle = tvTransactionStatusTitle;
    this.tvTransactionStatusValue = tvTransactionStatusValue;
    this.tvTransactionTypeTitle = tvTransactionTypeTitle;
  }

  /**
   * The body comes from the subclass chosen when the layout is inflated; callers pass null to
   * clear the model.
   */
  public abstract void setModel(@Nullable TransactionDetailRefundModel model);

  @Nullable
  public TransactionDetailRefundModel getModel() {
    // Returns the last model stored, or null if none has been stored yet.
    return mModel;
  }

  // Dispatched through the protection layer by numeric id
  @NonNull
  public static BelverenSdkFragmentTransactionDetailRefundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent is used only to resolve the root element's layout
    // params. For example, a fragment calls inflate(inflater, container, false) and returns
    // getRoot(), and the fragment manager attaches it later.
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailRefundBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transaction_detail_refund, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentTransactionDetailRefundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root element's layout params are not resolved against any
    // container.
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailRefundBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transaction_detail_refund, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentTransactionDetailRefundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Same as the first factory, but the caller passes the binding component explicitly instead of
    // using DataBindingUtil's default.
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailRefundBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transaction_detail_refund, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentTransactionDetailRefundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Combines the parentless inflate with an explicit binding component.
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailRefundBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transaction_detail_refund, null, false, component);
  }

  @NonNull
  public static BelverenSdkFragmentTransactionDetailRefundBinding bind(@NonNull View view) {
    // Use this when the view tree was inflated elsewhere. The layout id tells the library which
    // binding to build for it, and the cast narrows the ViewDataBinding it returns to this type.
    return (BelverenSdkFragmentTransactionDetailRefundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_transaction_detail_refund);
  }

  @Deprecated
  public static BelverenSdkFragmentTransactionDetailRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Like the single-argument bind, but with an explicit binding component in place of the
    // default one.
    return (BelverenSdkFragmentTransactionDetailRefundBinding)bind(component, view, R.layout.belveren_sdk_fragment_transaction_detail_refund);
  }
}
