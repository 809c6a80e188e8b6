package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.FragmentTrafficQrBinding;
import tw.com.belveren.core.databinding.FragmentTrafficQrDetailBinding;
import tw.com.belveren.core.trafficqr.view.activity.TrafficQrActivity;
import tw.com.belveren.core.trafficqr.view.fragment.TrafficQrDetailFragment;
import tw.com.belveren.core.trafficqr.view.fragment.TrafficQrFragment;

/** The transit QR code: entrance 13 shows, after the PIN, the QR code the backend makes for the member's payment method, and the trips of a week and a month. */
@RunWith(RobolectricTestRunner.class)
public class TrafficQrJobTest extends PaymentCodeJobBase {

    /** The text of the QR code the image view shows, once there is one. */
    private static String shownQr(ImageView image) throws Exception {
        for (int i = 0; i < 1500; i++, Thread.sleep(10)) {
            CordovaExec.idle();
            if (image.getDrawable() instanceof BitmapDrawable) {
                Bitmap b = ((BitmapDrawable) image.getDrawable()).getBitmap();
                int[] pixels = new int[b.getWidth() * b.getHeight()];
                b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
                return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
            }
        }
        throw new AssertionError("no QR code shown");
    }

    @Test
    public void qrCodeOfThePaymentMethodAndTheTripsAreShown() throws Exception {
        backend.handlers.put("/app/Payment/GetMemberPaymentInfoV2", r -> json(
            "BelveRenInfo", json("PaymentType", 1, "AccountCash", 640, "PayID", "W-" + SdkSession.ACCOUNT, "IsDisable", 0),
            "DefaultPayInfo", json("PayID", "W-" + SdkSession.ACCOUNT, "PaymentType", 1), "BonusTypeList", new JSONArray()));
        // the transit QR code of the method asked for, and the member's transit card number
        backend.handlers.put("/app/Payment/CreateBarcode", r -> json("Barcode", "TRQR:" + r.optString("Group") + ":" + r.optString("PayID")
            + ":" + backend.received.get("/app/Payment/CreateBarcode").size(), "TrafficCardNumber", "8800123456"));
        // the trips of the range asked for: one a day back from the end date, at most five
        backend.handlers.put("/app/Payment/GetTrafficList", r -> {
            LocalDate from = LocalDate.parse(r.optString("TrafficStartDate")), to = LocalDate.parse(r.optString("TrafficEndDate"));
            JSONArray trips = new JSONArray();
            for (LocalDate d = to; !d.isBefore(from) && trips.length() < (ChronoUnit.DAYS.between(from, to) > 7 ? 5 : 2); d = d.minusDays(1)) {
                trips.put(json("PaymentDate", d + "T08:30:00", "EntryDateTime", d + "T08:10:00", "ExitDateTime", d + "T08:30:00", "EntryStationName", "台北車站", "ExitStationName", "市政府", "TradeNo", "TR" + d,
                    "TrafficAmount", 25, "TrafficName", "台北捷運", "TrafficType", "1", "ConsumptionType", 1, "TransactionType", "1", "TrafficTransactionName", "扣款成功"));
            }
            return json("TrafficCardNumber", "8800123456", "TrafficDetailInfo", trips);
        });

        assertEquals("{\"action\":\"entrance\",\"isSuccess\":true}", app.exec(S, "entrance", "[13]").get(0).getMessage());
        TrafficQrActivity traffic = startScreen(TrafficQrActivity.class);
        returnResult(typePin(traffic), traffic);   // a common check: it closes with its result

        // the QR code made for the member's default method (the wallet), with the card number
        FragmentTrafficQrBinding qr = SdkSession.page(traffic, TrafficQrFragment.class);
        assertEquals("TRAFFIC", sent("/app/Payment/GetMemberPaymentInfoV2", 1).getString("Group"));
        JSONObject made = sent("/app/Payment/CreateBarcode", 1);
        assertEquals("W-" + SdkSession.ACCOUNT, made.getString("PayID"));
        assertEquals("TRQR:TRAFFIC:W-" + SdkSession.ACCOUNT + ":1", shownQr(qr.imgQrcode));
        assertEquals("8800123456", qr.tvCardNumber.getText().toString());
        // refreshing makes a new one
        qr.imgRefreshTrafficQr.performClick();
        sent("/app/Payment/CreateBarcode", 2);
        for (int i = 0; i < 300 && !shownQr(qr.imgQrcode).endsWith(":2"); i++, Thread.sleep(10)) CordovaExec.idle();
        assertEquals("TRQR:TRAFFIC:W-" + SdkSession.ACCOUNT + ":2", shownQr(qr.imgQrcode));

        // the trips: a week's, then a month's
        qr.toolbarLayout.findViewById(R.id.img_right).performClick();
        FragmentTrafficQrDetailBinding trips = SdkSession.page(traffic, TrafficQrDetailFragment.class);
        JSONObject week = sent("/app/Payment/GetTrafficList", 1);
        assertEquals(6, ChronoUnit.DAYS.between(LocalDate.parse(week.getString("TrafficStartDate")), LocalDate.parse(week.getString("TrafficEndDate"))), 1);
        for (int i = 0; i < 300 && trips.rvTrafficQrDetail.getAdapter().getItemCount() != 2; i++, Thread.sleep(10)) CordovaExec.idle();
        assertEquals(2, trips.rvTrafficQrDetail.getAdapter().getItemCount());
        trips.bt30Days.performClick();
        sent("/app/Payment/GetTrafficList", 2);
        for (int i = 0; i < 300 && trips.rvTrafficQrDetail.getAdapter().getItemCount() != 5; i++, Thread.sleep(10)) CordovaExec.idle();
        assertEquals(5, trips.rvTrafficQrDetail.getAdapter().getItemCount());
        trips.rvTrafficQrDetail.measure(0, 0);
        trips.rvTrafficQrDetail.layout(0, 0, 1080, 2000);
        String row = texts(trips.rvTrafficQrDetail.getChildAt(0));
        assertTrue(row, row.contains("台北捷運") && row.contains("市政府"));

        // a custom range queried before its dates are picked gets the page's own reminder, and nothing is asked
        trips.btCustom.performClick();
        trips.btQuery.performClick();
        CordovaExec.idle();
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(texts(reminder.getWindow().getDecorView()).contains(traffic.getString(R.string.pp_sdk_set_start_and_end_time)));
        assertEquals(2, backend.received.get("/app/Payment/GetTrafficList").size());
    }
}
