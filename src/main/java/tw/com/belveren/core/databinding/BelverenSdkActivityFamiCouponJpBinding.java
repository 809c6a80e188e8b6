/*
 * Holds the coupon screen's eight child views for direct access; it uses view binding, so there
 * are no variables, observers or rebinds. inflate reads the layout and hands its root to bind.
 * bind looks up each view by id in a fixed order and returns the filled binding only if all eight
 * are found; otherwise it throws an exception naming the first id that was not found.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public final class BelverenSdkActivityFamiCouponJpBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialButton btnOpenPaymentCode;

  @NonNull
  public MaterialCardView cardCoupon;

  @NonNull
  public Flow flowCouponTips;

  @NonNull
  public ToolbarLayout toolbarLayout;

  @NonNull
  public TextView tvCouponTips1;

  @NonNull
  public TextView tvCouponTips2;

  @NonNull
  public TextView tvCouponTips3;

  @NonNull
  public WebView webview;

  private BelverenSdkActivityFamiCouponJpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOpenPaymentCode, @NonNull MaterialCardView cardCoupon,
      @NonNull Flow flowCouponTips, @NonNull ToolbarLayout toolbarLayout,
      @NonNull TextView tvCouponTips1, @NonNull TextView tvCouponTips2,
      @NonNull TextView tvCouponTips3, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnOpenPaymentCode = btnOpenPaymentCode;
    this.cardCoupon = cardCoupon;
    this.flowCouponTips = flowCouponTips;
    this.toolbarLayout = toolbarLayout;
    this.tvCouponTips1 = tvCouponTips1;
    this.tvCouponTips2 = tvCouponTips2;
    this.tvCouponTips3 = tvCouponTips3;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelverenSdkActivityFamiCouponJpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelverenSdkActivityFamiCouponJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, not the parent; adding the
    // root by hand afterwards gives the same attachment.
    View root = inflater.inflate(R.layout.belveren_sdk_activity_fami_coupon_jp, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelverenSdkActivityFamiCouponJpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id still holding the id that was not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.btnOpenPaymentCode;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      MaterialButton btnOpenPaymentCode = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPaymentCode == null) {
        break missingId;
      }

      id = R.id.cardCoupon;
      MaterialCardView cardCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cardCoupon == null) {
        break missingId;
      }

      id = R.id.flowCouponTips;
      Flow flowCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (flowCouponTips == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvCouponTips1;
      TextView tvCouponTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips1 == null) {
        break missingId;
      }

      id = R.id.tvCouponTips2;
      TextView tvCouponTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips2 == null) {
        break missingId;
      }

      id = R.id.tvCouponTips3;
      TextView tvCouponTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips3 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This point is reached only when all eight lookups are non-null.
      return new BelverenSdkActivityFamiCouponJpBinding((ConstraintLayout) rootView,
          btnOpenPaymentCode, cardCoupon, flowCouponTips, toolbarLayout, tvCouponTips1,
          tvCouponTips2, tvCouponTips3, webview);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
