/*
 * Runs the pay-bills entry of the plug-in and the TWQR bill flows against a scripted backend and
 * app settings. goToPayBill is called with a water bill type, then a default type, then a
 * non-number. The first two must pass a GetCarrierBarCode check before the bill page opens. An
 * empty carrier puts the SDK's notice in between, and choosing considering on it goes on to the
 * page. The bill page's script bridge is called directly to open the gas scanner. The scanner page
 * then reads a tax notice and a fee bill, each opening the bill screen. The fee bill continues
 * through the payment page, the confirm sheet and the PIN check to a forward-scan request whose
 * barcode is the scanned text. Counts taken from the backend's received map before each call show
 * that the carrier check happened.
 */
package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.payment.scancode.NewPaymentScanCodeActivity;
import tw.com.belveren.core.payment.scancode.ScanPaymentConfirmBottomSheet;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.scanner.ScanQRCodeFragment;
import tw.com.belveren.core.scanner.ScanQRCodePageActivity;
import tw.com.belveren.core.scanner.bill.twqr.TwqrBillInfoActivity;
import tw.com.belveren.core.scanner.gas.GasFeeScannerActivity;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.util.webview.AndroidtoJs;
import tw.com.belveren.core.verify.VerifySecurityActivity;
import tw.com.belveren.core.web.fragment.WebViewPageFragment;
import tw.com.belveren.core.web.model.WebViewModel;
import tw.com.belveren.core.web.view.HomeWebViewActivity;
import tw.com.belveren.core.web.view.WebViewActivity;

/**
 * Pay bills: goToPayBill checks the member's e-invoice carrier (GetCarrierBarCode), then opens the bill page the app settings name for the bill type, whose script opens the gas bills' scanner.
 * A TWQR tax notice or fee bill read by the scanner opens TwqrBillInfoActivity; the fee bill is paid from there.
 */
