/*
 * Pays a shop by scanning its QR code, with the camera frames built by the test. After login,
 * camera permission and the payment endpoints are set up, the scanner is opened through entrance 8
 * with the Choreographer paused. A text that is no payment code is shown first and gets the
 * scanner's own message; then the shop's TWQR code is shown. Its D1 and D3 values reach the amount
 * field and the PayToken through GetForwardScanInfo, and after the PIN check ForwardScanQRCode is
 * sent. The helper show encodes text with ZXing, draws it into the luminance plane of one NV21
 * frame inside the scanner's crop rectangle, and hands it to the camera's preview callback.
 */
package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;

import chk.kingnet.app.standin.SdkSession;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import tw.com.belveren.core.R;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.payment.AmountTextWatcher;
import tw.com.belveren.core.payment.customview.UpToLimitDialog;
import tw.com.belveren.core.payment.result.NewPaymentResultActivity;
import tw.com.belveren.core.payment.scancode.NewPaymentScanCodeActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.scanner.ScanQRCodeFragment;
import tw.com.belveren.core.scanner.ScanQRCodePageActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;

/** Paying a shop by scanning its QR code: entrance 8 opens the scanner, whose camera frame holds the QR code the test draws. */
@RunWith(RobolectricTestRunner.class)
public class ScanPaymentJobTest extends JobTestBase {
    /**
     * The backend's handler reads D1=46000 as cents, 46000 / 100 = 460 for the amount, and turns
     * D3=SHOP-31 into the PayToken FT-SHOP-31.
     */
    private static final String SHOP_QR = "TWQRP://Corner Cafe/158/01/V1?D1=46000&D3=SHOP-31";

    @Test
    public void paysTheShopWhoseQrCodeTheCameraReads() throws Exception {
        // A maintenance list holding a single Payment item, returned before login.
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", new JSONArray().put(json("ItemID", "1", "ItemName", "Payment", "Status", 1, "Description", ""))));
        SdkSession.login(app, backend, "0912345678");
        // With this grant, the scanner's CAMERA permission check reports granted when the scanner
        // opens.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // a shop's TWQR code is a FISC store code; anything else the backend cannot identify
        backend.handlers.put("/app/Payment/CheckBarcodeType", r -> r.optString("BarCode").startsWith("TWQRP://")
            ? json("Type", 3, "BarCodeDetail", json("QRCodeType", 2)) : json("RtnCode", 12101577, "RtnMsg", "unidentified"));
        // Every limit and available amount here is far above 460, and the account cash of 5000
        // covers the payment.
        backend.handlers.put("/app/Payment/GetAccountLimitInfo", r -> json("BelveRenCash", 5000, "MonthExpendLimit", 100000, "MonthExpendAmt", 0,
            "MonthAvailableExpendAmt", 100000, "MonthPayAmt", 0, "MonthTransLimit", 100000, "MonthTransAmt", 0, "DayTransLimit", 50000, "DayTransAmt", 0,
            "MonthReceivedLimit", 100000, "MonthReceivedAmt", 0, "MonthAvailableReceivedAmt", 100000, "TopUpLimit", 100000, "TopUpAmt", 0,
            "AvailableTopUp", 100000, "AvailableMonthlyCashTopUpAmt", 100000, "FreezeCash", 0));
        // the code's amount (D1, in cents) and shop (D3) as the backend reads them
        backend.handlers.put("/app/Payment/GetForwardScanInfo", r -> json("PayToken", "FT-" + r.optString("BarCode").replaceAll(".*D3=", ""),
            "MerchantName", "Corner Cafe", "BranchName", "Xinyi", "MerchantBelveRen", "MB-31", "BarCodeType", 1,
            "TradeAmount", Integer.parseInt(r.optString("BarCode").replaceAll(".*D1=(\\d+).*", "$1")) / 100,
            "BonusTypeList", new JSONArray().put(json("BonusID", 1, "BonusName", "points", "Bonus", 0, "BonusStatus", 0, "SwitchStatus", 0)),
            "BelveRenInfo", json("PaymentType", 1, "AccountCash", 5000, "PayID", "P-1", "IsDisable", 0), "DefaultPayInfo", json("PayID", "P-1", "PaymentType", 1)));
        // Only "135790" gets a SessionID; any other PIN gets the error code.
        backend.handlers.put("/app/MemberInfo/CheckSecurityPwd", r -> "135790".equals(r.optString("SecPwd")) ? json("SessionID", "S-2") : json("RtnCode", 10102529, "RtnMsg", "wrong PIN"));
        // The reply echoes the request's TradeAmount as both RealAmount and TradeAmount.
        backend.handlers.put("/app/Payment/ForwardScanQRCode", r -> json("PlusTradeNo", "PT-1", "MerchantName", "Corner Cafe", "BranchName", "Xinyi",
            "PayTypeInfo", "BelveRen Cash", "MerchantBelveRen", "MB-31", "RealAmount", r.optInt("TradeAmount"), "TransferTime", "2026/12/15 09:00:00",
            "BonusID", 0, "FeedBackBonus", 0, "TradeAmount", r.optInt("TradeAmount"), "DiscountAmt", 0, "BonusSwitch", 0));

        // Opening the scanner also pauses the Choreographer, which the scanner's and payment
        // page's loading animations need.
        ScanQRCodeFragment scan = openScanner(app);   // the scanner's and the payment page's loading animations paused
        // a code that is no payment code: the scanner's own message, then it scans again
        Dialog before = ShadowDialog.getLatestDialog();
        show(scan, "hello");
        // The wait skips the dialog that was already latest before "hello" was shown, and accepts
        // only a showing dialog that has a message view.
        Dialog alert = SdkSession.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
            && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null ? ShadowDialog.getLatestDialog() : null);
        assertEquals(scan.getString(R.string.pp_sdk_scan_can_not_read), ((TextView) alert.findViewById(R.id.tv_message)).getText().toString());
        // The right button closes the alert, after which the shop code can be shown to the same
        // fragment.
        alert.findViewById(R.id.btn_right).performClick();
        show(scan, SHOP_QR);

