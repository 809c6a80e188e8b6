/*
 * An abstract binding for the security numeric-password layout. It holds references to nine views,
 * assigned once in the constructor, plus the model and presenter that a subclass binds through
 * setModel and setPresenter. The static inflate and bind methods either create the layout's views
 * or attach to existing ones. They use either a given binding component or the default from
 * DataBindingUtil, and return the result as this binding type.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.lanrifen.keyboard.NativeKeyboardPasswordLayout;
import tw.com.belveren.core.R;
import tw.com.belveren.core.verify.model.VerifySecurityNumPwdModel;
import tw.com.belveren.core.verify.presenter.VerifySecurityNumPwdPresenter;

public abstract class BelverenSdkFragmentVerifySecurityNumPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSmallLogo;

  @NonNull
  public final NativeKeyboardPasswordLayout nkplSecurityDwp;

  @NonNull
  public final TextView tvEPaymentAccount;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvInputPwdTitle;

  @NonNull
  public final TextView tvPwdHint;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvToVerifyBiometric;

  @NonNull
  public final TextView tvToVerifyPattern;

  /**
   * Read by getModel. It is meant to be written by a subclass's setModel, which also flags the
   * views for a rebind.
   */
  @Bindable
  protected VerifySecurityNumPwdModel mModel;

  /**
   * Read by getPresenter, and set through the abstract setPresenter in a subclass.
   */
  @Bindable
  protected VerifySecurityNumPwdPresenter mPresenter;

  /**
   * _localFieldCount is passed to ViewDataBinding, where it sets how many observable-field slots
   * the subclass can register. The view arguments are stored unchanged in the public final fields.
   */
  protected BelverenSdkFragmentVerifySecurityNumPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSmallLogo,
      NativeKeyboardPasswordLayout nkplSecurityDwp, TextView tvEPaymentAccount,
      TextView tvForgetPwd, TextView tvInputPwdTitle, TextView tvPwdHint, TextView tvPwdTitle,
      TextView tvToVerifyBiometric, TextView tvToVerifyPattern) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSmallLogo = ivSmallLogo;
    this.nkplSecurityDwp = nkplSecurityDwp;
    this.tvEPaymentAccount = tvEPaymentAccount;
    this.tvForgetPwd = tvForgetPwd;
    this.tvInputPwdTitle = tvInputPwdTitle;
    this.tvPwdHint = tvPwdHint;
    this.tvPwdTitle = tvPwdTitle;
    this.tvToVerifyBiometric = tvToVerifyBiometric;
    this.tvToVerifyPattern = tvToVerifyPattern;
  }

  /**
   * A subclass must store the model and request a rebind. null is accepted.
   */
  public abstract void setModel(@Nullable VerifySecurityNumPwdModel model);

  @Nullable
  public VerifySecurityNumPwdModel getModel() {
    return mModel;
  }

  /**
   * The presenter may be null. What a click does without one depends on the subclass.
   */
  public abstract void setPresenter(@Nullable VerifySecurityNumPwdPresenter presenter);

  @Nullable
  public VerifySecurityNumPwdPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentVerifySecurityNumPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates belveren_sdk_fragment_verify_security_num_pwd. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<BelverenSdkFragmentVerifySecurityNumPwdBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_verify_security_num_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentVerifySecurityNumPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the views are created without a parent and without
    // layout params from one. The caller must attach the returned root.
    return ViewDataBinding.<BelverenSdkFragmentVerifySecurityNumPwdBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_verify_security_num_pwd, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentVerifySecurityNumPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from belveren_sdk_fragment_verify_security_num_pwd; the result is cast to
    // this binding type.
    return (BelverenSdkFragmentVerifySecurityNumPwdBinding)bind(component, view, R.layout.belveren_sdk_fragment_verify_security_num_pwd);
  }

  /**
   * Uses the default binding component. The view must have been inflated from this layout for the
   * cast to this type to hold.
   */
  public static BelverenSdkFragmentVerifySecurityNumPwdBinding bind(View view) {
    return (BelverenSdkFragmentVerifySecurityNumPwdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_verify_security_num_pwd);
  }

  public static BelverenSdkFragmentVerifySecurityNumPwdBinding inflate(LayoutInflater inflater) {
    // The same as inflate(inflater, null) but with the default component, so the root is detached
    // with no parent params.
    return ViewDataBinding.<BelverenSdkFragmentVerifySecurityNumPwdBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_verify_security_num_pwd, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentVerifySecurityNumPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<BelverenSdkFragmentVerifySecurityNumPwdBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_verify_security_num_pwd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
