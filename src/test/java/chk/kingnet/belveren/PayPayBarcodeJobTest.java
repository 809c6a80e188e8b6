package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tw.com.belveren.core.R;
import tw.com.belveren.core.config.dynamic.SystemSwitchId;
import tw.com.belveren.core.databinding.FragmentPayPayPaymentReverseBinding;
import tw.com.belveren.core.databinding.FragmentPaymentReverseBinding;
import tw.com.belveren.core.member.membercenter.SelectRegionBottomSheet;
import tw.com.belveren.core.payment.reversescan.view.activity.PaymentReverseActivity;
import tw.com.belveren.core.payment.reversescan.view.fragment.PayPayPaymentReverseFragment;
import tw.com.belveren.core.payment.reversescan.view.fragment.PaymentReverseFragment;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;

/**
 * PayPay, pay in store by barcode in Japan: entrance 1's payment page, the region switched to Japan on the page
 * (nav_payment_reverse_paypay), the PayPay code the backend makes for the member, and the store's scan seen by polling.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPayBarcodeJobTest extends PaymentCodeJobBase {

    @Test
    public void payPayCodeOfTheJapanRegionIsPaidByTheStore() throws Exception {
        JSONArray switches = new JSONArray();
        for (SystemSwitchId id : new SystemSwitchId[] {SystemSwitchId.PAYMENT, SystemSwitchId.PAYPAY_PAYMENT}) switches.put(json("ItemID", id.getId(), "ItemName", id.name(), "Status", 1, "Description", ""));
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", switches));
        SdkSession.walletLimits(backend, 1500);   // 1,500 in the wallet, nothing spent
        backend.handlers.put("/app/Payment/GetMemberPaymentInfoV2", r -> json(
            "BelveRenInfo", json("PaymentType", 1, "AccountCash", 1500, "PayID", "W-" + SdkSession.ACCOUNT, "IsDisable", 0),
            "DefaultPayInfo", json("PayID", "W-" + SdkSession.ACCOUNT, "PaymentType", 1), "BonusTypeList", new JSONArray()));
        backend.handlers.put("/app/MemberInfo/GetCarrierBarCode", r -> json("HadApprovedFamiCarrierAgreement", false));
        // a code of the member's group: a PayPay one comes with its QR code and the yen rate
        JSONObject yen = json("CurrencyFrom", "JPY", "CurrencyTo", "TWD", "ExchangeRate", 0.25, "Remark", "rate of the day");
        backend.handlers.put("/app/Payment/CreateBarcode", r -> "PAYPAY".equals(r.optString("Group"))
            ? json("Barcode", "PY" + backend.received.get("/app/Payment/CreateBarcode").size(), "QRCode", "https://qr.paypay.ne.jp/PY" + backend.received.get("/app/Payment/CreateBarcode").size(),
                "ExchangeInfo", new JSONArray().put(yen))
            : json("Barcode", "PP" + (10000000 + backend.received.get("/app/Payment/CreateBarcode").size()), "QRCode", ""));
        // the store's scan of the PayPay code last made
        backend.handlers.put("/app/Payment/GetReverseScanInfo", r -> json("ActionID", scannedByStore ? "202" : "0", "AppCheckOutTimestamp", 1765789200000L,
            "BarCode", "PY" + backend.received.getOrDefault("/app/Payment/CreateBarcode", List.of()).size(), "PlusTradeNo", "T20261215007", "Group", "PAYPAY",
            "MerchantName", "Lawson", "BranchName", "Shibuya", "PayTypeInfo", "BelveRen 帳戶", "RealAmount", 125, "RealCurrency", "TWD",
            "TradeAmount", 500, "TradeCurrency", "JPY", "TransferTime", "2026/12/15 09:00:00", "Currency", "JPY", "ExchangeInfo", new JSONArray().put(yen)));

        assertEquals("{\"action\":\"entrance\",\"isSuccess\":true}", app.exec(S, "entrance", "[1]").get(0).getMessage());
        PaymentReverseActivity pay = startScreen(PaymentReverseActivity.class);
        VerifySecurityActivity verify = typePin(pay);
        returnResult(SdkSession.start(NextStepPageActivity.class), verify);
        returnResult(verify, pay);
        // the page's region (Taiwan): Japan chosen in its sheet turns the page into PayPay's
        FragmentPaymentReverseBinding tw = SdkSession.page(pay, PaymentReverseFragment.class);
        tw.lyRegion.performClick();
        CordovaExec.idle();
        DialogFragment sheet = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag(SelectRegionBottomSheet.Companion.getTAG());
        sheet.requireView().findViewById(R.id.cl_region_jp).performClick();
        FragmentPayPayPaymentReverseBinding code = SdkSession.page(pay, PayPayPaymentReverseFragment.class);

        // the PayPay code the backend made for the member, as barcode and QR code, with the rate
        JSONObject made = null;
        for (int i = 1; made == null; i++) if ("PAYPAY".equals(sent("/app/Payment/CreateBarcode", i).optString("Group"))) made = sent("/app/Payment/CreateBarcode", i);
        assertEquals("PAYPAY", made.getString("Group"));
        for (int i = 0; i < 1500 && !(code.imgQrcode.getDrawable() != null && code.tvExchangeInfo.getText().toString().endsWith("1 JPY：0.2500 TWD")); i++, Thread.sleep(10)) CordovaExec.idle();
        assertTrue(code.imgBarcode.getDrawable() != null && code.imgQrcode.getDrawable() != null);
        assertTrue(code.tvExchangeInfo.getText().toString(), code.tvExchangeInfo.getText().toString().endsWith("1 JPY：0.2500 TWD"));

        // the store scans it; the next poll sees the payment and the result page shows it
        Activity shown = storeScans(pay);
        String page = texts(shown.getWindow().getDecorView());
        assertTrue(page, page.contains(shown.getString(R.string.pp_sdk_payment_success)) && page.contains("Lawson") && page.contains("500"));
        assertTrue(pay.isFinishing());
    }
}
