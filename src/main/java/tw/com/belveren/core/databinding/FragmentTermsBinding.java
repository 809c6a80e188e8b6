/*
 * Declares the views of the fragment_terms layout (a button, a checkbox and a WebView) and its
 * TermsViewModel variable, plus static methods that inflate or bind that layout. A concrete
 * subclass supplies setViewModel, while getViewModel reads the shared mViewModel field.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.terms.viewmodel.TermsViewModel;

public abstract class FragmentTermsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonDetermine;

  @NonNull
  public final CheckBox chkDefault;

  @NonNull
  public final WebView webview;

  /**
   * Returned by getViewModel; it stays null until a view model is assigned.
   */
  @Bindable
  protected TermsViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the three views arrive already
   * found in the inflated layout.
   */
  protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonDetermine, CheckBox chkDefault, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDetermine = buttonDetermine;
    this.chkDefault = chkDefault;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable TermsViewModel viewModel);

  @Nullable
  public TermsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads that take an explicit component are deprecated. The later overloads pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without being attached.
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for a view inflated from
    // fragment_terms.
    return (FragmentTermsBinding)bind(component, view, R.layout.fragment_terms);
  }

  public static FragmentTermsBinding bind(@NonNull View view) {
    return (FragmentTermsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_terms);
  }

  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
