package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.AndroidKeyStoreProvider;
import chk.kingnet.app.standin.SdkSession;
import chk.kingnet.app.standin.WalletBackend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import tw.com.belveren.core.R;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.register.TermsType;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.scanner.ScanQRCodeFragment;
import tw.com.belveren.core.scanner.ScanQRCodePageActivity;
import tw.com.belveren.core.subscription.ebike.subscription.EbikeActivity;
import tw.com.belveren.core.subscription.ebike.subscription.EbikeDataAuthTermsFragment;

/**
 * J18, the e-bike gate: the scanner (entrance 8) reads a gate's QR code, which P:CheckBarcodeType names an e-bike gate
 * (Type 4) for a rider who is no store member yet; EbikeActivity opens the data-authorisation terms of the gate's terms
 * type (M:GetMemberTerms), and agreeing gives the code's alert that offers the store's registration. The path stops
 * on the next page: EBikeRegisterTermsFragment's layout (fragment_ebike_register_terms, an empty root as its binding
 * gives it) holds no terms WebView, so TermsFragment.initWebView fails there.
 */
@RunWith(RobolectricTestRunner.class)
public class EbikeJobTest {
    private WalletBackend backend;
    private CordovaExec app;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        backend = new WalletBackend().start();
        app = new CordovaExec();
        app.exec("BelveRenPlugin", "configure", "[]");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    @Test
    public void aGateCodeOpensTheEbikeTerms() throws Exception {
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", new JSONArray().put(json("ItemID", "1", "ItemName", "Payment", "Status", 1, "Description", ""))));
        SdkSession.login(app, backend, "0912345678");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // a gate's code ("EBIKE-<gate>") is an e-bike gate for a rider who is not yet the store's member; anything else the backend cannot identify
        backend.handlers.put("/app/Payment/CheckBarcodeType", r -> r.optString("BarCode").startsWith("EBIKE-")
            ? json("Type", 4, "EBikeGateOpenResult", json("Data", r.optString("BarCode"), "MemberStatus", 0, "SubscriptionStatus", 0,
                "TermsType", TermsType.EBIKE_DATA_AUTH.getType(), "ItemID", "ITEM-" + r.optString("BarCode").substring(6)))
            : json("RtnCode", 12101577, "RtnMsg", "unidentified"));
        backend.handlers.put("/app/MemberInfo/GetMemberTerms", r -> json("MemberTerms", "<p>資料授權條款 " + r.optInt("TermsType") + "</p>", "MemberTermsVer", "V1", "MultipleTerms", new JSONArray()));
        // the scanner's loading animation: frames must not advance the clock, or idling never ends
        ShadowChoreographer.setPaused(true);

        app.exec("BelveRenPlugin", "entrance", "[8]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        FragmentActivity scanner = SdkSession.start(ScanQRCodePageActivity.class);
        ScanQRCodeFragment scan = SdkSession.await(() -> SdkSession.fragment(scanner, ScanQRCodeFragment.class));
        // a code that is no gate's: the scanner's own message, then it scans again
        Dialog before = ShadowDialog.getLatestDialog();
        show(scan, "hello");
        SdkSession.await(() -> ShadowDialog.getLatestDialog() != before ? "" : null);
        SdkSession.clickDialog(scan.getString(R.string.pp_sdk_scan_can_not_read));
        show(scan, "EBIKE-12");

        EbikeActivity ebike = SdkSession.start(EbikeActivity.class);
        Fragment host = ebike.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_subscribe);
        EbikeDataAuthTermsFragment terms = SdkSession.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EbikeDataAuthTermsFragment
            ? (EbikeDataAuthTermsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        assertEquals("EBIKE-12", backend.received.get("/app/Payment/CheckBarcodeType").get(1).getString("BarCode"));
        assertEquals(TermsType.EBIKE_DATA_AUTH.getType(), SdkSession.await(() -> backend.received.get("/app/MemberInfo/GetMemberTerms")).get(0).getInt("TermsType"));
        WebView page = terms.requireView().findViewById(R.id.webview);
        SdkSession.await(() -> Shadows.shadowOf(page).getLastLoadDataWithBaseURL() != null ? "" : null);
        assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("資料授權條款 15"));
        TextView agree = terms.requireView().findViewById(R.id.button_determine);
        assertEquals(terms.getString(R.string.pp_sdk_agree_and_read), agree.getText().toString());
        agree.performClick();
        Dialog offer = SdkSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        assertEquals(terms.getString(R.string.alert_content_to_register_ebike), ((TextView) offer.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(terms.getString(R.string.to_register), ((TextView) offer.findViewById(R.id.btn_right)).getText().toString());
    }

    /** Puts the QR code of the text before the scanner's camera: one preview frame (NV21, its luminance the code). */
    private static void show(ScanQRCodeFragment scan, String text) throws Exception {
        SurfaceView preview = scan.requireView().findViewById(R.id.capture_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
        Camera camera = SdkSession.await(() -> scan.getHandler() == null ? null : ReflectionHelpers.<Camera>getField(scan.getCameraManager(), "camera"));
        Camera.Size size = camera.getParameters().getPreviewSize();
        android.graphics.Rect crop = new android.graphics.Rect(0, 0, size.width, size.height);
        if (scan.getCropRect() != null && !scan.getCropRect().isEmpty() && crop.contains(scan.getCropRect())) crop = scan.getCropRect();
        int side = Math.min(crop.width(), crop.height());
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) if (code.get(x, y)) frame[(crop.top + y) * size.width + crop.left + x] = 0;
        }
        Shadows.shadowOf(camera).invokePreviewCallback(frame);
    }
}
