package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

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

import tw.com.belveren.core.R;
import tw.com.belveren.core.config.dynamic.SystemSwitchId;
import tw.com.belveren.core.payment.paypay.result.PayPayJPPaymentResultFragment;
import tw.com.belveren.core.payment.paypay.result.PayPayPaymentResultActivity;
import tw.com.belveren.core.payment.paypay.scancode.PayPayPaymentScanCodeActivity;
import tw.com.belveren.core.payment.paypay.unsupported.PayPayUnsupportedCodeActivity;
import tw.com.belveren.core.payment.paypay.unsupported.PayPayUnsupportedCodeDetailFragment;
import tw.com.belveren.core.payment.paypay.scancode.PayPayPaymentScanCodeConfirmActivity;
import tw.com.belveren.core.scanner.ScanQRCodeFragment;
import tw.com.belveren.core.scanner.ScanQRCodePageActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;

/**
 * PayPay: entrance 8's scanner reads a PayPay code (CheckBarcodeType type 7, overseas), which opens the PayPay
 * payment pages when PayPay payment (switch 17) works; the member types the yen amount and pays in NT$. A PayPay code the
 * member's service does not take yet (30000009) opens the page that says so. The result page, made anew (a turn), still
 * switches between the wallet's result and the shop's page.
 * (A class of its own: each test class has its own JVM, as the SDK keeps its session in statics.)
 */
