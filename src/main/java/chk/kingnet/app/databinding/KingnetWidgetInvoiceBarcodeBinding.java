/*
 * Binds the kingnet_widget_invoice_barcode layout to a holder with an ImageView, a TextView and
 * the root LinearLayout; the root is exposed both through getRoot and as a public field. inflate
 * delegates to bind, which resolves the two children by id, image first, and throws a
 * NullPointerException naming the first one missing.
 */
package chk.kingnet.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chk.kingnet.app.R;

public final class KingnetWidgetInvoiceBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView invoiceBarcodeImg;

  @NonNull
  public final TextView invoiceBarcodeTv;

  /**
   * Points at the same view as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout kingnetWidgetInvoice;

  private KingnetWidgetInvoiceBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView invoiceBarcodeImg, @NonNull TextView invoiceBarcodeTv,
      @NonNull LinearLayout kingnetWidgetInvoice) {
    this.rootView = rootView;
    this.invoiceBarcodeImg = invoiceBarcodeImg;
    this.invoiceBarcodeTv = invoiceBarcodeTv;
    this.kingnetWidgetInvoice = kingnetWidgetInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KingnetWidgetInvoiceBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KingnetWidgetInvoiceBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView; otherwise the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.kingnet_widget_invoice_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KingnetWidgetInvoiceBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invoice_barcode_img;
      ImageView invoiceBarcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBarcodeImg == null) {
        break missingId;
      }

      id = R.id.invoice_barcode_tv;
      TextView invoiceBarcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBarcodeTv == null) {
        break missingId;
      }

      LinearLayout kingnetWidgetInvoice = (LinearLayout) rootView;

      return new KingnetWidgetInvoiceBarcodeBinding((LinearLayout) rootView, invoiceBarcodeImg,
          invoiceBarcodeTv, kingnetWidgetInvoice);
    }
    // After a break, id still holds the failed lookup, so a missing invoice_barcode_tv gives a
    // message ending in id/invoice_barcode_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
