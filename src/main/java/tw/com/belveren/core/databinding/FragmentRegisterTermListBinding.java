/*
 * Exposes the views of the fragment_register_term_list layout and two view-model references, and
 * offers static inflate and bind factories that all pass that single layout id to ViewDataBinding.
 * The ten view fields are fixed once in the constructor from whatever a subclass passes in. The
 * two view models live in protected fields that the subclass's setters write. A caller inflates or
 * binds first, then calls setLoginRegisterViewModel and setViewModel. Until those calls, both
 * getters return null.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.register.presenter.RegisterTermsListViewModel;
import tw.com.belveren.core.register.viewmodel.LoginRegisterViewModel;

/**
 * Kept abstract because both view-model setters have no body here, so a concrete subclass must
 * store the value and schedule the view refresh itself.
 */
public abstract class FragmentRegisterTermListBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDetermine;

  @NonNull
  public final CheckBox checkboxAgreeAll;

  @NonNull
  public final CheckBox checkboxCommonUserService;

  @NonNull
  public final CheckBox checkboxFamiShareTerms;

  @NonNull
  public final CheckBox checkboxPrivacyTerms;

  @NonNull
  public final TextView tvAgreeAll;

  @NonNull
  public final TextView tvCommonUserService;

  @NonNull
  public final TextView tvFamiShareTerms;

  @NonNull
  public final TextView tvPrivacyTerms;

  @NonNull
  public final TextView tvRead;

  /**
   * Stays null until setLoginRegisterViewModel runs, and every read of it in the subclass checks
   * for null first, so an unset model leaves views at defaults rather than failing.
   */
  @Bindable
  protected LoginRegisterViewModel mLoginRegisterViewModel;

  /**
   * Only consulted when a term title or buttonDetermine is clicked; no view value is computed from
   * it.
   */
  @Bindable
  protected RegisterTermsListViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable slots used by updateRegistration;
   * the view arguments are stored exactly as given.
   */
  protected FragmentRegisterTermListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonDetermine, CheckBox checkboxAgreeAll, CheckBox checkboxCommonUserService,
      CheckBox checkboxFamiShareTerms, CheckBox checkboxPrivacyTerms, TextView tvAgreeAll,
      TextView tvCommonUserService, TextView tvFamiShareTerms, TextView tvPrivacyTerms,
      TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDetermine = buttonDetermine;
    this.checkboxAgreeAll = checkboxAgreeAll;
    this.checkboxCommonUserService = checkboxCommonUserService;
    this.checkboxFamiShareTerms = checkboxFamiShareTerms;
    this.checkboxPrivacyTerms = checkboxPrivacyTerms;
    this.tvAgreeAll = tvAgreeAll;
    this.tvCommonUserService = tvCommonUserService;
    this.tvFamiShareTerms = tvFamiShareTerms;
    this.tvPrivacyTerms = tvPrivacyTerms;
    this.tvRead = tvRead;
  }

  public abstract void setLoginRegisterViewModel(@Nullable LoginRegisterViewModel loginRegisterViewModel);

  @Nullable
  public RegisterTermsListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RegisterTermsListViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getLoginRegisterViewModel() {
    return mLoginRegisterViewModel;
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies layout params.
   */
  @NonNull
  public static FragmentRegisterTermListBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
    return ViewDataBinding.<FragmentRegisterTermListBinding>inflateInternal(inflater, R.layout.fragment_register_term_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to a null parent and false, so the root gets no container layout params until it is
   * attached elsewhere.
   */
  @NonNull
  public static FragmentRegisterTermListBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRegisterTermListBinding>inflateInternal(inflater, R.layout.fragment_register_term_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the DataBindingComponent instead of the default one; the argument is
   * handed through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterTermListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (FragmentRegisterTermListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_register_term_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterTermListBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRegisterTermListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_register_term_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_register_term_list, using the default component.
   */
  @NonNull
  public static FragmentRegisterTermListBinding bind(@NonNull View view) {
    return (FragmentRegisterTermListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_term_list);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterTermListBinding bind(View view, Object component) {
    return (FragmentRegisterTermListBinding)bind(component, view, R.layout.fragment_register_term_list);
  }
}
