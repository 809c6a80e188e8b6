/*
 * Declares typed references to the fifteen views of the withdraw result layout, along with the
 * static methods that inflate that layout or bind a view already inflated from it. Each inflate
 * overload passes R.layout.belveren_sdk_activity_withdraw_result to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to ViewDataBinding.bind, so
 * every path yields a binding for that one layout. A concrete subclass locates the views and
 * supplies them through the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take the component from the caller.
 * No @Bindable variables are declared, so the exposed views are the only state this type holds.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowItemPaymentResult;

public abstract class BelverenSdkActivityWithdrawResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final ImageView imgTimeIcon;

  @NonNull
  public final LinearLayout lyProcessNotice;

  /**
   * Seven fields share the RowItemPaymentResult type, and only the field name tells them apart. If
   * two of these constructor arguments are swapped, the code still compiles, but each field then
   * holds the other row.
   */
  @NonNull
  public final RowItemPaymentResult rowCreateDate;

  @NonNull
  public final RowItemPaymentResult rowHandlingCharge;

  @NonNull
  public final RowItemPaymentResult rowBelveRenAccount;

  @NonNull
  public final RowItemPaymentResult rowBelveRenCash;

  @NonNull
  public final RowItemPaymentResult rowTotalAmount;

  @NonNull
  public final RowItemPaymentResult rowTransferDate;

  @NonNull
  public final RowItemPaymentResult rowTransferInAccount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawalProcessingNotice;

  /**
   * The subclass passes the views positionally, so this parameter order must match its argument
   * order. All fifteen views are stored as given, with no null check.
   */
  protected BelverenSdkActivityWithdrawResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnOk, ImageButton ibBack, ImageView imgResult,
      ImageView imgTimeIcon, LinearLayout lyProcessNotice,
      RowItemPaymentResult rowCreateDate, RowItemPaymentResult rowHandlingCharge,
      RowItemPaymentResult rowBelveRenAccount, RowItemPaymentResult rowBelveRenCash,
      RowItemPaymentResult rowTotalAmount, RowItemPaymentResult rowTransferDate,
      RowItemPaymentResult rowTransferInAccount, TextView tvStatus, TextView tvWithdrawalAmount,
      TextView tvWithdrawalProcessingNotice) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
    // from it; the subclass passes 0 because this layout observes nothing.
    super( _bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ibBack = ibBack;
    this.imgResult = imgResult;
    this.imgTimeIcon = imgTimeIcon;
    this.lyProcessNotice = lyProcessNotice;
    this.rowCreateDate = rowCreateDate;
    this.rowHandlingCharge = rowHandlingCharge;
    this.rowBelveRenAccount = rowBelveRenAccount;
    this.rowBelveRenCash = rowBelveRenCash;
    this.rowTotalAmount = rowTotalAmount;
    this.rowTransferDate = rowTransferDate;
    this.rowTransferInAccount = rowTransferInAccount;
    this.tvStatus = tvStatus;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalProcessingNotice = tvWithdrawalProcessingNotice;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates belveren_sdk_activity_withdraw_result. root supplies the layout params, and the view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<BelverenSdkActivityWithdrawResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_withdraw_result, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false: the view is
   * inflated detached, with no parent to supply layout params.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityWithdrawResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_withdraw_result, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes view is the root of
   * belveren_sdk_activity_withdraw_result.
   */
  @Deprecated
  public static BelverenSdkActivityWithdrawResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityWithdrawResultBinding)bind(component, view, R.layout.belveren_sdk_activity_withdraw_result);
  }

    /**
     * Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
     * when none was set.
     */
    public static BelverenSdkActivityWithdrawResultBinding bind(@NonNull View view) {
        return (BelverenSdkActivityWithdrawResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_withdraw_result);
    }

    /**
     * With a null root, LayoutInflater creates no layout params for the returned root, so the
     * layout_ attributes on that root take effect only once it is added to a parent.
     */
    public static BelverenSdkActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkActivityWithdrawResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_withdraw_result, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component; with a non-null root and attachToRoot false, the view gets its
     * layout params from root but is not added to it.
     */
    @NonNull
    public static BelverenSdkActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkActivityWithdrawResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_withdraw_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
