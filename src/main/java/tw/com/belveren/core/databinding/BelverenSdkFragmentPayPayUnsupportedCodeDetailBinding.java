/*
 * Declares typed handles for a layout's toolbar, title and content text views, together with the
 * static calls that inflate that layout or bind a view already inflated from it. Each call passes
 * the layout id to ViewDataBinding, which creates the concrete subclass, and its constructor fills
 * the three final fields once. Deprecated overloads accept a binding component; the others use
 * DataBindingUtil's default.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass the toolbar, then content, then title. tvTitle is an AppCompatTextView while
   * tvContent is a plain TextView, so the view in each slot must have a matching type or the
   * subclass's cast fails at runtime.
   */
  protected BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ToolbarLayout toolbarLayout, TextView tvContent,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_unsupported_code_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_unsupported_code_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from
    // belveren_sdk_fragment_pay_pay_unsupported_code_detail.
    return (BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding)bind(component, view, R.layout.belveren_sdk_fragment_pay_pay_unsupported_code_detail);
  }

  public static BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding bind(@NonNull View view) {
      // Uses DataBindingUtil's default component, which is null unless one was set. The same
      // layout check applies as in the overload above.
      return (BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_pay_pay_unsupported_code_detail);
  }

  public static BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
      // Returns a detached binding; the caller adds its root view, from getRoot(), to a parent.
      return ViewDataBinding.<BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_unsupported_code_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Like the deprecated four-argument inflate, but it supplies the default component.
      return ViewDataBinding.<BelverenSdkFragmentPayPayUnsupportedCodeDetailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_unsupported_code_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
