/*
 * Abstract data binding class for the transaction detail receive layout. It keeps final references
 * to that layout's list container, its RecyclerView and its title TextViews, and it declares two
 * bindable variables, a model and a presenter. Its static factories inflate or bind the same
 * layout resource through ViewDataBinding and return this type. The binding component is either
 * passed in by the caller or taken from DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.model.TransactionDetailReceiveModel;
import tw.com.belveren.core.transactionhistory.presenter.TransactionDetailReceivePresenter;

/**
 * Only the getters are concrete here: the model and presenter setters are abstract, so storing a
 * value and refreshing the views is left to a subclass.
 */
public abstract class BelverenSdkFragmentTransactionDetailReceiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llListItem;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAppropriationDateTitle;

  @NonNull
  public final TextView tvCustomerNameTitle;

  @NonNull
  public final TextView tvDiscountBonusTitle;

  @NonNull
  public final TextView tvEscrowStatusTitle;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  @NonNull
  public final TextView tvReceiveAmountTitle;

  @NonNull
  public final TextView tvReceiveFeeTitle;

  @NonNull
  public final TextView tvTradeAmountTitle;

  @NonNull
  public final TextView tvTradeNoTitle;

  @NonNull
  public final TextView tvTransactionDateTitle;

  @NonNull
  public final TextView tvTransactionStatusTitle;

  @NonNull
  public final TextView tvTransactionTypeTitle;

  /**
   * The getter returns this field as it stands, so it stays null until a subclass's setModel
   * assigns it.
   */
  @Bindable
  protected TransactionDetailReceiveModel mModel;

  @Bindable
  protected TransactionDetailReceivePresenter mPresenter;

  /**
   * The first three arguments go straight to ViewDataBinding. Each remaining argument is a view
   * from the layout, kept in a public final field so callers can reach it without calling
   * findViewById.
   */
  protected BelverenSdkFragmentTransactionDetailReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llListItem, RecyclerView rvList,
      TextView tvAppropriationDateTitle, TextView tvCustomerNameTitle,
      TextView tvDiscountBonusTitle, TextView tvEscrowStatusTitle, TextView tvPaymentTypeTitle,
      TextView tvReceiveAmountTitle, TextView tvReceiveFeeTitle, TextView tvTradeAmountTitle,
      TextView tvTradeNoTitle, TextView tvTransactionDateTitle, TextView tvTransactionStatusTitle,
      TextView tvTransactionTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llListItem = llListItem;
    this.rvList = rvList;
    this.tvAppropriationDateTitle = tvAppropriationDateTitle;
    this.tvCustomerNameTitle = tvCustomerNameTitle;
    this.tvDiscountBonusTitle = tvDiscountBonusTitle;
    this.tvEscrowStatusTitle = tvEscrowStatusTitle;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
    this.tvReceiveAmountTitle = tvReceiveAmountTitle;
    this.tvReceiveFeeTitle = tvReceiveFeeTitle;
    this.tvTradeAmountTitle = tvTradeAmountTitle;
    this.tvTradeNoTitle = tvTradeNoTitle;
    this.tvTransactionDateTitle = tvTransactionDateTitle;
    this.tvTransactionStatusTitle = tvTransactionStatusTitle;
    this.tvTransactionTypeTitle = tvTransactionTypeTitle;
  }

  /**
   * The parameter is nullable, so a subclass has to accept null as a way to clear the model.
   */
  public abstract void setModel(@Nullable TransactionDetailReceiveModel model);

  @Nullable
  public TransactionDetailReceiveModel getModel() {
    return mModel;
  }

  /**
   * Same contract as setModel: null is accepted, and getPresenter returns whatever the subclass
   * stored.
   */
  public abstract void setPresenter(@Nullable TransactionDetailReceivePresenter presenter);

  @Nullable
  public TransactionDetailReceivePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root. The caller
   * also chooses which binding component is used.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentTransactionDetailReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailReceiveBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transaction_detail_receive, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot set to false, so the view's layout params are not
   * resolved against any container.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentTransactionDetailReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailReceiveBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transaction_detail_receive, null, false, component);
  }

  /**
   * The cast is needed because the inherited bind returns the base ViewDataBinding type, and it is
   * tied to this class's layout id.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentTransactionDetailReceiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentTransactionDetailReceiveBinding)bind(component, view, R.layout.belveren_sdk_fragment_transaction_detail_receive);
  }

  /**
   * Same as the deprecated bind, except that it uses DataBindingUtil's default component.
   */
  @NonNull
  public static BelverenSdkFragmentTransactionDetailReceiveBinding bind(
      @NonNull android.view.View view) {
    return (BelverenSdkFragmentTransactionDetailReceiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_transaction_detail_receive);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static BelverenSdkFragmentTransactionDetailReceiveBinding inflate(
      @NonNull android.view.LayoutInflater layoutInflater) {
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailReceiveBinding>inflateInternal(layoutInflater, R.layout.belveren_sdk_fragment_transaction_detail_receive, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For example, a fragment's onCreateView can pass its container with attachToParent set to
   * false. The container then resolves the layout params, and the fragment machinery attaches the
   * view later.
   */
  @NonNull
  public static BelverenSdkFragmentTransactionDetailReceiveBinding inflate(
      @NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailReceiveBinding>inflateInternal(layoutInflater, R.layout.belveren_sdk_fragment_transaction_detail_receive, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
