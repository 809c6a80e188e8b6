/*
 * Holds direct references to the views of the payment result layout so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind, which
 * finds each required child by id and passes them all to the private constructor. bind can also
 * wrap a view tree that was inflated elsewhere. Every reference is final and set once, so an
 * instance reflects the tree it was bound to.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowItemPaymentResult;
import tw.com.belveren.core.ui.ad.AdViewUtil;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public final class BelverenSdkActivityPaymentResultBinding implements ViewBinding {
  /**
   * Top-level container returned by getRoot; its type comes from the cast in bind, so the layout's
   * root element must be a LinearLayoutCompat or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AdViewUtil adLayout;

  @NonNull
  public final MaterialButton btnAdditional;

  @NonNull
  public final ImageView imgResult;

  /**
   * Six rows share the RowItemPaymentResult type but are bound separately by their own ids, so
   * dropping or renaming any one id in the layout makes bind throw with that id's name.
   */
  @NonNull
  public final RowItemPaymentResult lyDiscountAmount;

  @NonNull
  public final LinearLayoutCompat lyEscrow;

  @NonNull
  public final RowItemPaymentResult lyFailedReason;

  @NonNull
  public final RowItemPaymentResult lyFeedbackBonus;

  @NonNull
  public final LinearLayoutCompat lyFeedbackBonusNotice;

  @NonNull
  public final RowItemPaymentResult lyMerchantName;

  @NonNull
  public final RowItemPaymentResult lyTradeAmount;

  @NonNull
  public final RowItemPaymentResult lyTransferTime;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvRealAmount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private BelverenSdkActivityPaymentResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdViewUtil adLayout, @NonNull MaterialButton btnAdditional,
      @NonNull ImageView imgResult, @NonNull RowItemPaymentResult lyDiscountAmount,
      @NonNull LinearLayoutCompat lyEscrow, @NonNull RowItemPaymentResult lyFailedReason,
      @NonNull RowItemPaymentResult lyFeedbackBonus,
      @NonNull LinearLayoutCompat lyFeedbackBonusNotice,
      @NonNull RowItemPaymentResult lyMerchantName, @NonNull RowItemPaymentResult lyTradeAmount,
      @NonNull RowItemPaymentResult lyTransferTime, @NonNull ToolbarLayout toolbarLayout,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvRealAmount) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnAdditional = btnAdditional;
    this.imgResult = imgResult;
    this.lyDiscountAmount = lyDiscountAmount;
    this.lyEscrow = lyEscrow;
    this.lyFailedReason = lyFailedReason;
    this.lyFeedbackBonus = lyFeedbackBonus;
    this.lyFeedbackBonusNotice = lyFeedbackBonusNotice;
    this.lyMerchantName = lyMerchantName;
    this.lyTradeAmount = lyTradeAmount;
    this.lyTransferTime = lyTransferTime;
    this.toolbarLayout = toolbarLayout;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvRealAmount = tvRealAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static BelverenSdkActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelverenSdkActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; passing parent still lets it build matching layout params, and the root is
    // attached by hand below.
    View root = inflater.inflate(R.layout.belveren_sdk_activity_payment_result, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelverenSdkActivityPaymentResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported; if
    // img_result and lyEscrow were both absent, id would still hold R.id.img_result at the break.
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id, which is what each following check relies on.
      AdViewUtil adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btn_additional;
      MaterialButton btnAdditional = ViewBindings.findChildViewById(rootView, id);
      if (btnAdditional == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.lyDiscountAmount;
      RowItemPaymentResult lyDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyDiscountAmount == null) {
        break missingId;
      }

      id = R.id.lyEscrow;
      LinearLayoutCompat lyEscrow = ViewBindings.findChildViewById(rootView, id);
      if (lyEscrow == null) {
        break missingId;
      }

      id = R.id.lyFailedReason;
      RowItemPaymentResult lyFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (lyFailedReason == null) {
        break missingId;
      }

      id = R.id.lyFeedbackBonus;
      RowItemPaymentResult lyFeedbackBonus = ViewBindings.findChildViewById(rootView, id);
      if (lyFeedbackBonus == null) {
        break missingId;
      }

      id = R.id.lyFeedbackBonusNotice;
      LinearLayoutCompat lyFeedbackBonusNotice = ViewBindings.findChildViewById(rootView, id);
      if (lyFeedbackBonusNotice == null) {
        break missingId;
      }

      id = R.id.lyMerchantName;
      RowItemPaymentResult lyMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (lyMerchantName == null) {
        break missingId;
      }

      id = R.id.lyTradeAmount;
      RowItemPaymentResult lyTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyTradeAmount == null) {
        break missingId;
      }

      id = R.id.lyTransferTime;
      RowItemPaymentResult lyTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTransferTime == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvRealAmount;
      TextView tvRealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAmount == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded.
      return new BelverenSdkActivityPaymentResultBinding((LinearLayoutCompat) rootView, adLayout,
          btnAdditional, imgResult, lyDiscountAmount, lyEscrow, lyFailedReason, lyFeedbackBonus,
          lyFeedbackBonusNotice, lyMerchantName, lyTradeAmount, lyTransferTime, toolbarLayout,
          tvPaymentStatus, tvRealAmount);
    }
    // getResourceName turns the int id into its readable resource name so the message identifies
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
