/*
 * Gives typed handles to every view with an id in the activity_acl_withdraw layout, including a
 * nested binding for an included confirm-withdraw layout, and provides static factories to inflate
 * or bind it. Each factory passes the same layout id to ViewDataBinding, and the non-deprecated
 * ones use DataBindingUtil's default component, so the object returned is the concrete binding
 * registered for that layout. Every field is final and set once in the constructor, so callers
 * read views directly instead of looking them up by id.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

public abstract class ActivityAclWithdrawBinding extends ViewDataBinding {
  /**
   * This is a full binding object rather than a View, so the included layout's views and pending
   * bindings are reached through it, and the subclass watches it for changes.
   */
  @NonNull
  public final IncludeLayoutConfirmWithdrawBinding alertWithdrawConfirm;

  @NonNull
  public final TextView btnOk;

  /**
   * Typed as the project's PPEditText rather than a plain EditText, so callers get whatever that
   * class adds.
   */
  @NonNull
  public final PPEditText edAmount;

  @NonNull
  public final TextView edtError;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayoutCompat lyBankInfo;

  @NonNull
  public final LinearLayout lyBottomBtn;

  @NonNull
  public final LinearLayoutCompat lyHandlingCharge;

  @NonNull
  public final LinearLayoutCompat lyInputAmount;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAccountLast5No;

  @NonNull
  public final TextView tvAllTotalCoins;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvHandlingCharge;

  @NonNull
  public final TextView tvSelectBankName;

  @NonNull
  public final TextView tvSelectBankNameEn;

  @NonNull
  public final TextView tvTotalCost;

  /**
   * A bare View rather than a layout or a text view, so only generic View calls apply to it.
   */
  @NonNull
  public final View viewHandleCharge;

  /**
   * Subclasses must pass each view in the position of its parameter; many of these are TextViews,
   * so swapping two of them would still compile and leave fields pointing at the wrong views.
   */
  protected ActivityAclWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutConfirmWithdrawBinding alertWithdrawConfirm, TextView btnOk, PPEditText edAmount,
      TextView edtError, ImageView imgArrow, LinearLayoutCompat lyBankInfo,
      LinearLayout lyBottomBtn, LinearLayoutCompat lyHandlingCharge, LinearLayoutCompat lyInputAmount,
      ToolbarLayout toolbarLayout, TextView tvAccountLast5No, TextView tvAllTotalCoins,
      TextView tvBankType, TextView tvHandlingCharge, TextView tvSelectBankName,
      TextView tvSelectBankNameEn, TextView tvTotalCost, View viewHandleCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertWithdrawConfirm = alertWithdrawConfirm;
    this.btnOk = btnOk;
    this.edAmount = edAmount;
    this.edtError = edtError;
    this.imgArrow = imgArrow;
    this.lyBankInfo = lyBankInfo;
    this.lyBottomBtn = lyBottomBtn;
    this.lyHandlingCharge = lyHandlingCharge;
    this.lyInputAmount = lyInputAmount;
    this.toolbarLayout = toolbarLayout;
    this.tvAccountLast5No = tvAccountLast5No;
    this.tvAllTotalCoins = tvAllTotalCoins;
    this.tvBankType = tvBankType;
    this.tvHandlingCharge = tvHandlingCharge;
    this.tvSelectBankName = tvSelectBankName;
    this.tvSelectBankNameEn = tvSelectBankNameEn;
    this.tvTotalCost = tvTotalCost;
    this.viewHandleCharge = viewHandleCharge;
  }

  @NonNull
  public static ActivityAclWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added under root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivityAclWithdrawBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_acl_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAclWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view tree comes back detached.
    return ViewDataBinding.<ActivityAclWithdrawBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_acl_withdraw, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAclWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component in place of the default one.
    return ViewDataBinding.<ActivityAclWithdrawBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_acl_withdraw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAclWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAclWithdrawBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_acl_withdraw, null, false, component);
  }

  @NonNull
  public static ActivityAclWithdrawBinding bind(@NonNull View view) {
    // The cast succeeds only when the view was inflated from activity_acl_withdraw.
    return (ActivityAclWithdrawBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.activity_acl_withdraw);
  }

  @Deprecated
  @NonNull
  public static ActivityAclWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAclWithdrawBinding)bind(component, view, tw.com.belveren.core.R.layout.activity_acl_withdraw);
  }
}
