/*
 * Declares the view fields and the bindable model and presenter slots for the security-number
 * password screen, and leaves both setters to a subclass. The static inflate and bind methods all
 * resolve to the same layout. They differ only in the parent, the attach flag and the component
 * they use, which defaults to DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.lanrifen.keyboard.NativeKeyboardPasswordLayout;
import tw.com.belveren.core.R;
import tw.com.belveren.core.verify.model.VerifySecurityNumPwdModel;
import tw.com.belveren.core.verify.presenter.VerifySecurityNumPwdPresenter;

public abstract class BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final NativeKeyboardPasswordLayout nkplSecurityDwp;

  @NonNull
  public final TextView tvEPaymentAccount;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPwdHint;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvToVerifyBiometric;

  /**
   * Returned by getModel as stored, so it is null until a model has been set.
   */
  @Bindable
  protected VerifySecurityNumPwdModel mModel;

  @Bindable
  protected VerifySecurityNumPwdPresenter mPresenter;

  /**
   * Receives views already located in the inflated layout; _localFieldCount is passed unchanged to
   * the base class, which sizes its observable-field slots from it.
   */
  protected BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Guideline guideline14,
      NativeKeyboardPasswordLayout nkplSecurityDwp, TextView tvEPaymentAccount,
      TextView tvForgetPwd, TextView tvPwdHint, TextView tvPwdTitle, TextView tvToVerifyBiometric) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline14 = guideline14;
    this.nkplSecurityDwp = nkplSecurityDwp;
    this.tvEPaymentAccount = tvEPaymentAccount;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPwdHint = tvPwdHint;
    this.tvPwdTitle = tvPwdTitle;
    this.tvToVerifyBiometric = tvToVerifyBiometric;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model is stored and applied to the views.
   */
  public abstract void setModel(@Nullable VerifySecurityNumPwdModel verifySecurityNumPwdModel);

  @Nullable
  public VerifySecurityNumPwdModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable VerifySecurityNumPwdPresenter presenter);

  @Nullable
  public VerifySecurityNumPwdPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates the layout with root as the parent and attaches the new view to it only when
   * attachToRoot is true; root may be null.
   */
  public static BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_verify_identity_security_num_pwd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument inflate but uses a caller-supplied component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_verify_identity_security_num_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_verify_identity_security_num_pwd, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_verify_identity_security_num_pwd, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one, using the
   * given component.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding)bind(component, view, R.layout.belveren_sdk_fragment_verify_identity_security_num_pwd);
  }

  /**
   * Binds with the default component; the cast assumes the view was inflated from this layout.
   */
  public static BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding bind(@NonNull View view) {
    return (BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_verify_identity_security_num_pwd);
  }
}
