/*
 * Declares typed fields for the views of the confirm-auth-identity dialog layout. It also declares
 * two bindable variables, a ConfirmAuthIdentityDialogModel and a
 * ConfirmAuthIdentityDialogPresenter. The views arrive once through the constructor and are kept
 * in public final fields. They include a ToolbarLayout, a NestedScrollView, a MaterialCardView and
 * six LinearLayouts named for name, id, birthday, and issue date, location and type. Setters for
 * the two variables are abstract and left to the concrete binding, while the getters here return
 * the protected fields it writes. The static factories inflate or bind
 * R.layout.dialog_fragment_confirm_auth_identity through the library, with or without an explicit
 * binding component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.register.model.ConfirmAuthIdentityDialogModel;
import tw.com.belveren.core.register.presenter.ConfirmAuthIdentityDialogPresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class DialogFragmentConfirmAuthIdentityBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDetermine;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ToolbarLayout confirmAuthIdentityToolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout layBirthday;

  @NonNull
  public final LinearLayout layId;

  @NonNull
  public final LinearLayout layIssueDate;

  @NonNull
  public final LinearLayout layIssueLoc;

  @NonNull
  public final LinearLayout layIssueType;

  @NonNull
  public final LinearLayout layName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtHintMsg;

  @NonNull
  public final AppCompatTextView txtHintTitle;

  /**
   * Protected so the concrete binding can write it in setMModel. It is null until a model is set.
   */
  @Bindable
  protected ConfirmAuthIdentityDialogModel mMModel;

  /**
   * Written by the concrete binding in setMPresenter, and null until a presenter is set.
   */
  @Bindable
  protected ConfirmAuthIdentityDialogPresenter mMPresenter;

  /**
   * Thirteen views arrive in alphabetical field-name order, which a subclass must match. Several
   * of them share the LinearLayout type, so swapping two of them would compile but leave fields
   * pointing at the wrong views.
   */
  protected DialogFragmentConfirmAuthIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonDetermine, MaterialCardView cardView,
      ToolbarLayout confirmAuthIdentityToolbar, LinearLayout container, LinearLayout layBirthday,
      LinearLayout layId, LinearLayout layIssueDate, LinearLayout layIssueLoc,
      LinearLayout layIssueType, LinearLayout layName, NestedScrollView scrollView,
      AppCompatTextView txtHintMsg, AppCompatTextView txtHintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDetermine = buttonDetermine;
    this.cardView = cardView;
    this.confirmAuthIdentityToolbar = confirmAuthIdentityToolbar;
    this.container = container;
    this.layBirthday = layBirthday;
    this.layId = layId;
    this.layIssueDate = layIssueDate;
    this.layIssueLoc = layIssueLoc;
    this.layIssueType = layIssueType;
    this.layName = layName;
    this.scrollView = scrollView;
    this.txtHintMsg = txtHintMsg;
    this.txtHintTitle = txtHintTitle;
  }

  /**
   * Implemented by the concrete binding; getMModel returns whatever that implementation stores in
   * mMModel.
   */
  public abstract void setMModel(@Nullable ConfirmAuthIdentityDialogModel mModel);

  @Nullable
  public ConfirmAuthIdentityDialogModel getMModel() {
    // Returns the stored field directly, so it is null before any setMModel call.
    return mMModel;
  }

  /**
   * Implemented by the concrete binding; getMPresenter reads back what it stores in mMPresenter.
   */
  public abstract void setMPresenter(@Nullable ConfirmAuthIdentityDialogPresenter mPresenter);

  @Nullable
  public ConfirmAuthIdentityDialogPresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  @Deprecated
  public static DialogFragmentConfirmAuthIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component. root supplies layout parameters and, when
    // attachToRoot is true, also receives the inflated tree.
    return ViewDataBinding.<DialogFragmentConfirmAuthIdentityBinding>inflateInternal(inflater, R.layout.dialog_fragment_confirm_auth_identity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentConfirmAuthIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return ViewDataBinding.<DialogFragmentConfirmAuthIdentityBinding>inflateInternal(inflater, R.layout.dialog_fragment_confirm_auth_identity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentConfirmAuthIdentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree. The cast assumes the tree was inflated from
    // dialog_fragment_confirm_auth_identity.
    return (DialogFragmentConfirmAuthIdentityBinding)bind(component, view, R.layout.dialog_fragment_confirm_auth_identity);
  }

  public static DialogFragmentConfirmAuthIdentityBinding bind(View view) {
    // Same as the overload above, but with the default component from DataBindingUtil.
    return (DialogFragmentConfirmAuthIdentityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_confirm_auth_identity);
  }

  public static DialogFragmentConfirmAuthIdentityBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return ViewDataBinding.<DialogFragmentConfirmAuthIdentityBinding>inflateInternal(inflater, R.layout.dialog_fragment_confirm_auth_identity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentConfirmAuthIdentityBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean b) {
    // Parameter b is attachToRoot: when true, the inflated tree is added to container.
    return ViewDataBinding.<DialogFragmentConfirmAuthIdentityBinding>inflateInternal(inflater, R.layout.dialog_fragment_confirm_auth_identity, container, b, DataBindingUtil.getDefaultComponent());
  }
}
