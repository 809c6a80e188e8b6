/*
 * Declares typed handles to the views of the transaction record detail layout and one bindable
 * variable, a TransactionRecordDetailViewModel. Static factories inflate the layout or bind an
 * existing view from it. In every factory, ViewDataBinding receives the layout resource and builds
 * the concrete subclass. That subclass locates the views, passes them to the protected
 * constructor, and implements setViewModel. setViewModel writes mViewModel, and getViewModel reads
 * it back.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordDetailViewModel;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class ActivityTransactionRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnRefund;

  @NonNull
  public final AppCompatTextView btnTrans;

  @NonNull
  public final CardView cvBarCode;

  @NonNull
  public final CardView cvRecordInfo;

  @NonNull
  public final AppCompatImageView imgBarCode;

  @NonNull
  public final ShapeableImageView imgTargetAccount;

  @NonNull
  public final LinearLayout layTargetInfo;

  @NonNull
  public final RecyclerView rvRecordInfo;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView txtAnnouncement;

  @NonNull
  public final AppCompatTextView txtBankAccountId;

  @NonNull
  public final AppCompatTextView txtBarCode;

  @NonNull
  public final AppCompatTextView txtTargetName;

  @NonNull
  public final AppCompatTextView txtTransAmount;

  @NonNull
  public final AppCompatTextView txtTransAmountTitle;

  @NonNull
  public final AppCompatTextView txtTransactionStatusTitle;

  @NonNull
  public final View vInfoLine;

  /**
   * Holds the model read by the concrete subclass when it binds and when it handles clicks; it
   * stays null until setViewModel is called.
   */
  @Bindable
  protected TransactionRecordDetailViewModel mViewModel;

  /**
   * Parameter order must match the subclass's super call position for position, because each
   * argument is a cast slot of the bindings array; a mismatch assigns the wrong view or throws
   * ClassCastException.
   */
  protected ActivityTransactionRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnRefund, AppCompatTextView btnTrans,
      CardView cvBarCode, CardView cvRecordInfo, AppCompatImageView imgBarCode,
      ShapeableImageView imgTargetAccount, LinearLayout layTargetInfo, RecyclerView rvRecordInfo,
      ToolbarLayout toolbarLayout, AppCompatTextView txtAnnouncement,
      AppCompatTextView txtBankAccountId, AppCompatTextView txtBarCode,
      AppCompatTextView txtTargetName, AppCompatTextView txtTransAmount,
      AppCompatTextView txtTransAmountTitle, AppCompatTextView txtTransactionStatusTitle,
      View vInfoLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefund = btnRefund;
    this.btnTrans = btnTrans;
    this.cvBarCode = cvBarCode;
    this.cvRecordInfo = cvRecordInfo;
    this.imgBarCode = imgBarCode;
    this.imgTargetAccount = imgTargetAccount;
    this.layTargetInfo = layTargetInfo;
    this.rvRecordInfo = rvRecordInfo;
    this.toolbarLayout = toolbarLayout;
    this.txtAnnouncement = txtAnnouncement;
    this.txtBankAccountId = txtBankAccountId;
    this.txtBarCode = txtBarCode;
    this.txtTargetName = txtTargetName;
    this.txtTransAmount = txtTransAmount;
    this.txtTransAmountTitle = txtTransAmountTitle;
    this.txtTransactionStatusTitle = txtTransactionStatusTitle;
    this.vInfoLine = vInfoLine;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, since views are
   * refreshed from that field.
   */
  public abstract void setViewModel(@Nullable TransactionRecordDetailViewModel viewModel);

  /**
   * Returns whatever setViewModel stored last, or null if it was never called.
   */
  public TransactionRecordDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Deprecated variant taking an explicit component; root is the parent, and attachToRoot decides
   * whether the inflated view is added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityTransactionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTransactionRecordDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_record_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller must place the returned root view.
   */
  @NonNull
  @Deprecated
  public static ActivityTransactionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTransactionRecordDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_record_detail, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_transaction_record_detail.
   */
  @Deprecated
  public static ActivityTransactionRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransactionRecordDetailBinding)bind(component, view, R.layout.activity_transaction_record_detail);
  }

  /**
   * Same as the deprecated form, but the component comes from
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityTransactionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityTransactionRecordDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_record_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation with the default component; the caller attaches the root.
   */
  @NonNull
  public static ActivityTransactionRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTransactionRecordDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_record_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already-inflated root view using the default component.
   */
  public static ActivityTransactionRecordDetailBinding bind(@NonNull View view) {
    return (ActivityTransactionRecordDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transaction_record_detail);
  }
}
