/*
 * Declares the view references and the two bindable variables for the
 * belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd layout, plus static inflate and
 * bind factories that return a concrete binding for that layout. Callers get an instance from one
 * of the factories, then call setPresenter and setModel.
 * BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBindingImpl implements those setters so each
 * call marks the binding dirty and schedules a rebind. View fields are fixed in the constructor.
 * mPresenter and mModel stay null until set, can be set back to null, and the getters return
 * whatever was last assigned.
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


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.component.PPEditText;
import tw.com.belveren.core.verify.model.VerifyIdNoModel;
import tw.com.belveren.core.verify.presenter.VerifyIdNoBeforeResetMatureNumPwdPresenter;

/**
 * Binding for the layout belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd. It holds
 * that layout's views plus the presenter and model variables.
 */
public abstract class BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding extends ViewDataBinding {
  /**
   * Editable identity-number field; in the Impl its text is bound both ways to the model's
   * identityNumber field.
   */
  @NonNull
  public final PPEditText etIdentityNumber;

  /**
   * Confirm button; in the Impl a click calls the presenter's onConfirm.
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * Shows the model's identityNumberHint text and is hidden whenever that text is empty.
   */
  @NonNull
  public final TextView tvIdentityNumberHint;

  @NonNull
  public final TextView tvIdentityNumberNote;

  @NonNull
  public final TextView tvIdentityNumberTitle;

  @NonNull
  public final TextView tvInputIdentityNumberTitle;

  /**
   * In the Impl a click on this view calls the presenter's onClickUseOldPwd.
   */
  @NonNull
  public final TextView tvUseOldPwd;

  @Bindable
  protected VerifyIdNoBeforeResetMatureNumPwdPresenter mPresenter;

  /**
   * Source of the identityNumber and identityNumberHint observable fields that the Impl reads and
   * writes.
   */
  @Bindable
  protected VerifyIdNoModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register listeners in; the
   * Impl passes 2, one for the hint field and one for the number field.
   */
  protected BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding(Object _bindingComponent,
      View _root, int _localFieldCount, PPEditText etIdentityNumber, TextView tvConfirm,
      TextView tvIdentityNumberHint, TextView tvIdentityNumberNote, TextView tvIdentityNumberTitle,
      TextView tvInputIdentityNumberTitle, TextView tvUseOldPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdentityNumber = etIdentityNumber;
    this.tvConfirm = tvConfirm;
    this.tvIdentityNumberHint = tvIdentityNumberHint;
    this.tvIdentityNumberNote = tvIdentityNumberNote;
    this.tvIdentityNumberTitle = tvIdentityNumberTitle;
    this.tvInputIdentityNumberTitle = tvInputIdentityNumberTitle;
    this.tvUseOldPwd = tvUseOldPwd;
  }

  /**
   * Setting null is allowed; clicks are then ignored because the Impl checks for a presenter
   * before calling it.
   */
  public abstract void setPresenter(@Nullable VerifyIdNoBeforeResetMatureNumPwdPresenter presenter);

  /**
   * Setting null is allowed; the bound views then receive null text, which hides the hint.
   */
  public abstract void setModel(@Nullable VerifyIdNoModel model);

  @Nullable
  public VerifyIdNoBeforeResetMatureNumPwdPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public VerifyIdNoModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default binding component; root and attachToRoot behave as they do for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but the caller supplies the binding component instead of
   * using the default.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding bind(@NonNull View view) {
    return (BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd);
  }

  /**
   * Same as bind(View), but with a caller-supplied binding component.
   */
  @Deprecated
  public static BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd);
  }
}