@RunWith(RobolectricTestRunner.class)
public class PayBillsJobTest extends JobTestBase {
    @Test
    public void billPageOpensAfterTheCarrierCheck() throws Exception {
        // the bill pages: the default one, and the water bill's own (PayBillTypeMap); switches 13 (pay bills), 1 (payment) and 19 (TWQR tax and fee) working
        backend.appXmlSetting = "<confs><configuration xml:lang=\"en\"><text id=\"PayTheBillsURL\">https://payment.wallet.example/bills/home</text>"
            + "<text id=\"PayBillTypeMap\">{\"Water\":{\"title\":\"繳水費\",\"navColor\":\"Primary100\",\"url\":\"https://payment.wallet.example/bills/water\"}}</text>"
            + "</configuration></confs>";
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", new JSONArray()
            .put(json("ItemID", "13", "ItemName", "pay bills", "Status", 1, "Description", ""))
            .put(json("ItemID", "1", "ItemName", "payment", "Status", 1, "Description", ""))
            .put(json("ItemID", "19", "ItemName", "TWQR tax and fee", "Status", 1, "Description", ""))));
        SdkSession.login(app, backend, "0912345678");
        // A one-element array lets the handler read whatever carrier the test sets later, on each
        // call.
        String[] carrier = {"/ABC+123"};
        backend.handlers.put("/app/MemberInfo/GetCarrierBarCode", r -> json("CarrierNum", carrier[0], "HadApprovedFamiCarrierAgreement", true));

        // the water bill (PayBillType 1), the member has a carrier: straight to its page
        int asked = calls("/app/MemberInfo/GetCarrierBarCode");
        JSONObject sent = new JSONObject(CordovaExec.await(app.exec(S, "goToPayBill", "[1]"), 1).getMessage());
        assertEquals("goToPayBill", sent.getString("action"));
        assertTrue(sent.getBoolean("isSuccess"));
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        // started yields the launch intent, and the web view model is read from its serializable
        // extra.
        Intent water = SdkSession.started(HomeWebViewActivity.class);
        assertTrue(calls("/app/MemberInfo/GetCarrierBarCode") > asked);
        // The title and color come from the Water entry of PayBillTypeMap.
        assertEquals("繳水費", model(water).getTitle());
        assertEquals(ToolbarLayout.ToolbarColorScheme.Primary100, model(water).getToolbarColorScheme());
        FragmentActivity waterPage = open(water);
        assertEquals("https://payment.wallet.example/bills/water", loaded(waterPage));
        // the bill page's script opens the gas bills' scanner (openScannerForGasFees)
        WebView web = SdkSession.fragment(waterPage, WebViewPageFragment.class).requireView().findViewById(R.id.webview);
        ((AndroidtoJs) Shadows.shadowOf(web).getJavascriptInterface("JSContext")).openScannerForGasFees("{\"inputBarcodeUrlPath\":\"https://payment.wallet.example/bills/gas/input\","
            + "\"paymentSlipUrlPath\":\"https://payment.wallet.example/bills/gas/slip\"}", null);
        SdkSession.started(GasFeeScannerActivity.class);

        // without a carrier (the default bill page, PayBillType 0): the SDK's notice first; "considering" goes on to the page
        carrier[0] = "";
        asked = calls("/app/MemberInfo/GetCarrierBarCode");
        app.exec(S, "goToPayBill", "[0]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        // Waits until the latest dialog is showing and has a message view, so that a dialog still
        // being built is not picked up.
        Dialog notice = SdkSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
            && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null ? ShadowDialog.getLatestDialog() : null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pp_sdk_pay_bill_no_einvoice_notice),
            ((TextView) notice.findViewById(R.id.tv_message)).getText().toString());
        String considering = RuntimeEnvironment.getApplication().getString(R.string.pp_sdk_considering);
        // Which side holds considering is not fixed, so both buttons are checked and only a
        // visible one whose text matches is clicked.
        for (int id : new int[] {R.id.btn_left, R.id.btn_right}) {
            TextView button = notice.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && considering.contentEquals(button.getText())) button.performClick();
        }
        Intent home = SdkSession.started(HomeWebViewActivity.class);
        assertTrue(calls("/app/MemberInfo/GetCarrierBarCode") > asked);
        // The default page takes its title from the SDK's string, not from the settings.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pp_sdk_pay_bills), model(home).getTitle());
        assertEquals("https://payment.wallet.example/bills/home", loaded(open(home)));

        // a bill type that is no number: the plug-in's error
        JSONObject wrong = new JSONObject(CordovaExec.await(app.exec(S, "goToPayBill", "[\"water\"]"), 1).getMessage());
        assertFalse(wrong.getBoolean("isSuccess"));
        // The plug-in passes on the JSON library's own conversion error message as its message.
        assertEquals("Value water at 0 of type java.lang.String cannot be converted to int", wrong.getString("message"));

        // TWQR bills through the scanner (entrance 8): a tax notice (Type 8, an assessment tax) and a fee bill (a FISC code of the
        // regulation fee) each open the bill screen; the fee bill's next step pays it as a forward scan (P:ForwardScanQRCode)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A barcode starting with TAX- gets Type 8 with tax details; any other barcode gets Type 3
        // with a fee-bill detail of amount 460 and a charge fee of 10.
        backend.handlers.put("/app/Payment/CheckBarcodeType", r -> r.optString("BarCode").startsWith("TAX-")
            ? json("Type", 8, "FISCTaxInfo", json("TaxTypeID", 11, "TaxType", "綜合所得稅", "TaxTypeName", "綜合所得稅結算申報", "TaxNoticeNo", r.optString("BarCode"),
                "TaxAmount", 1200, "Deadline", "2026/12/31", "TaxMonth", "11412"))
            : json("Type", 3, "BarCodeDetail", json("QRCodeType", 1, "FeeName", "水費", "TxnAmount", 460, "NoticeNumber", "W-7", "Deadline", "2026/12/31", "ChargeFee", 10)));
        SdkSession.walletLimits(backend, 5000);
        // The forward-scan info gives the same amount, 460, and the payment method P-1 that the
        // wallet info names.
        backend.handlers.put("/app/Payment/GetForwardScanInfo", r -> json("PayToken", "FT-W-7", "MerchantName", "自來水公司", "BranchName", "", "MerchantBelveRen", "MB-W",
            "BarCodeType", 1, "TradeAmount", 460, "BonusTypeList", new JSONArray().put(json("BonusID", 1, "BonusName", "points", "Bonus", 0, "BonusStatus", 0, "SwitchStatus", 0)),
            "BelveRenInfo", json("PaymentType", 1, "AccountCash", 5000, "PayID", "P-1", "IsDisable", 0), "DefaultPayInfo", json("PayID", "P-1", "PaymentType", 1)));
        backend.handlers.put("/app/MemberInfo/CheckSecurityPwd", r -> "135790".equals(r.optString("SecPwd")) ? json("SessionID", "S-2") : json("RtnCode", 10102529, "RtnMsg", "wrong PIN"));
        // The trade amount in the request is echoed back as both RealAmount and TradeAmount.
        backend.handlers.put("/app/Payment/ForwardScanQRCode", r -> json("PlusTradeNo", "PT-W", "MerchantName", "自來水公司", "BranchName", "", "PayTypeInfo", "BelveRen Cash",
            "MerchantBelveRen", "MB-W", "RealAmount", r.optInt("TradeAmount"), "TransferTime", "2026/12/15 09:00:00", "BonusID", 0, "FeedBackBonus", 0,
            "TradeAmount", r.optInt("TradeAmount"), "DiscountAmt", 0, "BonusSwitch", 0));
        ActivityController<ScanQRCodePageActivity> scanning = ScanPaymentJobTest.openScannerPage(app);
        ScanQRCodeFragment scan = SdkSession.await(() -> SdkSession.fragment(scanning.get(), ScanQRCodeFragment.class));
        ScanPaymentJobTest.show(scan, "TAX-11412-0001");
        TwqrBillInfoActivity tax = SdkSession.start(TwqrBillInfoActivity.class);
        TextView taxTitle = SdkSession.await(() -> tax.findViewById(R.id.tvBillTitle));
        // Waits for the title text to fill in, then checks it against the TaxTypeName the handler
        // returned.
        assertEquals("綜合所得稅結算申報", SdkSession.await(() -> taxTitle.getText().length() > 0 ? taxTitle.getText().toString() : null));
        tax.finish();
        scanning.pause().resume();   // back from the tax page to the scanner, which resumes as the page closes and scans again

        // The fee QR text is passed on unchanged and comes back as the forward-scan request's
        // BarCode.
        String feeQr = "TWQRP://Water Works/158/03/V1?D1=46000&D3=W-7";
        ScanPaymentJobTest.show(scan, feeQr);
        TwqrBillInfoActivity fee = SdkSession.start(TwqrBillInfoActivity.class);
        SdkSession.<View>await(() -> fee.findViewById(R.id.btnNext)).performClick();
        NewPaymentScanCodeActivity pay = SdkSession.start(NewPaymentScanCodeActivity.class);
        TextView amount = pay.findViewById(R.id.edt_amount);
        // The amount loads asynchronously, so the confirm button is clicked only after it shows.
        SdkSession.await(() -> amount.getText().length() > 0 ? amount : null);
        pay.findViewById(R.id.btn_confirm_payment).performClick();
        // the bill's charge fee: the confirm sheet first
        SdkSession.await(() -> SdkSession.fragment(pay, ScanPaymentConfirmBottomSheet.class)).requireView().findViewById(R.id.btnConfirmPay).performClick();
        Activity verify = SdkSession.start(VerifySecurityActivity.class);
        SdkSession.typePin(SdkSession.await(() -> verify.findViewById(R.id.nkplSecurityDwp)), "135790");
        SdkSession.await(() -> verify.isFinishing() ? verify : null);
        // The PIN page's own result code and data are handed to the payment page.
        Shadows.shadowOf(pay).receiveResult(verify.getIntent(), Shadows.shadowOf(verify).getResultCode(), Shadows.shadowOf(verify).getResultIntent());
        assertEquals(feeQr, SdkSession.await(() -> backend.received.get("/app/Payment/ForwardScanQRCode")).get(0).getString("BarCode"));
    }

    private int calls(String path) {
        // Returns 0 for a path that has never been called, so a count taken before the first call
        // still works.
        return backend.received.containsKey(path) ? backend.received.get(path).size() : 0;
    }

    private static FragmentActivity open(Intent intent) {
        // setup takes the activity through create, start and resume, so its web view fragment can
        // load.
        return Robolectric.buildActivity(HomeWebViewActivity.class, intent).setup().get();
    }

    private static WebViewModel model(Intent intent) {
        // The model is carried as a serializable extra under the web view activity's key.
        return (WebViewModel) intent.getSerializableExtra(WebViewActivity.FIELD_WEB_VIEW_MODEL);
    }

    /** The address the page's web view loaded. */
    private static String loaded(FragmentActivity page) throws Exception {
        // The lambda returns null until the fragment, its web view and a loaded address all exist,
        // and null is how await is told the page is not ready yet.
        return SdkSession.await(() -> {
            WebViewPageFragment f = SdkSession.fragment(page, WebViewPageFragment.class);
            WebView web = f == null ? null : f.requireView().findViewById(R.id.webview);
            return web == null ? null : Shadows.shadowOf(web).getLastLoadedUrl();
        });
    }
}
