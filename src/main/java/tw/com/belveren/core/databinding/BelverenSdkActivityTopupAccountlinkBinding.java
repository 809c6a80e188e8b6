/*
 * Declares typed view references and a bindable top-up model for the account-link top-up layout,
 * plus static entry points that inflate or attach that layout and return the matching binding. The
 * constructor fills every view field once, from views the implementing subclass has already looked
 * up, so callers reach views without lookups. The model lives in mMModel. The subclass's setMModel
 * stores it and schedules a rebind that pushes the model's edtAmount text into the edtAmount view,
 * while typing in that view writes back into the same field.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.topup.model.TopUpAccountLinkModel;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

public abstract class BelverenSdkActivityTopupAccountlinkBinding extends ViewDataBinding {
  /**
   * View fields are final and declared non-null, so each stays fixed for the binding's lifetime
   * once the constructor assigns it.
   */
  @NonNull
  public final TextView AvailableTopUp;

  @NonNull
  public final RecyclerView RecyclerViewAccountLink;

  @NonNull
  public final TextView addBank;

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

  @NonNull
  public final ConstraintLayout clAddBank;

  /**
   * The implementing subclass binds its text two-way to the model's edtAmount ObservableField, so
   * edits here reach the model without extra listeners.
   */
  @NonNull
  public final PPEditText edtAmount;

  @NonNull
  public final FrameLayout edtFocus;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMaintain;

  @NonNull
  public final ConstraintLayout lySelectAccount;

  @NonNull
  public final ConstraintLayout selectBk;

  @NonNull
  public final FrameLayout selectMask;

  @NonNull
  public final LinearLayout setAccountlink;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAccountLast5No;

  @NonNull
  public final TextView tvSelectBankName;

  @NonNull
  public final TextView tvSelectBankNameEn;

  @NonNull
  public final TextView tvSelectBankTitle;

  @NonNull
  public final TextView txtError;

  /**
   * Read by getMModel and written by the subclass's setMModel; the bindable annotation gives it a
   * property id for change notifications.
   */
  @Bindable
  protected TopUpAccountLinkModel mMModel;

  /**
   * _localFieldCount tells the parent how many observables this binding may listen to; the views
   * arrive in the same order as the fields declared above.
   */
  protected BelverenSdkActivityTopupAccountlinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView AvailableTopUp, RecyclerView RecyclerViewAccountLink,
      TextView addBank, TextView amount100, TextView amount1000, TextView amount2000,
      TextView amount3000, TextView amount500, TextView amount5000, FrameLayout amountAvailable,
      TextView btnOk, ConstraintLayout clAddBank, PPEditText edtAmount, FrameLayout edtFocus,
      FrameLayout frameLayout2, ImageView imgClose, ImageView imgMaintain,
      ConstraintLayout lySelectAccount, ConstraintLayout selectBk, FrameLayout selectMask,
      LinearLayout setAccountlink, ToolbarLayout toolbarLayout, TextView tvAccountLast5No,
      TextView tvSelectBankName, TextView tvSelectBankNameEn, TextView tvSelectBankTitle,
      TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AvailableTopUp = AvailableTopUp;
    this.RecyclerViewAccountLink = RecyclerViewAccountLink;
    this.addBank = addBank;
    this.amount100 = amount100;
    this.amount1000 = amount1000;
    this.amount2000 = amount2000;
    this.amount3000 = amount3000;
    this.amount500 = amount500;
    this.amount5000 = amount5000;
    this.amountAvailable = amountAvailable;
    this.btnOk = btnOk;
    this.clAddBank = clAddBank;
    this.edtAmount = edtAmount;
    this.edtFocus = edtFocus;
    this.frameLayout2 = frameLayout2;
    this.imgClose = imgClose;
    this.imgMaintain = imgMaintain;
    this.lySelectAccount = lySelectAccount;
    this.selectBk = selectBk;
    this.selectMask = selectMask;
    this.setAccountlink = setAccountlink;
    this.toolbarLayout = toolbarLayout;
    this.tvAccountLast5No = tvAccountLast5No;
    this.tvSelectBankName = tvSelectBankName;
    this.tvSelectBankNameEn = tvSelectBankNameEn;
    this.tvSelectBankTitle = tvSelectBankTitle;
    this.txtError = txtError;
  }

  /**
   * The subclass implementation also marks the model dirty and requests a rebind; until it is
   * called, getMModel returns null.
   */
  public abstract void setMModel(@Nullable TopUpAccountLinkModel mModel);

  @Nullable
  public TopUpAccountLinkModel getMModel() {
    return mMModel;
  }

  /**
   * inflateInternal inflates the layout and builds the binding with the default component; when
   * attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static BelverenSdkActivityTopupAccountlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkActivityTopupAccountlinkBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_topup_accountlink, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static BelverenSdkActivityTopupAccountlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityTopupAccountlinkBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_topup_accountlink, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the caller supplies the binding component, typed only as
   * Object.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityTopupAccountlinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityTopupAccountlinkBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_topup_accountlink, root, attachToRoot, component);
  }

  /**
   * Parentless inflation with a caller-supplied component, matching the single-argument form
   * otherwise.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityTopupAccountlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityTopupAccountlinkBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_topup_accountlink, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; passing the
   * layout id lets the library match the view to this binding class.
   */
  public static BelverenSdkActivityTopupAccountlinkBinding bind(@NonNull View view) {
    return (BelverenSdkActivityTopupAccountlinkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_topup_accountlink);
  }

  @Deprecated
  public static BelverenSdkActivityTopupAccountlinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which must have been inflated from
    // belveren_sdk_activity_topup_accountlink.
    return (BelverenSdkActivityTopupAccountlinkBinding)bind(component, view, R.layout.belveren_sdk_activity_topup_accountlink);
  }
}
