/*
 * Defines the abstract binding type for the
 * belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd layout and the static ways to
 * obtain one. Every inflate and bind overload hands that layout id to ViewDataBinding, which
 * creates the matching implementation and returns it cast to this type. Overloads taking a
 * component use it as given, while the others use DataBindingUtil.getDefaultComponent(). Callers
 * then read the view fields directly and reach the model and presenter through the getters, which
 * return whatever the abstract setters stored.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.lanrifen.keyboard.NativeKeyboardPasswordLayout;
import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.component.PPEditText;
import tw.com.belveren.core.verify.model.VerifySecurityNumPwdBeforeResetNumPwdModel;
import tw.com.belveren.core.verify.presenter.VerifySecurityNumPwdBeforeResetNumPwdPresenter;

/**
 * Binding base for the layout belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd.
 * View fields are fixed at construction, and model and presenter are set by the subclass setters.
 */
public abstract class BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once by the constructor from the views located
   * in the layout.
   */
  @NonNull
  public final PPEditText etIdentityNumber;

  @NonNull
  public final NativeKeyboardPasswordLayout nkplSecurityDwp;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvIdentityNumberHint;

  @NonNull
  public final TextView tvIdentityNumberTitle;

  @NonNull
  public final TextView tvInputPwdTitle;

  @NonNull
  public final TextView tvPwdHint;

  @NonNull
  public final TextView tvPwdTitle;

  @Bindable
  protected VerifySecurityNumPwdBeforeResetNumPwdModel mModel;

  @Bindable
  protected VerifySecurityNumPwdBeforeResetNumPwdPresenter mPresenter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the implementation will
   * register; the view arguments must arrive in the order the implementation passes them.
   */
  protected BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding(Object _bindingComponent,
      View _root, int _localFieldCount, PPEditText etIdentityNumber,
      NativeKeyboardPasswordLayout nkplSecurityDwp, TextView tvConfirm, TextView tvForgetPwd,
      TextView tvIdentityNumberHint, TextView tvIdentityNumberTitle, TextView tvInputPwdTitle,
      TextView tvPwdHint, TextView tvPwdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdentityNumber = etIdentityNumber;
    this.nkplSecurityDwp = nkplSecurityDwp;
    this.tvConfirm = tvConfirm;
    this.tvForgetPwd = tvForgetPwd;
    this.tvIdentityNumberHint = tvIdentityNumberHint;
    this.tvIdentityNumberTitle = tvIdentityNumberTitle;
    this.tvInputPwdTitle = tvInputPwdTitle;
    this.tvPwdHint = tvPwdHint;
    this.tvPwdTitle = tvPwdTitle;
  }

  /**
   * Null is accepted by the annotation, in which case getModel returns null afterwards.
   */
  public abstract void setModel(@Nullable VerifySecurityNumPwdBeforeResetNumPwdModel model);

  @Nullable
  public VerifySecurityNumPwdBeforeResetNumPwdModel getModel() {
    return mModel;
  }

  /**
   * Null is accepted by the annotation, in which case getPresenter returns null afterwards.
   */
  public abstract void setPresenter(@Nullable VerifySecurityNumPwdBeforeResetNumPwdPresenter presenter);

  @Nullable
  public VerifySecurityNumPwdBeforeResetNumPwdPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a null root there is no
   * parent to take layout parameters from.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, using the caller's component.
    return ViewDataBinding.<BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding)bind(component, view, R.layout.belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd);
  }

  public static BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding bind(View view) {
    return (BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd);
  }

  public static BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null when
    // none was set.
    return ViewDataBinding.<BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component, for callers that add
    // the root view themselves.
    return ViewDataBinding.<BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd, null, false, DataBindingUtil.getDefaultComponent());
  }
}
