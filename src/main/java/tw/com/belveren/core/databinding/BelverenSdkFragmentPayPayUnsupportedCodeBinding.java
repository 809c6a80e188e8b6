/*
 * Declares typed handles for the six id'd views of one layout and the static ways to get a binding
 * for it. A binding comes either from inflating the layout or from attaching to a view already
 * inflated from it. Every path hands the layout id to ViewDataBinding, which creates the concrete
 * subclass, and that subclass's constructor fills the final fields once. Overloads taking a
 * component use it as given; the rest use DataBindingUtil's default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;

public abstract class BelverenSdkFragmentPayPayUnsupportedCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMoreDetail;

  @NonNull
  public final MaterialButton btnUnderstand;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Subclasses pass views cast from the mapped slots. Argument order must match these parameters:
   * both buttons share a type, as do both text views, so a swap would still compile but bind the
   * wrong view.
   */
  protected BelverenSdkFragmentPayPayUnsupportedCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnMoreDetail, MaterialButton btnUnderstand,
      ImageView imageView, LinearLayoutCompat linearLayoutCompat, TextView textView1,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreDetail = btnMoreDetail;
    this.btnUnderstand = btnUnderstand;
    this.imageView = imageView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentPayPayUnsupportedCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given, it supplies layout parameters, and attachToRoot decides whether the new
    // view is also added to it.
    return ViewDataBinding.<BelverenSdkFragmentPayPayUnsupportedCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_unsupported_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentPayPayUnsupportedCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to take layout parameters from.
    return ViewDataBinding.<BelverenSdkFragmentPayPayUnsupportedCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_unsupported_code, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentPayPayUnsupportedCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from belveren_sdk_fragment_pay_pay_unsupported_code, or the cast to this
    // type fails.
    return (BelverenSdkFragmentPayPayUnsupportedCodeBinding)bind(component, view, R.layout.belveren_sdk_fragment_pay_pay_unsupported_code);
  }

  public static BelverenSdkFragmentPayPayUnsupportedCodeBinding bind(@NonNull View view) {
      // Same as the deprecated bind but with DataBindingUtil's default component, which is null
      // unless one was set through setDefaultComponent.
      return (BelverenSdkFragmentPayPayUnsupportedCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_pay_pay_unsupported_code);
  }

  public static BelverenSdkFragmentPayPayUnsupportedCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
      // Returns a detached binding; the caller adds getRoot() to a parent.
      return ViewDataBinding.<BelverenSdkFragmentPayPayUnsupportedCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_unsupported_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentPayPayUnsupportedCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Same as the deprecated three-argument inflate, but with the default component.
      return ViewDataBinding.<BelverenSdkFragmentPayPayUnsupportedCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_unsupported_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
