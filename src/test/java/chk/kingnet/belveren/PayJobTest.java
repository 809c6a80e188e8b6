package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.AndroidKeyStoreProvider;
import chk.kingnet.app.standin.SdkSession;
import chk.kingnet.app.standin.WalletBackend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.FragmentPaymentReverseBinding;
import tw.com.belveren.core.internal.BelveRenEventDataField;
import tw.com.belveren.core.internal.EventData;
import tw.com.belveren.core.internal.EventType;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.payment.result.NewPaymentResultActivity;
import tw.com.belveren.core.payment.reversescan.view.activity.PaymentReverseActivity;
import tw.com.belveren.core.payment.reversescan.view.fragment.PaymentReverseFragment;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;

/** J5, pay in store by barcode: entrance 1 opens the payment code after the PIN, the store's scan is seen by polling and the result shown; entrance 7 offers the switch to MyFamiPay. */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest {
    private static final String S = "BelveRenPlugin";
    private WalletBackend backend;
    private CordovaExec app;
    private volatile boolean scannedByStore;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        ValueAnimator.setDurationScale(0);   // the shimmer placeholders animate without end
        backend = new WalletBackend().start();
        app = new CordovaExec();
        app.exec(S, "configure", "[]");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /** Idles the main looper until the activity has started another one; runs it. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            Intent r = Shadows.shadowOf(from).getNextStartedActivity();
            if (r != null) {
                assertEquals(cls.getName(), r.getComponent().getClassName());
                return Robolectric.buildActivity(cls, r).setup().get();
            }
            CordovaExec.idle();
            Thread.sleep(10);
        }
        Dialog d = ShadowDialog.getLatestDialog();
        TextView m = d == null ? null : d.findViewById(R.id.tv_message);
        throw new AssertionError(from.getClass().getSimpleName() + " started nothing; dialog: " + (m != null ? m.getText() : d));
    }

    /** Waits for the child to finish and hands its result to the parent that started it. */
    private static void returnResult(Activity child, Activity parent) throws InterruptedException {
        for (int i = 0; i < 1500 && !child.isFinishing(); i++, Thread.sleep(10)) CordovaExec.idle();
        assertTrue(child.getClass().getSimpleName() + " did not finish", child.isFinishing());
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(), Shadows.shadowOf(child).getResultIntent());
        CordovaExec.idle();
    }

    private static <T extends Fragment> T page(AppCompatActivity activity, Class<T> cls) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_payment);
            for (Fragment f : host.getChildFragmentManager().getFragments()) if (cls.isInstance(f) && f.isResumed()) return cls.cast(f);
            CordovaExec.idle();
            Thread.sleep(10);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static List<String> texts(View v, List<String> into) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), into);
        return into;
    }

    private JSONObject last(String path) throws InterruptedException {
        for (int i = 0; i < 1500 && !backend.received.containsKey(path); i++, Thread.sleep(10)) CordovaExec.idle();
        List<JSONObject> got = backend.received.get(path);
        assertTrue("nothing sent to " + path + "; sent: " + backend.received.keySet(), got != null);
        return got.get(got.size() - 1);
    }

    @Test
    public void barcodeIsShownAndTheStoresScanEndsInTheResult() throws Exception {
        SdkSession.login(app, backend, "0912345678");
        // the member's PIN; a right one renews the session
        backend.handlers.put("/app/MemberInfo/CheckSecurityPwd", r -> "135790".equals(r.optString("SecPwd"))
            ? json("SessionID", "S2-" + SdkSession.ACCOUNT, "AuthResultToken", "") : json("RtnCode", 10102529, "RtnMsg", "安全密碼錯誤"));
        backend.handlers.put("/app/Payment/GetAccountLimitInfo", r -> json("BelveRenCash", 1500, "MonthExpendLimit", 100000, "MonthExpendAmt", 0,
            "MonthAvailableExpendAmt", 100000, "MonthPayAmt", 0, "MonthTransLimit", 100000, "MonthTransAmt", 0, "DayTransLimit", 50000, "DayTransAmt", 0,
            "MonthReceivedLimit", 100000, "MonthReceivedAmt", 0, "MonthAvailableReceivedAmt", 100000, "TopUpLimit", 50000, "TopUpAmt", 0,
            "AvailableTopUp", 30000, "AvailableMonthlyCashTopUpAmt", 30000, "FreezeCash", 0));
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
        backend.handlers.put("/app/Payment/GetReverseScanInfo", r -> {
            List<JSONObject> made = backend.received.getOrDefault("/app/Payment/CreateBarcode", new ArrayList<>());
            return json("ActionID", scannedByStore ? "202" : "0", "AppCheckOutTimestamp", 1765789200000L, "BarCode", "PP" + (10000000 + made.size()),
                "PlusTradeNo", "T20261215001", "MerchantName", "全家便利商店", "BranchName", "信義店", "PayTypeInfo", "BelveRen 帳戶",
                "RealAmount", 85, "RealCurrency", "TWD", "TradeAmount", 85, "TradeCurrency", "TWD", "TransferTime", "2026/12/15 09:00:00", "Currency", "TWD");
        });

        assertEquals("{\"action\":\"entrance\",\"isSuccess\":true}", app.exec(S, "entrance", "[1]").get(0).getMessage());
        LaunchSdkActivity launchSdk = next(app.activity, LaunchSdkActivity.class);
        NextStepPageActivity nextStep = next(launchSdk, NextStepPageActivity.class);
        PaymentReverseActivity pay = next(nextStep, PaymentReverseActivity.class);
        // the payment code asks for the PIN first
        VerifySecurityActivity verify = next(pay, VerifySecurityActivity.class);
        EditText pin = verify.findViewById(R.id.nkplSecurityDwp).findViewById(R.id.editText);
        for (char c : "135790".toCharArray()) pin.append(String.valueOf(c));
        assertEquals("135790", last("/app/MemberInfo/CheckSecurityPwd").getString("SecPwd"));
        NextStepPageActivity afterPin = next(verify, NextStepPageActivity.class);
        returnResult(afterPin, verify);
        returnResult(verify, pay);

        // the code the backend made last is shown, as number and barcode, with the default method (the wallet's balance) and the member's methods
        FragmentPaymentReverseBinding code = DataBindingUtil.getBinding(page(pay, PaymentReverseFragment.class).requireView());
        last("/app/Payment/CreateBarcode");
        String made = null;
        for (int i = 0; i < 1500 && !(made = "PP" + (10000000 + backend.received.get("/app/Payment/CreateBarcode").size())).equals(code.tvBarcode.getText().toString()); i++, Thread.sleep(10)) CordovaExec.idle();
        assertEquals(made, code.tvBarcode.getText().toString());
        assertTrue(code.imgBarcode.getDrawable() != null);
        assertTrue(texts(code.lyPaymentMethod, new ArrayList<>()).toString(), texts(code.lyPaymentMethod, new ArrayList<>()).toString().contains("1,500"));
        assertEquals(2 + 1, code.viewPager2PaymentMethodCard.getAdapter().getItemCount());   // wallet, card, add new

        // no carrier set: the carrier button gets the code's own notice instead of the carrier page
        code.btnCarrier.performClick();
        CordovaExec.idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(texts(notice.getWindow().getDecorView(), new ArrayList<>()).contains(pay.getString(R.string.pp_sdk_no_einvoice_yet)));
        notice.dismiss();

        // the store scans the code; the next poll sees the payment and the result page shows it
        scannedByStore = true;
        Intent result = null;
        for (int i = 0; i < 1000 && result == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            result = Shadows.shadowOf(pay).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertTrue("polled " + backend.received.getOrDefault("/app/Payment/GetReverseScanInfo", List.of()).size() + "; sent: " + backend.received.keySet(), result != null);
        assertEquals(NewPaymentResultActivity.class.getName(), result.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(NewPaymentResultActivity.class, result).setup().get();
        CordovaExec.idle();
        List<String> page = texts(shown.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(page.toString(), page.contains(shown.getString(R.string.pp_sdk_payment_success)));
        assertTrue(page.toString(), page.toString().contains("全家便利商店"));
        assertTrue(page.toString(), page.toString().contains("85"));
        assertTrue(pay.isFinishing());

        // entrance 7, paying with MyFamiPay instead: after the PIN the page offers the switch in place of the carrier, and the switch
        // is broadcast to the app (EVENT.BELVEREN_MESSAGE, onSwitchMyFamiPay for the member) as the SDK's screens close
        app.exec(S, "entrance", "[7]");
        PaymentReverseActivity switchPay = next(next(next(app.activity, LaunchSdkActivity.class), NextStepPageActivity.class), PaymentReverseActivity.class);
        verify = next(switchPay, VerifySecurityActivity.class);
        pin = verify.findViewById(R.id.nkplSecurityDwp).findViewById(R.id.editText);
        for (char c : "135790".toCharArray()) pin.append(String.valueOf(c));
        returnResult(next(verify, NextStepPageActivity.class), verify);
        returnResult(verify, switchPay);
        FragmentPaymentReverseBinding switchPage = DataBindingUtil.getBinding(page(switchPay, PaymentReverseFragment.class).requireView());
        for (int i = 0; i < 1500 && switchPage.btnFamilyPay.getVisibility() != View.VISIBLE; i++, Thread.sleep(10)) CordovaExec.idle();
        assertEquals(View.VISIBLE, switchPage.btnFamilyPay.getVisibility());
        assertEquals(View.GONE, switchPage.btnCarrier.getVisibility());
        switchPage.btnFamilyPay.performClick();
        CordovaExec.idle();
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        EventData event = (EventData) sent.get(sent.size() - 1).getSerializableExtra(BelveRenEventDataField.MAIN_DATA);
        assertEquals(EventType.onSwitchMyFamiPay, event.getEventType());
        assertEquals(SdkSession.ACCOUNT, event.getBelveRenAccount());
        assertTrue(switchPay.isFinishing());
    }
}