@RunWith(RobolectricTestRunner.class)
public class PayPayJobTest extends JobTestBase {
    @Test
    public void paysAPayPayShopInYen() throws Exception {
        JSONArray switches = new JSONArray();
        for (SystemSwitchId id : new SystemSwitchId[] {SystemSwitchId.PAYMENT, SystemSwitchId.PAYPAY_PAYMENT}) switches.put(json("ItemID", id.getId(), "ItemName", id.name(), "Status", 1, "Description", ""));
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", switches));
        SdkSession.login(app, backend, "0912345678");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the backend knows a PayPay code (type 7, overseas) by its host and gives the shop's request link id
        // (a PayPay code of another kind the member's service does not take yet: 30000009)
        backend.handlers.put("/app/Payment/CheckBarcodeType", r -> r.optString("BarCode").startsWith("https://qr.paypay.ne.jp/")
            ? json("Type", 7, "BarCodeDetail", json("RequestLinkID", "RL-" + r.optString("BarCode").substring(24)))
            : r.optString("BarCode").contains("paypay.ne.jp") ? json("RtnCode", 30000009, "RtnMsg", "PayPay not open") : json("RtnCode", 12101577, "RtnMsg", "unidentified"));
        backend.handlers.put("/app/Payment/GetAccountLimitInfo", r -> json("BelveRenCash", 5000, "MonthExpendLimit", 100000, "MonthExpendAmt", 0,
            "MonthAvailableExpendAmt", 100000, "MonthPayAmt", 0, "MonthTransLimit", 100000, "MonthTransAmt", 0, "DayTransLimit", 50000, "DayTransAmt", 0,
            "MonthReceivedLimit", 100000, "MonthReceivedAmt", 0, "MonthAvailableReceivedAmt", 100000, "TopUpLimit", 100000, "TopUpAmt", 0,
            "AvailableTopUp", 100000, "AvailableMonthlyCashTopUpAmt", 100000, "FreezeCash", 0));
        JSONObject yen = json("CurrencyFrom", "JPY", "CurrencyTo", "TWD", "ExchangeRate", 0.25, "Remark", "rate of the day");
        // the payment info of the link (the member types the amount), then of the typed amount
        java.util.function.Function<JSONObject, JSONObject> info = r -> json("PayToken", "PP-" + r.optString("BarCode"), "MerchantName", "Lawson", "BranchName", "Shibuya",
            "MerchantBelveRen", "", "BarCodeType", 2, "TradeAmount", r.optInt("TradeAmount"), "TradeCurrency", "JPY", "ExchangeInfo", new JSONArray().put(yen),
            "BonusTypeList", new JSONArray().put(json("BonusID", 1, "BonusName", "points", "Bonus", 0, "BonusStatus", 0, "SwitchStatus", 0)),
            "BelveRenInfo", json("PaymentType", 1, "AccountCash", 5000, "PayID", "P-1", "IsDisable", 0), "DefaultPayInfo", json("PayID", "P-1", "PaymentType", 1));
        backend.handlers.put("/app/Payment/GetForwardScanInfo", r -> "PAYPAY".equals(r.optString("Group")) ? info.apply(r) : json("RtnCode", 12101577, "RtnMsg", "not PayPay"));
        backend.handlers.put("/app/Payment/ChangeMemberPaymentInfoV2", info::apply);
        backend.handlers.put("/app/Payment/GetHivexForwardScanInfo", r -> json("RequestLinkID", r.optString("BarCode"), "InvoiceId", "INV-" + r.optString("BarCode"),
            "ExchangeInfo", new JSONArray().put(yen), "RealAmount", r.optInt("Amount") / 4, "RealCurrency", "TWD", "ChargeFee", 0));
        backend.handlers.put("/app/MemberInfo/CheckSecurityPwd", r -> "135790".equals(r.optString("SecPwd")) ? json("SessionID", "S-2") : json("RtnCode", 10102529, "RtnMsg", "wrong PIN"));
        backend.handlers.put("/app/Payment/ForwardScanQRCode", r -> json("PlusTradeNo", "PT-7", "MerchantName", "Lawson", "BranchName", "Shibuya", "PayTypeInfo", "BelveRen Cash",
            "MerchantBelveRen", "", "RealAmount", r.optInt("TradeAmount") / 4, "RealCurrency", "TWD", "TransferTime", "2026/12/15 09:00:00", "BonusID", 0, "FeedBackBonus", 0,
            "TradeAmount", r.optInt("TradeAmount"), "TradeCurrency", "JPY", "DiscountAmt", 0, "BonusSwitch", 0, "MerchantTradeNo", "M-" + r.optString("BarCode"),
            "ExchangeInfo", new JSONArray().put(yen), "StoreFinalPage", "<html><body>Thank you</body></html>", "Group", r.optString("Group")));

        ActivityController<ScanQRCodePageActivity> scanning = ScanPaymentJobTest.openScannerPage(app);
        FragmentActivity scanner = scanning.get();
        ScanQRCodeFragment scan = SdkSession.await(() -> SdkSession.fragment(scanner, ScanQRCodeFragment.class));
        // a code the service does not take: the page saying so, closed by the member; back on the scanner, which scans again
        ScanPaymentJobTest.show(scan, "https://pay.paypay.ne.jp/gift/2024");
        PayPayUnsupportedCodeActivity unsupported = SdkSession.start(PayPayUnsupportedCodeActivity.class);
        // "more detail" shows the reasons; its back arrow leads to the page again
        SdkSession.<View>await(() -> unsupported.findViewById(R.id.btnMoreDetail)).performClick();
        View detail = SdkSession.await(() -> SdkSession.fragment(unsupported, PayPayUnsupportedCodeDetailFragment.class)).requireView();
        String reasons = ((TextView) detail.findViewById(R.id.tvContent)).getText().toString();
        assertTrue(reasons, reasons.contains(unsupported.getString(R.string.belveren_sdk_paypay_unsupported_detail_content1)) && reasons.contains(unsupported.getString(R.string.belveren_sdk_paypay_unsupported_detail_content3)));
        detail.findViewById(R.id.img_left_back).performClick();
        SdkSession.<View>await(() -> unsupported.findViewById(R.id.btnUnderstand)).performClick();
        SdkSession.await(() -> unsupported.isFinishing() ? "" : null);
        scanning.pause().resume();   // the page covered the scanner, which resumes as it closes
        ScanPaymentJobTest.show(scan, "https://qr.paypay.ne.jp/28180104AbCdEf");
        PayPayPaymentScanCodeActivity pay = SdkSession.start(PayPayPaymentScanCodeActivity.class);
        TextView rate = pay.findViewById(R.id.tv_currency);
        SdkSession.await(() -> rate.getText().length() > 0 ? rate : null);
        assertEquals("1 JPY：0.2500 TWD", rate.getText().toString().replaceAll("^.* 1 JPY", "1 JPY"));
        JSONObject asked = backend.received.get("/app/Payment/GetForwardScanInfo").get(0);
        assertEquals("RL-28180104AbCdEf", asked.getString("BarCode"));
        assertEquals("PAYPAY", asked.getString("Group"));
        // the member types the amount; when the keyboard closes the page takes the payment info of that amount
        EditText amount = pay.findViewById(R.id.edt_amount);
        // a digit typed before a full amount is refused: the amount stays as shown
        amount.setText("123456");
        SdkSession.settle();
        amount.getText().insert(0, "9");
        SdkSession.settle();
        assertEquals("123,456", amount.getText().toString());
        amount.setText("1200");
        SdkSession.settle();
        assertEquals("1,200", amount.getText().toString());
        ViewCompat.dispatchApplyWindowInsets(pay.getWindow().getDecorView(), new WindowInsetsCompat.Builder().build());
        View next = SdkSession.await(() -> pay.findViewById(R.id.tv_next).isEnabled() ? pay.findViewById(R.id.tv_next) : null);
        assertEquals(1200, backend.received.get("/app/Payment/ChangeMemberPaymentInfoV2").get(0).getInt("TradeAmount"));
        next.performClick();

        Activity confirm = SdkSession.start(PayPayPaymentScanCodeConfirmActivity.class);
        TextView invoice = confirm.findViewById(R.id.row_invoice_id).findViewById(R.id.tv_content);
        SdkSession.await(() -> invoice.getText().length() > 0 ? invoice : null);
        assertEquals("INV-RL-28180104AbCdEf", invoice.getText().toString());
        assertEquals(1200, backend.received.get("/app/Payment/GetHivexForwardScanInfo").get(0).getInt("Amount"));
        assertEquals("1,200", ((TextView) confirm.findViewById(R.id.tv_trade_amount)).getText().toString());
        confirm.findViewById(R.id.btn_confirm_payment).performClick();
        Activity verify = SdkSession.start(VerifySecurityActivity.class);
        SdkSession.typePin(SdkSession.<View>await(() -> verify.findViewById(R.id.nkplSecurityDwp)), "135790");
        SdkSession.await(() -> verify.isFinishing() ? verify : null);
        Shadows.shadowOf(confirm).receiveResult(verify.getIntent(), Shadows.shadowOf(verify).getResultCode(), Shadows.shadowOf(verify).getResultIntent());

        // the shop's final page, then the wallet's own result: the yen paid and the shop
        ActivityController<PayPayPaymentResultActivity> resultPage = Robolectric.buildActivity(PayPayPaymentResultActivity.class, SdkSession.started(PayPayPaymentResultActivity.class)).setup();
        PayPayPaymentResultActivity result = resultPage.get();
        JSONObject paid = backend.received.get("/app/Payment/ForwardScanQRCode").get(0);
        assertEquals("RL-28180104AbCdEf", paid.getString("BarCode"));
        assertEquals("PP-RL-28180104AbCdEf", paid.getString("PayToken"));
        assertEquals(1200, paid.getInt("TradeAmount"));
        assertEquals("P-1", paid.getString("PayID"));
        assertEquals("PAYPAY", paid.getString("Group"));
        SdkSession.<View>await(() -> result.findViewById(R.id.btn_switch_transaction_detail)).performClick();
        TextView shop = SdkSession.await(() -> result.findViewById(R.id.row_merchant_name) == null ? null : result.findViewById(R.id.row_merchant_name).findViewById(R.id.tv_content));
        assertEquals("Lawson\nShibuya", shop.getText().toString());
        assertTrue(((TextView) result.findViewById(R.id.tv_trade_amount)).getText().toString().contains("1,200"));
        // the page made anew (a turn): the wallet's result still switches back to the shop's page
        Bundle saved = new Bundle();
        resultPage.saveInstanceState(saved).pause().stop().destroy();
        PayPayPaymentResultActivity turned = Robolectric.buildActivity(PayPayPaymentResultActivity.class, result.getIntent()).setup(saved).get();
        SdkSession.<View>await(() -> turned.findViewById(R.id.btn_switch_paypay_result)).performClick();
        SdkSession.await(() -> SdkSession.fragment(turned, PayPayJPPaymentResultFragment.class));

        // back from the result: each PayPay page closes with RESULT_OK, down to the scanner
        turned.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(turned.isFinishing());
        Shadows.shadowOf(confirm).receiveResult(turned.getIntent(), Shadows.shadowOf(turned).getResultCode(), null);
        SdkSession.await(() -> confirm.isFinishing() ? "" : null);
        Shadows.shadowOf(pay).receiveResult(confirm.getIntent(), Shadows.shadowOf(confirm).getResultCode(), Shadows.shadowOf(confirm).getResultIntent());
        SdkSession.await(() -> pay.isFinishing() ? "" : null);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(pay).getResultCode());
    }
}
