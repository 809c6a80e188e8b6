/*
 * Holds typed references to the twelve views of the belveren_sdk_activity_acl_info_with_birthday
 * layout that have IDs or binding expressions, plus the model and presenter variables those
 * expressions read. Every static inflate or bind method forwards to ViewDataBinding with this
 * layout's resource ID, which produces the concrete subclass whose executeBindings copies model
 * text into views. The setters are abstract so that subclass can mark its dirty bits when a
 * variable changes. Callers inflate, then set the model and presenter, and the pending work runs
 * on the next frame or on executePendingBindings.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.paymentsetting.model.AccountLinkBankInfoModel;
import tw.com.belveren.core.paymentsetting.presenter.AccountLinkBankInfoPresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * Typed view holder for the belveren_sdk_activity_acl_info_with_birthday layout. Each public field
 * is a view from that layout, and the two bindable variables feed its expressions.
 */
public abstract class BelverenSdkActivityAclInfoWithBirthdayBinding extends ViewDataBinding {
  /**
   * Filled by ID lookup only; no binding expression touches it, and the same holds for VerifyImg,
   * btnOk, renew, selectBirthDay and toolbarLayout.
   */
  @NonNull
  public final CheckBox ChkAgree;

  @NonNull
  public final ImageView VerifyImg;

  /**
   * Its text mirrors the model's bankAccount observable in one direction: the implementation
   * pushes the value in, but nothing here writes typed input back to the model.
   */
  @NonNull
  public final PPEditText bankAccount;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView renew;

  @NonNull
  public final LinearLayout selectBirthDay;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * The three error TextViews get no expressions, so their text and visibility are left to the
   * caller.
   */
  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtError1;

  @NonNull
  public final TextView txtError2;

  /**
   * Text comes from the model's txtbirthDay observable, one way only.
   */
  @NonNull
  public final TextView txtbirthDay;

  /**
   * Text comes from the model's verifyCode observable, and a click on it is forwarded to the
   * presenter's onVerifyFocused.
   */
  @NonNull
  public final PPEditText verifyCode;

  /**
   * Read by executeBindings whenever bankAccount, verifyCode or txtbirthDay need refreshing; a
   * null model leaves all three views with null text.
   */
  @Bindable
  protected AccountLinkBankInfoModel mMModel;

  /**
   * Read at click time, not at bind time, so a new presenter takes effect on the next click of
   * verifyCode without any view being redrawn.
   */
  @Bindable
  protected AccountLinkBankInfoPresenter mMPresenter;

  /**
   * The implementation passes the views from its mapped bindings array in this parameter order,
   * with _localFieldCount set to 3 for the three watched observables.
   */
  protected BelverenSdkActivityAclInfoWithBirthdayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ChkAgree, ImageView VerifyImg, PPEditText bankAccount,
      TextView btnOk, ImageView renew, LinearLayout selectBirthDay, ToolbarLayout toolbarLayout,
      TextView txtError, TextView txtError1, TextView txtError2, TextView txtbirthDay,
      PPEditText verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ChkAgree = ChkAgree;
    this.VerifyImg = VerifyImg;
    this.bankAccount = bankAccount;
    this.btnOk = btnOk;
    this.renew = renew;
    this.selectBirthDay = selectBirthDay;
    this.toolbarLayout = toolbarLayout;
    this.txtError = txtError;
    this.txtError1 = txtError1;
    this.txtError2 = txtError2;
    this.txtbirthDay = txtbirthDay;
    this.verifyCode = verifyCode;
  }

  /**
   * Abstract so the implementation can set the model's dirty bit and schedule a rebind; getMModel
   * only returns the last value stored.
   */
  public abstract void setMModel(@Nullable AccountLinkBankInfoModel mModel);

  @Nullable
  public AccountLinkBankInfoModel getMModel() {
    return mMModel;
  }

  public abstract void setMPresenter(@Nullable AccountLinkBankInfoPresenter mPresenter);

  @Nullable
  public AccountLinkBankInfoPresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * Deprecated overloads take an explicit component object; the undeprecated ones below substitute
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityAclInfoWithBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityAclInfoWithBirthdayBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_acl_info_with_birthday, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityAclInfoWithBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityAclInfoWithBirthdayBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_acl_info_with_birthday, null, false, component);
  }

  /**
   * Wraps a view that already has this layout instead of inflating a new one; the layout ID lets
   * the binder pick the matching subclass.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityAclInfoWithBirthdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityAclInfoWithBirthdayBinding)bind(component, view, R.layout.belveren_sdk_activity_acl_info_with_birthday);
  }

  @NonNull
  public static BelverenSdkActivityAclInfoWithBirthdayBinding bind(@Nullable View view) {
    return (BelverenSdkActivityAclInfoWithBirthdayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_acl_info_with_birthday);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() into the
   * hierarchy, for example through setContentView.
   */
  @NonNull
  public static BelverenSdkActivityAclInfoWithBirthdayBinding inflate(@Nullable LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityAclInfoWithBirthdayBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_acl_info_with_birthday, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given it supplies layout parameters; attachToRoot decides whether the inflated
   * view is also added to it.
   */
  @NonNull
  public static BelverenSdkActivityAclInfoWithBirthdayBinding inflate(@Nullable LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkActivityAclInfoWithBirthdayBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_acl_info_with_birthday, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
