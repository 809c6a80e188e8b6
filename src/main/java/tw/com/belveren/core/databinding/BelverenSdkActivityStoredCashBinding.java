/*
 * Abstract binding for the stored-cash screen that exposes fifteen views as public final fields
 * and one bindable TopUpCashModel. Every static inflate and bind method targets
 * belveren_sdk_activity_stored_cash. BelverenSdkActivityStoredCashBindingImpl fills the fields
 * from its mapped view array and implements setMModel, which feeds the model's edtAmount into the
 * amount editor.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.topup.model.TopUpCashModel;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * Binding for belveren_sdk_activity_stored_cash. It holds the toolbar, preset amount views, amount
 * editor and limit and error text, plus a nullable TopUpCashModel variable.
 */
public abstract class BelverenSdkActivityStoredCashBinding extends ViewDataBinding {
  @NonNull
  public final TextView AvailableTopUp;

  /**
   * The six amount fields are declared in string order, not by value: amount1000, amount2000 and
   * amount3000 come before amount500, and the constructor parameters follow the same order.
   */
  @NonNull
  public final TextView amount100;

  @NonNull
  public final TextView amount1000;

  @NonNull
  public final TextView amount2000;

  @NonNull
  public final TextView amount3000;

  @NonNull
  public final TextView amount500;

  @NonNull
  public final TextView amount5000;

  @NonNull
  public final TextView btnOk;

  /**
   * The only view the binding writes: the Impl sets its text from the model's edtAmount and writes
   * edits back into that field.
   */
  @NonNull
  public final PPEditText edtAmount;

  @NonNull
  public final FrameLayout edtFocus;

  @NonNull
  public final LinearLayout lyMonthlyLimit;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvMonthlyLimit;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLimitinfo;

  @Bindable
  protected TopUpCashModel mMModel;

  /**
   * Arguments must come in this exact order; the Impl passes its array slots positionally, so
   * swapping two TextView parameters would still compile yet bind the wrong views, e.g. txtError
   * and txtLimitinfo.
   */
  protected BelverenSdkActivityStoredCashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView AvailableTopUp, TextView amount100, TextView amount1000,
      TextView amount2000, TextView amount3000, TextView amount500, TextView amount5000,
      TextView btnOk, PPEditText edtAmount, FrameLayout edtFocus, LinearLayout lyMonthlyLimit,
      ToolbarLayout toolbarLayout, TextView tvMonthlyLimit, TextView txtError,
      TextView txtLimitinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AvailableTopUp = AvailableTopUp;
    this.amount100 = amount100;
    this.amount1000 = amount1000;
    this.amount2000 = amount2000;
    this.amount3000 = amount3000;
    this.amount500 = amount500;
    this.amount5000 = amount5000;
    this.btnOk = btnOk;
    this.edtAmount = edtAmount;
    this.edtFocus = edtFocus;
    this.lyMonthlyLimit = lyMonthlyLimit;
    this.toolbarLayout = toolbarLayout;
    this.tvMonthlyLimit = tvMonthlyLimit;
    this.txtError = txtError;
    this.txtLimitinfo = txtLimitinfo;
  }

  /**
   * Implemented in BelverenSdkActivityStoredCashBindingImpl, which marks the model dirty and
   * schedules a rebind.
   */
  public abstract void setMModel(@Nullable TopUpCashModel mModel);

  /**
   * Returns the last model passed to setMModel, or null if none was set yet.
   */
  @Nullable
  public TopUpCashModel getMModel() {
    return mMModel;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityStoredCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that passes the caller's component instead of DataBindingUtil's default,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<BelverenSdkActivityStoredCashBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_cash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityStoredCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityStoredCashBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_cash, null, false, component);
  }

  @NonNull
  public static BelverenSdkActivityStoredCashBinding bind(@NonNull View view) {
    // Wraps an existing view tree of this layout rather than inflating; the cast holds only when
    // the view was inflated from belveren_sdk_activity_stored_cash.
    return (BelverenSdkActivityStoredCashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_stored_cash);
  }

  @Deprecated
  public static BelverenSdkActivityStoredCashBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityStoredCashBinding) bind(component, view, R.layout.belveren_sdk_activity_stored_cash);
  }

  @NonNull
  public static BelverenSdkActivityStoredCashBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityStoredCashBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_cash, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivityStoredCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Recommended overload: parent supplies layout parameters even when attachToParent is false.
    return ViewDataBinding.<BelverenSdkActivityStoredCashBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_cash, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
