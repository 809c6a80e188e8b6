/*
 * Holds direct references to the child views of the online payment screen, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, which finds each view under
 * the root in a fixed order. Only when every view is present does bind pass them to the private
 * constructor. The four included TWQR rows are found as plain views and wrapped by
 * BelverenSdkLayoutTwqrItemBinding.bind, so their inner views are reached through those nested
 * bindings. A failed lookup leaves the labeled block early with the failing id still in a local,
 * and that id becomes the exception message.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.belveren.core.R;
import tw.com.belveren.core.component.bonus.BelverenCathayBonus;
import tw.com.belveren.core.payment.customview.PaymentMethodSelectedLayout;
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout;
import tw.com.belveren.core.ui.RowAlert;
import tw.com.belveren.core.ui.RowPayerPayee;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * Binding for belveren_activity_new_online_payment. Every field is required: bind throws rather
 * than return a binding with an absent view. The four TWQR rows are included layouts, so they are
 * held as BelverenSdkLayoutTwqrItemBinding objects rather than as views.
 */
public final class BelverenActivityNewOnlinePaymentBinding implements ViewBinding {
  /**
   * The inflated layout root, cast from the view handed to bind and returned by getRoot.
   */
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView btnConfirmPayment;

  @NonNull
  public ConstraintLayout clAmount;

  @NonNull
  public PPEditText edtAmount;

  @NonNull
  public ImageView ivLogoPoweredBy;

  @NonNull
  public LinearLayout llTwqr;

  @NonNull
  public BelverenCathayBonus lyCathayBonus;

  @NonNull
  public BonusSwitchLayout lyFamiBonus;

  @NonNull
  public LinearLayout lyInputAmount;

  @NonNull
  public PaymentMethodSelectedLayout lyPaymentMethod;

  @NonNull
  public LinearLayout lyPaymentMethodContent;

  /**
   * Nested binding for the first included TWQR row; lyTwqrItem2 to lyTwqrItem4 follow the same
   * pattern, each wrapping the view found under its own include id.
   */
  @NonNull
  public BelverenSdkLayoutTwqrItemBinding lyTwqrItem1;

  @NonNull
  public BelverenSdkLayoutTwqrItemBinding lyTwqrItem2;

  @NonNull
  public BelverenSdkLayoutTwqrItemBinding lyTwqrItem3;

  @NonNull
  public BelverenSdkLayoutTwqrItemBinding lyTwqrItem4;

  @NonNull
  public RowAlert rowAlertEscrow;

  @NonNull
  public RowAlert rowAlertMixcartTip;

  @NonNull
  public RowPayerPayee rowPayerPayee;

  @NonNull
  public ToolbarLayout toolbarLayout;

  @NonNull
  public TextView tvInsufficientBalance;

  @NonNull
  public TextView txtAmount;

  @NonNull
  public TextView txtNt;

