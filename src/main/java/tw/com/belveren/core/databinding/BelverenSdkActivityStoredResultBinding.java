/*
 * Abstract binding for the stored-value result screen that exposes nine views as public final
 * fields and nothing else. All static inflate and bind overloads resolve to
 * belveren_sdk_activity_stored_result. The deprecated pair passes a caller-supplied component, and
 * the rest use DataBindingUtil's default. The constructor only forwards the root to the base class
 * and stores each view.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowItemPaymentResult;

/**
 * Binding for belveren_sdk_activity_stored_result. It declares no variables, so caller code fills
 * the amount, status, result image and the balance, source and time rows.
 */
public abstract class BelverenSdkActivityStoredResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView Amount;

  @NonNull
  public final MaterialButton addOk;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final LinearLayout llSuccess;

  /**
   * The three row fields share the RowItemPaymentResult type, so they are easy to swap by mistake
   * in a positional constructor call.
   */
  @NonNull
  public final RowItemPaymentResult rowBalance;

  @NonNull
  public final RowItemPaymentResult rowSource;

  @NonNull
  public final RowItemPaymentResult rowTime;

  @NonNull
  public final TextView tvTopUpStatus;

  @NonNull
  public final TextView txtFailMsg;

  /**
   * Parameter order is the fields' string order, from Amount to txtFailMsg; a subclass passing
   * views positionally must match it exactly, since the types repeat: three TextView and three
   * RowItemPaymentResult.
   */
  protected BelverenSdkActivityStoredResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView Amount, MaterialButton addOk, ImageView imgResult,
      LinearLayout llSuccess, RowItemPaymentResult rowBalance, RowItemPaymentResult rowSource,
      RowItemPaymentResult rowTime, TextView tvTopUpStatus, TextView txtFailMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Amount = Amount;
    this.addOk = addOk;
    this.imgResult = imgResult;
    this.llSuccess = llSuccess;
    this.rowBalance = rowBalance;
    this.rowSource = rowSource;
    this.rowTime = rowTime;
    this.tvTopUpStatus = tvTopUpStatus;
    this.txtFailMsg = txtFailMsg;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityStoredResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated: uses the caller's component in place of the default one and attaches to root
    // only when attachToRoot is true.
    return ViewDataBinding.<BelverenSdkActivityStoredResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityStoredResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityStoredResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_result, null, false, component);
  }

  @NonNull
  public static BelverenSdkActivityStoredResultBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a fresh tree; the cast
    // holds only for views from this layout.
    return (BelverenSdkActivityStoredResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_stored_result);
  }

  @Deprecated
  public static BelverenSdkActivityStoredResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityStoredResultBinding) bind(component, view, R.layout.belveren_sdk_activity_stored_result);
  }

  @NonNull
  public static BelverenSdkActivityStoredResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until it is added
    // to a container.
    return ViewDataBinding.<BelverenSdkActivityStoredResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivityStoredResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Preferred when a parent exists: the parent supplies layout params even if attachToParent is
    // false.
    return ViewDataBinding.<BelverenSdkActivityStoredResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_result, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
