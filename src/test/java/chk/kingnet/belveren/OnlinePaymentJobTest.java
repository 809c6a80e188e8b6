/*
 * Runs the plug-in's online-order confirmation from start to finish against a scripted backend,
 * first before login and then after it. The backend's handler map answers each path, and its
 * received map records every request body in call order, which the assertions read back. After the
 * plug-in call, the test starts each SDK screen in the order the SDK launches it: launch, next
 * step, online payment, PIN, then result. Each finished child's result is then handed back to its
 * parent until the plug-in's pending result comes in. A second order then enters through
 * urlSchemeHandle and must load its own amount.
 */
package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import java.util.List;

import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import tw.com.belveren.core.R;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.payment.online.NewOnlinePaymentActivity;
import tw.com.belveren.core.payment.result.NewPaymentResultActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;

/** Confirming an online order: the plug-in's goToPaymentConfirm, from the app's start to its callback (request code 1001). */
@RunWith(RobolectricTestRunner.class)
public class OnlinePaymentJobTest extends JobTestBase {
    @Test
    public void confirmsAnOnlineOrderAndReportsToThePlugin() throws Exception {
        // no member logged in yet: the plug-in refuses with its own message
        JSONObject refused = new JSONObject(CordovaExec.await(app.exec(S, "goToPaymentConfirm", "[\"ORD-1\",\"Back to shop\",\"Done\"]"), 1).getMessage());
        assertEquals("Not login!", refused.getString("message"));
        // payment is working (the maintenance switches the SDK keeps from the login)
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", new JSONArray().put(json("ItemID", "1", "ItemName", "Payment", "Status", 1, "Description", ""))));
        SdkSession.login(app, backend, "0912345678");

        backend.handlers.put("/app/Payment/CheckBarcodeType", r -> json("Type", 2, "IsMultiSubscription", 0));
        backend.handlers.put("/app/Payment/GetAccountLimitInfo", r -> json("BelveRenCash", 5000, "MonthExpendLimit", 100000, "MonthExpendAmt", 0,
            "MonthAvailableExpendAmt", 100000, "MonthPayAmt", 0, "MonthTransLimit", 100000, "MonthTransAmt", 0, "DayTransLimit", 50000, "DayTransAmt", 0,
            "MonthReceivedLimit", 100000, "MonthReceivedAmt", 0, "MonthAvailableReceivedAmt", 100000, "TopUpLimit", 100000, "TopUpAmt", 0,
            "AvailableTopUp", 100000, "AvailableMonthlyCashTopUpAmt", 100000, "FreezeCash", 0));
        // the order the backend holds under the barcode it is asked about
        backend.handlers.put("/app/Payment/GetOnlineOrderInfo", r -> json("PayToken", "T-" + r.optString("BarCode"),
            "MerchantName", "Harbor Books", "MerchantBelveRen", "MB-204", "TradeAmount", r.optString("BarCode").equals("ORDER-7788") ? 1280 : 350, "BonusTypeList", new JSONArray(), "IsEscrow", false,
            "BelveRenInfo", json("PaymentType", 1, "AccountCash", 5000, "PayID", "P-1", "IsDisable", 0),
            "DefaultPayInfo", json("PayID", "P-1", "PaymentType", 1)));
        backend.handlers.put("/app/Payment/OnlineOrder", r -> json("MerchantName", "Harbor Books", "TradeAmount", 1280, "RealAmount", 1280,
            "TransferTime", "2026/12/15 08:00:00", "PayTypeInfo", "BelveRen Cash"));
        // the bonus layouts' loading indicators animate until the order comes: frames must not advance the clock, or idling never ends
        ShadowChoreographer.setPaused(true);
        // The result list is kept rather than awaited here, because the plug-in only answers once
        // the whole screen chain has unwound at the end.
        List<PluginResult> confirm = app.exec(S, "goToPaymentConfirm", "[\"ORDER-7788\",\"Back to shop\",\"Done\"]");

        // These references are the parents that relay later hands results to, so they must be
        // taken in launch order.
        Activity launch = SdkSession.start(LaunchSdkActivity.class);
        Activity next = SdkSession.start(NextStepPageActivity.class);
        NewOnlinePaymentActivity pay = SdkSession.start(NewOnlinePaymentActivity.class);
        assertEquals("ORDER-7788", backend.received.get("/app/Payment/CheckBarcodeType").get(0).getString("BarCode"));
        TextView amount = pay.findViewById(R.id.edt_amount);
        // The amount arrives asynchronously from the order info, so the test waits for any text
        // first; 1280 then shows with a thousands separator as 1,280.
        SdkSession.await(() -> amount.getText().length() > 0 ? amount : null);
        assertEquals("1,280", amount.getText().toString());
        assertEquals("ORDER-7788", backend.received.get("/app/Payment/GetOnlineOrderInfo").get(0).getString("BarCode"));

        // the payment is confirmed with the member's PIN (135790) on the SDK's keypad
        backend.handlers.put("/app/MemberInfo/CheckSecurityPwd", r -> "135790".equals(r.optString("SecPwd")) ? json("SessionID", "S-2") : json("RtnCode", 10102529, "RtnMsg", "wrong PIN"));
        pay.findViewById(R.id.btn_confirm_payment).performClick();
        Activity verify = SdkSession.start(VerifySecurityActivity.class);
        EditText pin = SdkSession.<View>await(() -> verify.findViewById(R.id.nkplSecurityDwp)).findViewById(R.id.editText);
        // Digits are appended one at a time, as the keypad would enter them.
        for (char c : "135790".toCharArray()) pin.append(String.valueOf(c));
        // The PIN check request is only asserted after the PIN screen has finished and its result
        // has reached the payment page.
        relay(verify, pay);
        assertEquals("135790", backend.received.get("/app/MemberInfo/CheckSecurityPwd").get(0).getString("SecPwd"));
        NewPaymentResultActivity result = SdkSession.start(NewPaymentResultActivity.class);
        JSONObject order = backend.received.get("/app/Payment/OnlineOrder").get(0);
        assertEquals("ORDER-7788", order.getString("BarCode"));
        assertEquals("T-ORDER-7788", order.getString("PayToken"));
        assertEquals("P-1", order.getString("PayID"));
        TextView additional = result.findViewById(R.id.btn_additional);
        // The button's label is the plug-in call's second argument.
        assertEquals("Back to shop", additional.getText().toString());
        additional.performClick();
        // The chain unwinds from the innermost screen outwards, and each relay waits for its child
        // to finish, so any screen that never finishes stalls the step here.
        relay(result, pay);
        relay(pay, next);
        relay(next, launch);
        relay(launch, app.activity);
        JSONObject done = new JSONObject(CordovaExec.await(confirm, 1).getMessage());
        assertEquals("SUCCESS", done.getString("callbackStateStatus"));
        // After the additional button is clicked, the plug-in reports buttonId 1.
        assertEquals("1", done.getString("buttonId"));

        // a second order arrives as the shop's deep link (onlineOrder), handed to the plug-in's urlSchemeHandle
        app.exec(S, "urlSchemeHandle", "[\"belveren-kingnet://ONLINE_ORDER?data=ORDER-9911\"]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        NewOnlinePaymentActivity second = SdkSession.start(NewOnlinePaymentActivity.class);
        TextView secondAmount = second.findViewById(R.id.edt_amount);
        SdkSession.await(() -> secondAmount.getText().length() > 0 ? secondAmount : null);
        assertEquals("350", secondAmount.getText().toString());
        // Index 1, because the first order made the first GetOnlineOrderInfo request.
        assertEquals("ORDER-9911", backend.received.get("/app/Payment/GetOnlineOrderInfo").get(1).getString("BarCode"));
    }

    /** Hands a finished activity's result to the one that started it, as the system does. */
    private static void relay(Activity child, Activity parent) throws Exception {
        SdkSession.await(() -> child.isFinishing() ? child : null);
        // The child's own intent stands in as the request, together with its result code and
        // result data as read from its shadow.
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(), Shadows.shadowOf(child).getResultIntent());
        SdkSession.settle();
    }
}
