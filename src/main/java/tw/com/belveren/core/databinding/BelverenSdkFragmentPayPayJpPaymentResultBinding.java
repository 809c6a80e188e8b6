/*
 * Gives typed access to a payment result layout: a ConstraintLayout root holding a toolbar, a
 * RowAlert, a WebView with a ProgressBar, and a MaterialButton. The static bind and inflate
 * methods pass the layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass passes the views it finds to the protected constructor, which fills the public final
 * fields. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowAlert;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class BelverenSdkFragmentPayPayJpPaymentResultBinding extends ViewDataBinding {

  @NonNull
  public static BelverenSdkFragmentPayPayJpPaymentResultBinding bind(@NonNull android.view.View view) {
    // Binds an already inflated tree. The layout id passed here selects the binding type, so the
    // view must come from this payment result layout.
    return (BelverenSdkFragmentPayPayJpPaymentResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_pay_pay_jp_payment_result);
  }

  @NonNull
  public static BelverenSdkFragmentPayPayJpPaymentResultBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // No parent and no attachment, so the caller is responsible for placing the returned root.
    return ViewDataBinding.<BelverenSdkFragmentPayPayJpPaymentResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_jp_payment_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentPayPayJpPaymentResultBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given and attachToParent is false, the parent only shapes the root's layout
    // parameters.
    return ViewDataBinding.<BelverenSdkFragmentPayPayJpPaymentResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_jp_payment_result, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public final MaterialButton btnSwitchTransactionDetail;

  /**
   * Unlike the other fields, main is the layout's root view itself rather than a child found by
   * id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final RowAlert tvNotice;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webviewInfoProgressBar;

  /**
   * Fields are assigned in parameter order, and subclasses supply the views by position.
   * Reordering the parameters here would therefore swap views between fields.
   */
  protected BelverenSdkFragmentPayPayJpPaymentResultBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton btnSwitchTransactionDetail, ConstraintLayout main, ToolbarLayout toolbarLayout, RowAlert tvNotice,
      WebView webView, ProgressBar webviewInfoProgressBar) {
    super(bindingComponent, root, localFieldCount);
    this.btnSwitchTransactionDetail = btnSwitchTransactionDetail;
    this.main = main;
    this.toolbarLayout = toolbarLayout;
    this.tvNotice = tvNotice;
    this.webView = webView;
    this.webviewInfoProgressBar = webviewInfoProgressBar;
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentPayPayJpPaymentResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Takes an explicit component in place of the default; otherwise it matches the three-argument
    // inflate.
    return (BelverenSdkFragmentPayPayJpPaymentResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_jp_payment_result, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentPayPayJpPaymentResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BelverenSdkFragmentPayPayJpPaymentResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_jp_payment_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentPayPayJpPaymentResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds with an explicit component; otherwise it matches bind(View).
    return (BelverenSdkFragmentPayPayJpPaymentResultBinding) ViewDataBinding.bind(component, view, R.layout.belveren_sdk_fragment_pay_pay_jp_payment_result);
  }
}