  /**
   * Private, so the only way to build an instance is through bind, which has checked every
   * argument against null before calling it.
   */
  private BelverenActivityNewOnlinePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirmPayment, @NonNull ConstraintLayout clAmount,
      @NonNull PPEditText edtAmount, @NonNull ImageView ivLogoPoweredBy,
      @NonNull LinearLayout llTwqr, @NonNull BelverenCathayBonus lyCathayBonus,
      @NonNull BonusSwitchLayout lyFamiBonus, @NonNull LinearLayout lyInputAmount,
      @NonNull PaymentMethodSelectedLayout lyPaymentMethod,
      @NonNull LinearLayout lyPaymentMethodContent,
      @NonNull BelverenSdkLayoutTwqrItemBinding lyTwqrItem1,
      @NonNull BelverenSdkLayoutTwqrItemBinding lyTwqrItem2,
      @NonNull BelverenSdkLayoutTwqrItemBinding lyTwqrItem3,
      @NonNull BelverenSdkLayoutTwqrItemBinding lyTwqrItem4, @NonNull RowAlert rowAlertEscrow,
      @NonNull RowAlert rowAlertMixcartTip, @NonNull RowPayerPayee rowPayerPayee,
      @NonNull ToolbarLayout toolbarLayout, @NonNull TextView tvInsufficientBalance,
      @NonNull TextView txtAmount, @NonNull TextView txtNt) {
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.clAmount = clAmount;
    this.edtAmount = edtAmount;
    this.ivLogoPoweredBy = ivLogoPoweredBy;
    this.llTwqr = llTwqr;
    this.lyCathayBonus = lyCathayBonus;
    this.lyFamiBonus = lyFamiBonus;
    this.lyInputAmount = lyInputAmount;
    this.lyPaymentMethod = lyPaymentMethod;
    this.lyPaymentMethodContent = lyPaymentMethodContent;
    this.lyTwqrItem1 = lyTwqrItem1;
    this.lyTwqrItem2 = lyTwqrItem2;
    this.lyTwqrItem3 = lyTwqrItem3;
    this.lyTwqrItem4 = lyTwqrItem4;
    this.rowAlertEscrow = rowAlertEscrow;
    this.rowAlertMixcartTip = rowAlertMixcartTip;
    this.rowPayerPayee = rowPayerPayee;
    this.toolbarLayout = toolbarLayout;
    this.tvInsufficientBalance = tvInsufficientBalance;
    this.txtAmount = txtAmount;
    this.txtNt = txtNt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the view is left detached.
   */
  @NonNull
  public static BelverenActivityNewOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelverenActivityNewOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only supplies LayoutParams for the
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.belveren_activity_new_online_payment, parent, false);
    // Passing true for attachToParent requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the newly inflated root, not for the parent, even when the view was
    // attached.
    return bind(root);
  }

  @NonNull
  public static BelverenActivityNewOnlinePaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup either falls through to the next or breaks out of this block; control reaches
    // the return at its end only when all lookups succeed.
    missingId: {
      id = R.id.btn_confirm_payment;
      // findChildViewById searches the children of rootView and their descendants, returning null
      // when no view carries the id.
      TextView btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      id = R.id.cl_amount;
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      PPEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.iv_logo_powered_by;
      ImageView ivLogoPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPoweredBy == null) {
        break missingId;
      }

      id = R.id.ll_twqr;
      LinearLayout llTwqr = ViewBindings.findChildViewById(rootView, id);
      if (llTwqr == null) {
        break missingId;
      }

      id = R.id.lyCathayBonus;
      BelverenCathayBonus lyCathayBonus = ViewBindings.findChildViewById(rootView, id);
      if (lyCathayBonus == null) {
        break missingId;
      }

      id = R.id.lyFamiBonus;
      BonusSwitchLayout lyFamiBonus = ViewBindings.findChildViewById(rootView, id);
      if (lyFamiBonus == null) {
        break missingId;
      }

      id = R.id.ly_input_amount;
      LinearLayout lyInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyInputAmount == null) {
        break missingId;
      }

      id = R.id.lyPaymentMethod;
      PaymentMethodSelectedLayout lyPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lyPaymentMethod == null) {
        break missingId;
      }

      id = R.id.lyPaymentMethodContent;
      LinearLayout lyPaymentMethodContent = ViewBindings.findChildViewById(rootView, id);
      if (lyPaymentMethodContent == null) {
        break missingId;
      }

      id = R.id.ly_twqr_item1;
      // Typed as View because only the included layout's own binding knows its root type.
      View lyTwqrItem1 = ViewBindings.findChildViewById(rootView, id);
      if (lyTwqrItem1 == null) {
        break missingId;
      }
      // The row is wrapped right after the lookup, so the nested binding is complete before the
      // outer constructor receives it.
      BelverenSdkLayoutTwqrItemBinding binding_lyTwqrItem1 = BelverenSdkLayoutTwqrItemBinding.bind(lyTwqrItem1);

      id = R.id.ly_twqr_item2;
      View lyTwqrItem2 = ViewBindings.findChildViewById(rootView, id);
      if (lyTwqrItem2 == null) {
        break missingId;
      }
      BelverenSdkLayoutTwqrItemBinding binding_lyTwqrItem2 = BelverenSdkLayoutTwqrItemBinding.bind(lyTwqrItem2);

      id = R.id.ly_twqr_item3;
      View lyTwqrItem3 = ViewBindings.findChildViewById(rootView, id);
      if (lyTwqrItem3 == null) {
        break missingId;
      }
      BelverenSdkLayoutTwqrItemBinding binding_lyTwqrItem3 = BelverenSdkLayoutTwqrItemBinding.bind(lyTwqrItem3);

      id = R.id.ly_twqr_item4;
      View lyTwqrItem4 = ViewBindings.findChildViewById(rootView, id);
      if (lyTwqrItem4 == null) {
        break missingId;
      }
      BelverenSdkLayoutTwqrItemBinding binding_lyTwqrItem4 = BelverenSdkLayoutTwqrItemBinding.bind(lyTwqrItem4);

      id = R.id.row_alert_escrow;
      RowAlert rowAlertEscrow = ViewBindings.findChildViewById(rootView, id);
      if (rowAlertEscrow == null) {
        break missingId;
      }

      id = R.id.row_alert_mixcart_tip;
      RowAlert rowAlertMixcartTip = ViewBindings.findChildViewById(rootView, id);
      if (rowAlertMixcartTip == null) {
        break missingId;
      }

      id = R.id.rowPayerPayee;
      RowPayerPayee rowPayerPayee = ViewBindings.findChildViewById(rootView, id);
      if (rowPayerPayee == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_insufficient_balance;
      TextView tvInsufficientBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientBalance == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_nt;
      TextView txtNt = ViewBindings.findChildViewById(rootView, id);
      if (txtNt == null) {
        break missingId;
      }

      // The root of belveren_activity_new_online_payment must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new BelverenActivityNewOnlinePaymentBinding((ConstraintLayout) rootView,
          btnConfirmPayment, clAmount, edtAmount, ivLogoPoweredBy, llTwqr, lyCathayBonus,
          lyFamiBonus, lyInputAmount, lyPaymentMethod, lyPaymentMethodContent, binding_lyTwqrItem1,
          binding_lyTwqrItem2, binding_lyTwqrItem3, binding_lyTwqrItem4, rowAlertEscrow,
          rowAlertMixcartTip, rowPayerPayee, toolbarLayout, tvInsufficientBalance, txtAmount,
          txtNt);
    }
    // getResourceName turns the numeric id into its "package:id/entry" form, so the message names
    // the view as written in the layout; for example, it ends in "id/txt_nt" if only that last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so the message names only the first missing view in
    // lookup order, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
