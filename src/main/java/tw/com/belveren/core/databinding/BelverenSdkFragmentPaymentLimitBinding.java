/*
 * Wraps the payment-limit fragment layout in typed view references. `inflate` builds the view tree
 * from the layout resource and optionally attaches it to a parent, then hands the root to `bind`.
 * `bind` looks up each required child by ID and passes them all to the private constructor, which
 * stores them in fields that callers read directly. If any lookup finds nothing, no binding is
 * created and a NullPointerException names the missing resource. Because the constructor is
 * private and only `bind` calls it, every instance holds a non-null reference for each field.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public final class BelverenSdkFragmentPaymentLimitBinding implements ViewBinding {
  /**
   * The root is kept privately and exposed through `getRoot`; `bind` casts whatever view it
   * receives to LinearLayout before storing it here.
   */
  @NonNull
  private LinearLayout rootView;

  /**
   * This public field and all those below it are assigned exactly once, by the constructor, from
   * the matching lookup in `bind`; they are not final, so the class itself does not stop later
   * reassignment.
   */
  @NonNull
  public RelativeLayout lyHidePaymentInfo;

  @NonNull
  public LinearLayout lyHidePaymentInfoDetail;

  @NonNull
  public LinearLayout lyOpenLimitWeb;

  @NonNull
  public RelativeLayout lyShowPaymentInfo;

  @NonNull
  public ProgressBar monthExpendLimitProgressbar;

  @NonNull
  public ProgressBar monthReceivedStatusProgess;

  @NonNull
  public ToolbarLayout toolbarLayout;

  @NonNull
  public TextView topupLimitDelimiter;

  @NonNull
  public ProgressBar topupLimitProgressbar;

  @NonNull
  public TextView tvDayTransferAmt;

  @NonNull
  public TextView tvDayTransferLimit;

  @NonNull
  public TextView tvHeader;

  @NonNull
  public TextView tvMonthExpendLimitDelimiter;

  @NonNull
  public TextView tvMonthExpendLimitText;

  @NonNull
  public TextView tvMonthExpendLimitTextUse;

  @NonNull
  public TextView tvMonthExpendStatusInfo;

  @NonNull
  public TextView tvMonthPayAmt;

  @NonNull
  public TextView tvMonthReceivedAmt;

  @NonNull
  public TextView tvMonthReceivedLimitDelimiter;

  @NonNull
  public TextView tvMonthReceivedLimitText;

  @NonNull
  public TextView tvMonthReceivedStatusInfo;

  @NonNull
  public TextView tvMonthTransferAmt;

  @NonNull
  public TextView tvMonthTransferLimit;

  @NonNull
  public TextView tvTopUpAmt;

  @NonNull
  public TextView tvTopUpAmtStatusInfo;

  @NonNull
  public TextView tvTopUpLimit;

  @NonNull
  public TextView tvTopUpLimitTips;

  /**
   * The parameter order must match the argument list in `bind`: most parameters are TextView, so
   * swapping two of them still compiles but silently binds each field to the other's view.
   */
  private BelverenSdkFragmentPaymentLimitBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lyHidePaymentInfo, @NonNull LinearLayout lyHidePaymentInfoDetail,
      @NonNull LinearLayout lyOpenLimitWeb, @NonNull RelativeLayout lyShowPaymentInfo,
      @NonNull ProgressBar monthExpendLimitProgressbar,
      @NonNull ProgressBar monthReceivedStatusProgess, @NonNull ToolbarLayout toolbarLayout,
      @NonNull TextView topupLimitDelimiter, @NonNull ProgressBar topupLimitProgressbar,
      @NonNull TextView tvDayTransferAmt, @NonNull TextView tvDayTransferLimit,
      @NonNull TextView tvHeader, @NonNull TextView tvMonthExpendLimitDelimiter,
      @NonNull TextView tvMonthExpendLimitText, @NonNull TextView tvMonthExpendLimitTextUse,
      @NonNull TextView tvMonthExpendStatusInfo, @NonNull TextView tvMonthPayAmt,
      @NonNull TextView tvMonthReceivedAmt, @NonNull TextView tvMonthReceivedLimitDelimiter,
      @NonNull TextView tvMonthReceivedLimitText, @NonNull TextView tvMonthReceivedStatusInfo,
      @NonNull TextView tvMonthTransferAmt, @NonNull TextView tvMonthTransferLimit,
      @NonNull TextView tvTopUpAmt, @NonNull TextView tvTopUpAmtStatusInfo,
      @NonNull TextView tvTopUpLimit, @NonNull TextView tvTopUpLimitTips) {
    this.rootView = rootView;
    this.lyHidePaymentInfo = lyHidePaymentInfo;
    this.lyHidePaymentInfoDetail = lyHidePaymentInfoDetail;
    this.lyOpenLimitWeb = lyOpenLimitWeb;
    this.lyShowPaymentInfo = lyShowPaymentInfo;
    this.monthExpendLimitProgressbar = monthExpendLimitProgressbar;
    this.monthReceivedStatusProgess = monthReceivedStatusProgess;
    this.toolbarLayout = toolbarLayout;
    this.topupLimitDelimiter = topupLimitDelimiter;
    this.topupLimitProgressbar = topupLimitProgressbar;
    this.tvDayTransferAmt = tvDayTransferAmt;
    this.tvDayTransferLimit = tvDayTransferLimit;
    this.tvHeader = tvHeader;
    this.tvMonthExpendLimitDelimiter = tvMonthExpendLimitDelimiter;
    this.tvMonthExpendLimitText = tvMonthExpendLimitText;
    this.tvMonthExpendLimitTextUse = tvMonthExpendLimitTextUse;
    this.tvMonthExpendStatusInfo = tvMonthExpendStatusInfo;
    this.tvMonthPayAmt = tvMonthPayAmt;
    this.tvMonthReceivedAmt = tvMonthReceivedAmt;
    this.tvMonthReceivedLimitDelimiter = tvMonthReceivedLimitDelimiter;
    this.tvMonthReceivedLimitText = tvMonthReceivedLimitText;
    this.tvMonthReceivedStatusInfo = tvMonthReceivedStatusInfo;
    this.tvMonthTransferAmt = tvMonthTransferAmt;
    this.tvMonthTransferLimit = tvMonthTransferLimit;
    this.tvTopUpAmt = tvTopUpAmt;
    this.tvTopUpAmtStatusInfo = tvTopUpAmtStatusInfo;
    this.tvTopUpLimit = tvTopUpLimit;
    this.tvTopUpLimitTips = tvTopUpLimitTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to `bind`, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static BelverenSdkFragmentPaymentLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters cannot be resolved against a container, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelverenSdkFragmentPaymentLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the inflated root rather than
    // the parent; when a parent is given it is used only to build layout parameters, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.belveren_sdk_fragment_payment_limit, parent, false);
    // When `attachToParent` is true, `parent` must not be null even though it is marked @Nullable,
    // otherwise `addView` throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after attaching, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static BelverenSdkFragmentPaymentLimitBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a break leaves the block below, it still names
    // the view that was not found, and the error message after the block uses it.
    int id;
    // Each null check breaks out of this labeled block and skips the constructor call, so the
    // first missing view in lookup order is the one reported; for example, if every view before
    // `tvHeader` is found but `tvHeader` is not, `id` equals `R.id.tvHeader` when control reaches
    // the throw.
    missingId: {
      id = R.id.lyHidePaymentInfo;
      // `findChildViewById` is generic, so the result is assigned without a visible cast; if the
      // view found under this ID has an incompatible type, the assignment throws
      // ClassCastException instead of returning null.
      RelativeLayout lyHidePaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyHidePaymentInfo == null) {
        break missingId;
      }

      id = R.id.lyHidePaymentInfoDetail;
      LinearLayout lyHidePaymentInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyHidePaymentInfoDetail == null) {
        break missingId;
      }

      id = R.id.lyOpenLimitWeb;
      LinearLayout lyOpenLimitWeb = ViewBindings.findChildViewById(rootView, id);
      if (lyOpenLimitWeb == null) {
        break missingId;
      }

      id = R.id.lyShowPaymentInfo;
      RelativeLayout lyShowPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyShowPaymentInfo == null) {
        break missingId;
      }

      id = R.id.monthExpendLimitProgressbar;
      ProgressBar monthExpendLimitProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (monthExpendLimitProgressbar == null) {
        break missingId;
      }

      id = R.id.monthReceivedStatusProgess;
      ProgressBar monthReceivedStatusProgess = ViewBindings.findChildViewById(rootView, id);
      if (monthReceivedStatusProgess == null) {
        break missingId;
      }

      // The toolbar is a project view type, but it is found and null-checked exactly like the
      // platform widgets around it.
      id = R.id.toolbarLayout;
      ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topupLimitDelimiter;
      TextView topupLimitDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (topupLimitDelimiter == null) {
        break missingId;
      }

      id = R.id.topupLimitProgressbar;
      ProgressBar topupLimitProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (topupLimitProgressbar == null) {
        break missingId;
      }

      id = R.id.tvDayTransferAmt;
      TextView tvDayTransferAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTransferAmt == null) {
        break missingId;
      }

      id = R.id.tvDayTransferLimit;
      TextView tvDayTransferLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTransferLimit == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMonthExpendLimitDelimiter;
      TextView tvMonthExpendLimitDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthExpendLimitDelimiter == null) {
        break missingId;
      }

      id = R.id.tvMonthExpendLimitText;
      TextView tvMonthExpendLimitText = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthExpendLimitText == null) {
        break missingId;
      }

      id = R.id.tvMonthExpendLimitTextUse;
      TextView tvMonthExpendLimitTextUse = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthExpendLimitTextUse == null) {
        break missingId;
      }

      id = R.id.tvMonthExpendStatusInfo;
      TextView tvMonthExpendStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthExpendStatusInfo == null) {
        break missingId;
      }

      id = R.id.tvMonthPayAmt;
      TextView tvMonthPayAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPayAmt == null) {
        break missingId;
      }

      id = R.id.tvMonthReceivedAmt;
      TextView tvMonthReceivedAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthReceivedAmt == null) {
        break missingId;
      }

      id = R.id.tvMonthReceivedLimitDelimiter;
      TextView tvMonthReceivedLimitDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthReceivedLimitDelimiter == null) {
        break missingId;
      }

      id = R.id.tvMonthReceivedLimitText;
      TextView tvMonthReceivedLimitText = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthReceivedLimitText == null) {
        break missingId;
      }

      id = R.id.tvMonthReceivedStatusInfo;
      TextView tvMonthReceivedStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthReceivedStatusInfo == null) {
        break missingId;
      }

      id = R.id.tvMonthTransferAmt;
      TextView tvMonthTransferAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTransferAmt == null) {
        break missingId;
      }

      id = R.id.tvMonthTransferLimit;
      TextView tvMonthTransferLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTransferLimit == null) {
        break missingId;
      }

      id = R.id.tvTopUpAmt;
      TextView tvTopUpAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpAmt == null) {
        break missingId;
      }

      id = R.id.tvTopUpAmtStatusInfo;
      TextView tvTopUpAmtStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpAmtStatusInfo == null) {
        break missingId;
      }

      id = R.id.tvTopUpLimit;
      TextView tvTopUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpLimit == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all required children are present and control
      // falls through to the constructor call.
      id = R.id.tvTopUpLimitTips;
      TextView tvTopUpLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpLimitTips == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root that is not a
      // LinearLayout fails with ClassCastException here, not with the missing-view error.
      return new BelverenSdkFragmentPaymentLimitBinding((LinearLayout) rootView, lyHidePaymentInfo,
          lyHidePaymentInfoDetail, lyOpenLimitWeb, lyShowPaymentInfo, monthExpendLimitProgressbar,
          monthReceivedStatusProgess, toolbarLayout, topupLimitDelimiter, topupLimitProgressbar,
          tvDayTransferAmt, tvDayTransferLimit, tvHeader, tvMonthExpendLimitDelimiter,
          tvMonthExpendLimitText, tvMonthExpendLimitTextUse, tvMonthExpendStatusInfo, tvMonthPayAmt,
          tvMonthReceivedAmt, tvMonthReceivedLimitDelimiter, tvMonthReceivedLimitText,
          tvMonthReceivedStatusInfo, tvMonthTransferAmt, tvMonthTransferLimit, tvTopUpAmt,
          tvTopUpAmtStatusInfo, tvTopUpLimit, tvTopUpLimitTips);
    }
    // `getResourceName` turns the numeric ID into its full resource name for the message, and
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the labeled block; a successful lookup sequence has
    // already returned above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
