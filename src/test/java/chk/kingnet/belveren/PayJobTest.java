package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.FragmentPaymentReverseBinding;
import tw.com.belveren.core.internal.BelveRenEventDataField;
import tw.com.belveren.core.internal.EventData;
import tw.com.belveren.core.internal.EventType;
import tw.com.belveren.core.payment.reversescan.view.activity.PaymentReverseActivity;
import tw.com.belveren.core.payment.reversescan.view.fragment.PaymentReverseFragment;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;

/** Pay in store by barcode: entrance 1 opens the payment code after the PIN, the store's scan is seen by polling and the result shown; entrance 7 offers the switch to MyFamiPay. */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest extends PaymentCodeJobBase {

    /** entrance [i] up to the payment page, past the PIN. */
    private PaymentReverseActivity open(int entrance) throws Exception {
        assertEquals("{\"action\":\"entrance\",\"isSuccess\":true}", app.exec(S, "entrance", "[" + entrance + "]").get(0).getMessage());
        PaymentReverseActivity pay = startScreen(PaymentReverseActivity.class);
        VerifySecurityActivity verify = typePin(pay);   // CommonLaunch: the check goes on through the next-step page
        returnResult(SdkSession.start(NextStepPageActivity.class), verify);
        returnResult(verify, pay);
        return pay;
    }

    /** The number of the backend's code that the text view shows, once it shows one (the codes it made are numbered from 1). */
    private int madeCode(TextView shown) throws Exception {
        for (int i = 0; i < 1500 && !shown.getText().toString().startsWith("PP"); i++, Thread.sleep(10)) CordovaExec.idle();
        int made = Integer.parseInt(shown.getText().toString().substring(2)) - 10000000;
        assertTrue(shown.getText().toString(), made <= backend.received.get("/app/Payment/CreateBarcode").size());
        return made;
    }

    @Test
    public void barcodeIsShownAndTheStoresScanEndsInTheResult() throws Exception {
        SdkSession.walletLimits(backend, 1500);   // 1,500 in the wallet, nothing spent
        // the member's wallet (the default) and a credit card
        backend.handlers.put("/app/Payment/GetMemberPaymentInfoV2", r -> json(
            "BelveRenInfo", json("PaymentType", 1, "AccountCash", 1500, "PayID", "W-" + SdkSession.ACCOUNT, "IsDisable", 0),
            "CreditCardList", new JSONArray().put(json("PaymentType", 2, "PayID", "C-4321", "CardID", "CARD-4321", "CardType", "VISA", "BankShortName", "國泰世華",
                "Card4No", "4321", "IsDisable", 0)),
            "DefaultPayInfo", json("PayID", "W-" + SdkSession.ACCOUNT, "PaymentType", 1), "BonusTypeList", new JSONArray()));
        backend.handlers.put("/app/MemberInfo/GetCarrierBarCode", r -> json("HadApprovedFamiCarrierAgreement", false));   // no e-invoice carrier
        // a payment code for the member, its number running on with each request
        backend.handlers.put("/app/Payment/CreateBarcode", r -> json("Barcode", "PP" + (10000000 + backend.received.get("/app/Payment/CreateBarcode").size())));
        // the store's scan: before it the reverse-scan info has no event, after it the payment of the code last made
        backend.handlers.put("/app/Payment/GetReverseScanInfo", r -> json("ActionID", scannedByStore ? "202" : "0", "AppCheckOutTimestamp", 1765789200000L,
            "BarCode", "PP" + (10000000 + backend.received.getOrDefault("/app/Payment/CreateBarcode", List.of()).size()), "PlusTradeNo", "T20261215001",
            "MerchantName", "全家便利商店", "BranchName", "信義店", "PayTypeInfo", "BelveRen 帳戶", "RealAmount", 85, "RealCurrency", "TWD",
            "TradeAmount", 85, "TradeCurrency", "TWD", "TransferTime", "2026/12/15 09:00:00", "Currency", "TWD"));

        PaymentReverseActivity pay = open(1);
        // a code the backend made is shown, as number and barcode, with the default method (the wallet's balance) and the member's methods
        FragmentPaymentReverseBinding code = SdkSession.page(pay, PaymentReverseFragment.class);
        assertTrue(madeCode(code.tvBarcode) >= 1);
        assertTrue(code.imgBarcode.getDrawable() != null);
        assertTrue(texts(code.lyPaymentMethod), texts(code.lyPaymentMethod).contains("1,500"));
        assertEquals(2 + 1, code.viewPager2PaymentMethodCard.getAdapter().getItemCount());   // wallet, card, add new

        // no carrier set: the carrier button gets the code's own notice instead of the carrier page
        code.btnCarrier.performClick();
        CordovaExec.idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(texts(notice.getWindow().getDecorView()).contains(pay.getString(R.string.pp_sdk_no_einvoice_yet)));
        notice.dismiss();

        // the store scans the code; the next poll sees the payment and the result page shows it
        Activity shown = storeScans(pay);
        String page = texts(shown.getWindow().getDecorView());
        assertTrue(page, page.contains(shown.getString(R.string.pp_sdk_payment_success)) && page.contains("全家便利商店") && page.contains("85"));
        assertTrue(pay.isFinishing());

        // entrance 7, paying with MyFamiPay instead: after the PIN the page offers the switch in place of the carrier, and the switch
        // is broadcast to the app (EVENT.BELVEREN_MESSAGE, onSwitchMyFamiPay for the member) as the SDK's screens close
        PaymentReverseActivity switchPay = open(7);
        FragmentPaymentReverseBinding switchPage = SdkSession.page(switchPay, PaymentReverseFragment.class);
        for (int i = 0; i < 1500 && switchPage.btnFamilyPay.getVisibility() != View.VISIBLE; i++, Thread.sleep(10)) CordovaExec.idle();
        assertEquals(View.VISIBLE, switchPage.btnFamilyPay.getVisibility());
        assertEquals(View.GONE, switchPage.btnCarrier.getVisibility());
        switchPage.btnFamilyPay.performClick();
        CordovaExec.idle();
        List<Intent> broadcasts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        EventData event = (EventData) broadcasts.get(broadcasts.size() - 1).getSerializableExtra(BelveRenEventDataField.MAIN_DATA);
        assertEquals(EventType.onSwitchMyFamiPay, event.getEventType());
        assertEquals(SdkSession.ACCOUNT, event.getBelveRenAccount());
        assertTrue(switchPay.isFinishing());
    }
}
