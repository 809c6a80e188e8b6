/*
 * Exposes the btnConfirm text view, webView and webviewInfoProgressBar of the
 * fragment_second_pay_tool_instructions layout, and provides static factories that inflate that
 * layout or wrap a view already inflated from it. Every factory passes the layout id to
 * ViewDataBinding, which creates the concrete binding, and the constructor only stores the three
 * views. No bindable variable or view model is declared here, so callers set these views directly.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class FragmentSecondPayToolInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webviewInfoProgressBar;

  protected FragmentSecondPayToolInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, WebView webView,
      ProgressBar webviewInfoProgressBar) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.webView = webView;
    this.webviewInfoProgressBar = webviewInfoProgressBar;
  }

  @NonNull
  @Deprecated
  public static FragmentSecondPayToolInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses an explicit component; with attachToRoot true the inflated layout is added to root,
    // otherwise root only supplies layout parameters.
    return (FragmentSecondPayToolInstructionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_second_pay_tool_instructions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSecondPayToolInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSecondPayToolInstructionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_second_pay_tool_instructions, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSecondPayToolInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (FragmentSecondPayToolInstructionsBinding)bind(component, view, R.layout.fragment_second_pay_tool_instructions);
  }

  @Nullable
  public static FragmentSecondPayToolInstructionsBinding bind(@NonNull View view) {
    // Same as the deprecated bind, but with the default component from DataBindingUtil.
    return (FragmentSecondPayToolInstructionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_second_pay_tool_instructions);
  }

  @Nullable
  public static FragmentSecondPayToolInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and attachToRoot false give a hierarchy with no parent.
    return ViewDataBinding.<FragmentSecondPayToolInstructionsBinding>inflateInternal(inflater, R.layout.fragment_second_pay_tool_instructions, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentSecondPayToolInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil instead of a caller-supplied one.
    return ViewDataBinding.<FragmentSecondPayToolInstructionsBinding>inflateInternal(inflater, R.layout.fragment_second_pay_tool_instructions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
