/*
 * Declares the view handle for the stored-account-link layout: twenty final view fields filled by
 * the protected constructor, plus one bindable model property, mMModel. The model reaches the
 * binding only through the abstract setMModel, which the implementation uses to store it and
 * schedule a rebind. getMModel returns whatever was last set, or null before any call. Static
 * inflate and bind factories create or wrap the binding through ViewDataBinding with this layout's
 * resource id. They use DataBindingUtil.getDefaultComponent() unless a deprecated overload
 * supplies the component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.wallet.model.WalletStoredAccountLinkModel;

/**
 * Base binding for belveren_sdk_activity_stored_accountlink. Unlike the other layouts, it has a
 * bindable model whose edtAmount field is two-way bound to the edtAmount view.
 */
public abstract class BelverenSdkActivityStoredAccountlinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView AvailableTopUp;

  @NonNull
  public final TextView BelveRenCash;

  @NonNull
  public final RecyclerView RecyclerViewAccountLink;

  @NonNull
  public final TextView amount100;

  @NonNull
  public final TextView amount1000;

  @NonNull
  public final TextView amount2000;

  @NonNull
  public final TextView amount3000;

  @NonNull
  public final TextView amount500;

  @NonNull
  public final TextView amount5000;

  @NonNull
  public final FrameLayout amountAvailable;

  @NonNull
  public final TextView btnOk;

  /**
   * Its text is written from the model during executeBindings and read back by the
   * implementation's text watcher. So while a model with a non-null edtAmount field is set, code
   * that changes this view's text also changes the model.
   */
  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final FrameLayout edtFoucs;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView selectBank;

  @NonNull
  public final LinearLayout selectBk;

  @NonNull
  public final FrameLayout selectMask;

  @NonNull
  public final LinearLayout setAccountlink;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtError;

  @Bindable
  protected WalletStoredAccountLinkModel mMModel;

  /**
   * Parameters come in plain string order of the field names: capitalised names first, and
   * amount500 after amount3000. The implementation must pass its slots in exactly this order.
   */
  protected BelverenSdkActivityStoredAccountlinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView AvailableTopUp, TextView BelveRenCash,
      RecyclerView RecyclerViewAccountLink, TextView amount100, TextView amount1000,
      TextView amount2000, TextView amount3000, TextView amount500, TextView amount5000,
      FrameLayout amountAvailable, TextView btnOk, EditText edtAmount, FrameLayout edtFoucs,
      ImageView imgClose, TextView selectBank, LinearLayout selectBk, FrameLayout selectMask,
      LinearLayout setAccountlink, ToolbarLayout toolbarLayout, TextView txtError) {
    // The implementation passes 1 for _localFieldCount, covering the one observed field,
    // mModel.edtAmount.
    super(_bindingComponent, _root, _localFieldCount);
    this.AvailableTopUp = AvailableTopUp;
    this.BelveRenCash = BelveRenCash;
    this.RecyclerViewAccountLink = RecyclerViewAccountLink;
    this.amount100 = amount100;
    this.amount1000 = amount1000;
    this.amount2000 = amount2000;
    this.amount3000 = amount3000;
    this.amount500 = amount500;
    this.amount5000 = amount5000;
    this.amountAvailable = amountAvailable;
    this.btnOk = btnOk;
    this.edtAmount = edtAmount;
    this.edtFoucs = edtFoucs;
    this.imgClose = imgClose;
    this.selectBank = selectBank;
    this.selectBk = selectBk;
    this.selectMask = selectMask;
    this.setAccountlink = setAccountlink;
    this.toolbarLayout = toolbarLayout;
    this.txtError = txtError;
  }

  /**
   * Implementations store the model in mMModel and request a rebind. Null is allowed, and on the
   * next pass it leads setText to receive null for edtAmount.
   */
  public abstract void setMModel(@Nullable WalletStoredAccountLinkModel mModel);

  @Nullable
  public WalletStoredAccountLinkModel getMModel() {
    // Returns null until a model has been set.
    return mMModel;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityStoredAccountlinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is forwarded as given and may be null.
    return ViewDataBinding.<BelverenSdkActivityStoredAccountlinkBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_accountlink, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityStoredAccountlinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is unattached.
    return ViewDataBinding.<BelverenSdkActivityStoredAccountlinkBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_accountlink, null, false, component);
  }

  public static BelverenSdkActivityStoredAccountlinkBinding bind(@NonNull View view) {
    // The view is expected to be the layout's root, and the result is cast to this type.
    return (BelverenSdkActivityStoredAccountlinkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_stored_accountlink);
  }

  @Deprecated
  public static BelverenSdkActivityStoredAccountlinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same as above, but with the caller's component.
    return (BelverenSdkActivityStoredAccountlinkBinding)bind(component, view, R.layout.belveren_sdk_activity_stored_accountlink);
  }

  public static BelverenSdkActivityStoredAccountlinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return ViewDataBinding.<BelverenSdkActivityStoredAccountlinkBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_accountlink, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivityStoredAccountlinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root becomes the parent only when attachToRoot is true. Otherwise it only provides layout
    // params.
    return ViewDataBinding.<BelverenSdkActivityStoredAccountlinkBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_accountlink, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