        // Reading the shop code starts the payment page. Entry 0 of CheckBarcodeType was "hello",
        // so entry 1 is the shop code.
        NewPaymentScanCodeActivity pay = SdkSession.start(NewPaymentScanCodeActivity.class);
        assertEquals(SHOP_QR, backend.received.get("/app/Payment/CheckBarcodeType").get(1).getString("BarCode"));
        TextView amount = pay.findViewById(R.id.edt_amount);
        // The amount is filled only after GetForwardScanInfo answers, so the test waits for
        // non-empty text.
        SdkSession.await(() -> amount.getText().length() > 0 ? amount : null);
        // 46000 cents from D1, divided by 100 in the handler, shows as "460".
        assertEquals("460", amount.getText().toString());
        assertEquals(SHOP_QR, backend.received.get("/app/Payment/GetForwardScanInfo").get(0).getString("BarCode"));
        // the page's limit dialog can be made anew as the system does after a turn (its no-argument constructor)
        assertTrue(new FragmentFactory().instantiate(pay.getClassLoader(), UpToLimitDialog.class.getName()) instanceof UpToLimitDialog);
        // an amount field with a minimum of 100 still takes 500 typed digit by digit
        AppCompatEditText typed = new AppCompatEditText(pay);
        // With a minimum of 100, typing gives the intermediate texts "5" and "50", both below it;
        // the assertion shows they are kept until "500" is reached. The callback returns
        // kotlin.Unit because the listener is a Kotlin function type.
        typed.addTextChangedListener(new AmountTextWatcher(typed, 100, 300000, a -> kotlin.Unit.INSTANCE));
        for (char c : "500".toCharArray()) typed.append(String.valueOf(c));
        assertEquals("500", typed.getText().toString());
        // The watcher's field is a separate view not on the page, so the payment keeps the 460
        // from the QR code, as the request check below shows.
        pay.findViewById(R.id.btn_confirm_payment).performClick();
        Activity verify = SdkSession.start(VerifySecurityActivity.class);
        // Waits for the PIN pad to appear and types into its inner edit field one character at a
        // time, as keystrokes.
        EditText pin = SdkSession.<View>await(() -> verify.findViewById(R.id.nkplSecurityDwp)).findViewById(R.id.editText);
        for (char c : "135790".toCharArray()) pin.append(String.valueOf(c));
        SdkSession.await(() -> verify.isFinishing() ? verify : null);
        // Forwards the PIN screen's own result code and intent, and that reply lets the payment
        // page send ForwardScanQRCode.
        Shadows.shadowOf(pay).receiveResult(verify.getIntent(), Shadows.shadowOf(verify).getResultCode(), Shadows.shadowOf(verify).getResultIntent());
        SdkSession.start(NewPaymentResultActivity.class);
        JSONObject paid = backend.received.get("/app/Payment/ForwardScanQRCode").get(0);
        assertEquals(SHOP_QR, paid.getString("BarCode"));
        assertEquals("FT-SHOP-31", paid.getString("PayToken"));
        assertEquals(460, paid.getInt("TradeAmount"));
        assertEquals("P-1", paid.getString("PayID"));
    }

    /** Entrance 8 opens the scanner; the loading animations paused first: frames must not advance the clock, or idling never ends. */
    static ScanQRCodeFragment openScanner(chk.kingnet.app.CordovaExec app) throws Exception {
        // The page is created and resumed by openScannerPage, but its fragment may attach later,
        // hence the wait.
        FragmentActivity scanner = openScannerPage(app).get();
        return SdkSession.await(() -> SdkSession.fragment(scanner, ScanQRCodeFragment.class));
    }

    /** The scanner's page as openScanner opens it, with its controller: a test pauses and resumes it as a page over it closes. */
    static ActivityController<ScanQRCodePageActivity> openScannerPage(chk.kingnet.app.CordovaExec app) throws Exception {
        // Paused before anything is started, so no loading animation on the screens opened below
        // gets a frame.
        ShadowChoreographer.setPaused(true);
        // Entrance 8 goes through LaunchSdkActivity and NextStepPageActivity before the scanner
        // page is started, and each of those screens is started here in that order.
        app.exec("BelveRenPlugin", "entrance", "[8]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        // setup runs create, start and resume on the scanner page built from the intent it was
        // started with; the controller is returned so a test can pause and resume it.
        return Robolectric.buildActivity(ScanQRCodePageActivity.class, SdkSession.started(ScanQRCodePageActivity.class)).setup();
    }

    /** Puts the QR code of the text before the scanner's camera: one preview frame (NV21, its luminance the code). */
    static void show(ScanQRCodeFragment scan, String text) throws Exception {
        // The preview's fake surface holder is what the scanner waits on before it opens the
        // camera.
        SurfaceView preview = scan.requireView().findViewById(R.id.capture_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf(preview).getFakeSurfaceHolder();
        // Calls each registered callback's surfaceCreated. The list is copied first, so callbacks
        // added or removed during those calls do not disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
        // Waits until the fragment has its handler, then reads the camera manager's private camera
        // field by reflection to reach the shadow camera.
        Camera camera = SdkSession.await(() -> scan.getHandler() == null ? null : ReflectionHelpers.<Camera>getField(scan.getCameraManager(), "camera"));
        Camera.Size size = camera.getParameters().getPreviewSize();
        // drawn inside the scanner's frame (the part of the picture it decodes), black modules on white
        android.graphics.Rect crop = new android.graphics.Rect(0, 0, size.width, size.height);
        // The crop rectangle is used only if it is set, non-empty and inside the preview;
        // otherwise the whole frame is the drawing area.
        if (scan.getCropRect() != null && !scan.getCropRect().isEmpty() && crop.contains(scan.getCropRect())) crop = scan.getCropRect();
        // A square QR image as large as the shorter side of the area. For example, a 640x480 area
        // gives a side of 480.
        int side = Math.min(crop.width(), crop.height());
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 is one width*height luminance plane followed by half as many interleaved chroma
        // bytes. For example, 640x480 gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 255 makes the whole picture white; only the luminance plane, the first width*height
        // bytes, is then drawn on.
        java.util.Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < code.getHeight(); y++) {
            // Each dark module becomes a 0 at row crop.top + y and column crop.left + x, row-major
            // with width bytes per row.
            for (int x = 0; x < code.getWidth(); x++) if (code.get(x, y)) frame[(crop.top + y) * size.width + crop.left + x] = 0;
        }
        // Delivers the frame to the preview callback the scanner registered on the camera, which
        // starts its decoding.
        Shadows.shadowOf(camera).invokePreviewCallback(frame);
    }
}
