/*
 * Gives typed access to the views of the include_layout_confirm_withdraw layout: nine TextViews
 * and one LinearLayout, held as final fields that are set once in the constructor. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind attaches
 * to a view already inflated from that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take one.
 * IncludeLayoutConfirmWithdrawBindingImpl looks up each view and passes it up to the constructor,
 * so callers read the fields directly.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class IncludeLayoutConfirmWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TotalCoins;

  @NonNull
  public final android.widget.TextView bankInfo;

  @NonNull
  public final android.widget.TextView belveRenAccount;

  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnCheck;

  @NonNull
  public final android.widget.TextView checkAlert;

  /**
   * The only field that is a LinearLayout rather than a TextView; the subclass casts bindings slot
   * 7 to this type.
   */
  @NonNull
  public final android.widget.LinearLayout lyHandleCharge;

  @NonNull
  public final android.widget.TextView tvWithdrawalAmount;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtHandlingCharge;

  /**
   * The views arrive in the order the subclass takes them from its bindings array, slots 1 through
   * 10. _localFieldCount is the number of observed fields the subclass tracks, which is 0 for this
   * layout.
   */
  protected IncludeLayoutConfirmWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView TotalCoins, android.widget.TextView bankInfo, android.widget.TextView belveRenAccount, android.widget.TextView btnCancel, android.widget.TextView btnCheck, android.widget.TextView checkAlert, android.widget.LinearLayout lyHandleCharge, android.widget.TextView tvWithdrawalAmount, android.widget.TextView txtDate, android.widget.TextView txtHandlingCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TotalCoins = TotalCoins;
    this.bankInfo = bankInfo;
    this.belveRenAccount = belveRenAccount;
    this.btnCancel = btnCancel;
    this.btnCheck = btnCheck;
    this.checkAlert = checkAlert;
    this.lyHandleCharge = lyHandleCharge;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.txtDate = txtDate;
    this.txtHandlingCharge = txtHandlingCharge;
  }

  @NonNull
  public static IncludeLayoutConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_layout_confirm_withdraw, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeLayoutConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // here by the explicit type argument.
    return ViewDataBinding.<IncludeLayoutConfirmWithdrawBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.include_layout_confirm_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that takes no layout
    // parameters from any parent.
    return ViewDataBinding.<IncludeLayoutConfirmWithdrawBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.include_layout_confirm_withdraw, null, false, component);
  }

  public static IncludeLayoutConfirmWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutConfirmWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_layout_confirm_withdraw, since the
    // lookup is keyed by that layout id.
    return (IncludeLayoutConfirmWithdrawBinding)bind(component, view, tw.com.belveren.core.R.layout.include_layout_confirm_withdraw);
  }
}
