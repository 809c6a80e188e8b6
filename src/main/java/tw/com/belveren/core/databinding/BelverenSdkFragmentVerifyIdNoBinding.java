/*
 * Declares the view fields and the presenter and model variables for the
 * belveren_sdk_fragment_verify_id_no layout, plus static inflate and bind factories that return a
 * concrete binding for it. It uses the same VerifyIdNoModel type as the reset-variant binding, but
 * its presenter is a VerifyIdNoPresenter. Fields are assigned once in the constructor. mPresenter
 * and mModel stay null until a subclass setter assigns them.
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
import tw.com.belveren.core.verify.presenter.VerifyIdNoPresenter;

/**
 * Binding for belveren_sdk_fragment_verify_id_no. It has the same views as the reset variant, minus
 * tvUseOldPwd, and takes a VerifyIdNoPresenter.
 */
public abstract class BelverenSdkFragmentVerifyIdNoBinding extends ViewDataBinding {
  /**
   * Editable field where the identity number is entered.
   */
  @NonNull
  public final PPEditText etIdentityNumber;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIdentityNumberHint;

  @NonNull
  public final TextView tvIdentityNumberNote;

  @NonNull
  public final TextView tvIdentityNumberTitle;

  @NonNull
  public final TextView tvInputIdentityNumberTitle;

  @Bindable
  protected VerifyIdNoPresenter mPresenter;

  @Bindable
  protected VerifyIdNoModel mModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots a
   * subclass may register.
   */
  protected BelverenSdkFragmentVerifyIdNoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PPEditText etIdentityNumber, TextView tvConfirm,
      TextView tvIdentityNumberHint, TextView tvIdentityNumberNote, TextView tvIdentityNumberTitle,
      TextView tvInputIdentityNumberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdentityNumber = etIdentityNumber;
    this.tvConfirm = tvConfirm;
    this.tvIdentityNumberHint = tvIdentityNumberHint;
    this.tvIdentityNumberNote = tvIdentityNumberNote;
    this.tvIdentityNumberTitle = tvIdentityNumberTitle;
    this.tvInputIdentityNumberTitle = tvInputIdentityNumberTitle;
  }

  /**
   * Declared abstract so each concrete binding decides how setting the presenter marks the bound
   * views for refresh.
   */
  public abstract void setPresenter(@Nullable VerifyIdNoPresenter presenter);

  public abstract void setModel(@Nullable VerifyIdNoModel model);

  @Nullable
  public VerifyIdNoPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public VerifyIdNoModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as they do for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static BelverenSdkFragmentVerifyIdNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkFragmentVerifyIdNoBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentVerifyIdNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentVerifyIdNoBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the root view
   * itself.
   */
  @NonNull
  public static BelverenSdkFragmentVerifyIdNoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkFragmentVerifyIdNoBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentVerifyIdNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentVerifyIdNoBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static BelverenSdkFragmentVerifyIdNoBinding bind(@NonNull View view) {
    return (BelverenSdkFragmentVerifyIdNoBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no);
  }

  /**
   * Same as bind(View), but with a caller-supplied binding component.
   */
  @Deprecated
  public static BelverenSdkFragmentVerifyIdNoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentVerifyIdNoBinding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no);
  }
}
