/*
 * Typed binding for the fragment_ebike_register_terms layout. It keeps the page's TermsViewModel
 * and offers static ways to inflate that layout or to bind an already inflated view of it.
 * Overloads without a component argument supply DataBindingUtil's default component and forward to
 * the component-taking forms, which do the work through ViewDataBinding.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import tw.com.belveren.core.terms.viewmodel.TermsViewModel;

public abstract class FragmentEbikeRegisterTermsBinding extends ViewDataBinding {
  @Bindable
  protected TermsViewModel mViewModel;

  /**
   * The concrete class passes 1 here, the one observed slot, which onFieldChange maps to the
   * included terms binding.
   */
  protected FragmentEbikeRegisterTermsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The page's terms view model, handed to the included terms layout (fragment_terms).
   */
  public abstract void setViewModel(@Nullable TermsViewModel viewModel);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public TermsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEbikeRegisterTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ebike_register_terms, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEbikeRegisterTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEbikeRegisterTermsBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.fragment_ebike_register_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEbikeRegisterTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout parameters apply and the returned view is
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEbikeRegisterTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEbikeRegisterTermsBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.fragment_ebike_register_terms, null, false, component);
  }

  public static FragmentEbikeRegisterTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEbikeRegisterTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the binding found or created for it is cast to
    // this type.
    return (FragmentEbikeRegisterTermsBinding)bind(component, view, tw.com.belveren.core.R.layout.fragment_ebike_register_terms);
  }
}
