/*
 * Buys a mixed cart end to end through the Cordova plug-in, against backend handlers that derive
 * their answers from the barcode they receive. The handlers are put in place after login. Then
 * each SDK activity is started in the order the SDK opens it, and the test checks the requests and
 * shown values page by page. Closing the result page sends each finished activity's result back up
 * the same chain in reverse, which lets the plug-in's pending goToPaymentConfirm call complete
 * with success. rows and texts collect a list's row texts by forcing layout one row at a time.
 */
package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import java.util.ArrayList;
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
import tw.com.belveren.core.databinding.ActivityMixCartResultBinding;
import tw.com.belveren.core.databinding.BelverenSdkActivityMixCartSubscribeConfirmBinding;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.register.TermsType;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.subscription.mixcart.MixCartPaymentActivity;
import tw.com.belveren.core.subscription.mixcart.MixCartResultActivity;
import tw.com.belveren.core.subscription.mixcart.MixCartSubscribeConfirmActivity;

/**
 * A mixed cart (subscriptions bought with an online order): the shop's order barcode reaches the plug-in's
 * goToPaymentConfirm; the backend marks it a multi-subscription (P:CheckBarcodeType), the SDK shows the cart's plans
 * after the PIN (P:PreMultiSubscription), the member agrees to the terms, pays on the payment page with the PIN
 * (P:MultiSubscription, then P:OnlineOrder), and the result page's close hands success back to the plug-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MixCartJobTest extends JobTestBase {
    /**
     * The only PIN the CheckSecurityPwd handler accepts; any other value gets an error code back.
     */
    private static final String PIN = "246810";
    /** The shop's order barcode: its store, the plans with their monthly amounts, and the goods' amount. */
    private static final String CART = "MIX|S07|MUSIC:149,NEWS:99|480";
    /**
     * Checks the mixed-cart path from the plug-in call through both PIN checks to the callback the
     * plug-in finally sends.
     */
    @Test
    public void subscribesAndPaysAMixedCart() throws Exception {
        // no member logged in yet: the plug-in refuses with its own message
        assertEquals("Not login!", new JSONObject(CordovaExec.await(app.exec(S, "goToPaymentConfirm", "[\"" + CART + "\",\"回商店\",\"完成\"]"), 1).getMessage()).getString("message"));
        // Reports item 1 (Payment) with status 1, set up before the login.
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", new JSONArray().put(json("ItemID", "1", "ItemName", "Payment", "Status", 1, "Description", ""))));
        SdkSession.login(app, backend, "0912345678");
        // Only the PIN gets a session id; anything else returns RtnCode 10100401 with a message.
        backend.handlers.put("/app/MemberInfo/CheckSecurityPwd", r -> PIN.equals(r.optString("SecPwd")) ? json("SessionID", "S-PIN") : json("RtnCode", 10100401, "RtnMsg", "wrong PIN"));
        // Flags multi-subscription only for barcodes starting with "MIX|"; CART does, so the SDK
        // takes the mixed-cart path.
        backend.handlers.put("/app/Payment/CheckBarcodeType", r -> json("Type", 2, "IsMultiSubscription", r.optString("BarCode").startsWith("MIX|") ? 1 : 0));
        // The terms version echoes the requested type as "V" followed by its number.
        backend.handlers.put("/app/MemberInfo/GetMemberTerms", r -> json("MemberTerms", "<p>訂閱授權條款</p>", "MemberTermsVer", "V" + r.optInt("TermsType"), "MultipleTerms", new JSONArray()));
        backend.handlers.put("/app/Payment/PreMultiSubscription", r -> {
            // CART splits on "|" into ["MIX", "S07", "MUSIC:149,NEWS:99", "480"]: d[1] is the
            // store, d[2] the plans and d[3] the goods' amount.
            String[] d = r.optString("BarCode").split("\\|");
            JSONArray plans = new JSONArray();
            // Each plan entry such as "MUSIC:149" becomes one plan with commodity MUSIC and
            // monthly amount 149, so CART yields two plans.
            for (String p : d[2].split(",")) plans.put(json("SubscriptionCommodity", p.split(":")[0], "SubscriptionCommodityDesc", p.split(":")[0] + " 方案",
                "PaymentCycle", "M", "PaymentCycleDesc", "每月", "OrderAmount", Integer.parseInt(p.split(":")[1]), "OrderAmountDesc", "每月 " + p.split(":")[1] + " 元"));
            // GeneralTradeAmount comes from d[3] (480), and the single bonus entry has a zero
            // balance.
            return json("StoreID", d[1], "MerchantName", "影音城", "SubscriptInfo", plans, "MonthExpendLimit", 1000, "CanUseBonus", "O", "PlatformLogo", "",
                "TermsType", TermsType.AUTH_SUBSCRIPTION.getType(), "GeneralTradeAmount", Integer.parseInt(d[3]),
                "BonusTypeList", new JSONArray().put(json("BonusID", 1, "BonusName", "點數", "Bonus", 0, "DiscountAmt", 0, "BonusStatus", 0, "SwitchStatus", 1)),
                "BelveRenInfo", json("PaymentType", 1, "AccountCash", 5000, "PayID", "PAY-CASH", "IsDisable", 0), "DefaultPayInfo", json("PayID", "PAY-CASH", "PaymentType", 1));
        });
        // The pay token is "T-" plus the store, "T-S07" for CART, which the OnlineOrder assertion
        // later checks; the trade amount is again d[3].
        backend.handlers.put("/app/Payment/GetOnlineOrderInfo", r -> json("PayToken", "T-" + r.optString("BarCode").split("\\|")[1], "MerchantName", "影音城",
            "MerchantBelveRen", "MB-07", "TradeAmount", Integer.parseInt(r.optString("BarCode").split("\\|")[3]), "BonusTypeList", new JSONArray(), "IsEscrow", false,
            "BelveRenInfo", json("PaymentType", 1, "AccountCash", 5000, "PayID", "PAY-CASH", "IsDisable", 0), "DefaultPayInfo", json("PayID", "PAY-CASH", "PaymentType", 1)));
        // Answers with one active subscription per plan, ids SUB-MUSIC and SUB-NEWS, each echoing
        // the request's PayID as its payment type.
        backend.handlers.put("/app/Payment/MultiSubscription", r -> {
            String[] d = r.optString("BarCode").split("\\|");
            JSONArray made = new JSONArray();
            for (String p : d[2].split(",")) made.put(json("StoreID", d[1], "MerchantName", "影音城", "Status", "A", "SubscriptionDT", "2026/12/15 10:00:00",
                "SubscriptionID", "SUB-" + p.split(":")[0], "SubscriptionCommodity", p.split(":")[0], "SubscriptionCommodityDesc", p.split(":")[0] + " 方案",
                "PaymentCycle", "M", "PaymentCycleDesc", "每月", "OrderAmount", Integer.parseInt(p.split(":")[1]), "OrderAmountDesc", "每月 " + p.split(":")[1] + " 元",
                "MonthExpendLimit", 1000, "BuyerPaymentType", r.optString("PayID"), "UseBonus", "N", "PlatformLogo", ""));
            return json("SubscriptionList", made);
        });
        // Trade and real amount both equal the goods' amount, 480 for CART.
        backend.handlers.put("/app/Payment/OnlineOrder", r -> json("MerchantName", "影音城", "TradeAmount", Integer.parseInt(r.optString("BarCode").split("\\|")[3]),
            "RealAmount", Integer.parseInt(r.optString("BarCode").split("\\|")[3]), "TransferTime", "2026/12/15 10:00:00", "PayTypeInfo", "錢包餘額"));
        // the bonus layouts' loading dots animate until the data comes: frames must not advance the clock, or idling never ends
        ShadowChoreographer.setPaused(true);

        // The plug-in's results are kept in this list, and the final callback is read from it
        // after the chain is closed.
        List<PluginResult> confirmed = app.exec(S, "goToPaymentConfirm", "[\"" + CART + "\",\"回商店\",\"完成\"]");
        // Each started activity is kept so that relay can later hand its result back to it.
        Activity launch = SdkSession.start(LaunchSdkActivity.class);
        Activity next = SdkSession.start(NextStepPageActivity.class);
        MixCartSubscribeConfirmActivity cart = SdkSession.start(MixCartSubscribeConfirmActivity.class);
        // The PIN is asked on the cart page before PreMultiSubscription is requested.
        SubscriptionJobTest.verifyPin(cart, PIN);
        // Waits until PreMultiSubscription has been received and checks that it carried the whole
        // barcode.
        assertEquals(CART, SdkSession.await(() -> backend.received.get("/app/Payment/PreMultiSubscription")).get(0).getString("BarCode"));
        BelverenSdkActivityMixCartSubscribeConfirmBinding page = cart.getMBinding();
        // The merchant name appearing marks the cart data as shown.
        SdkSession.await(() -> "影音城".equals(page.tvSubscribe.getText().toString()) ? "" : null);
        // Two plans in the barcode give a count of 2.
        assertEquals("2", page.tvSubscribeCount.getText().toString());
        // The assertion message lists every row text, so a failure shows what the rows held.
        assertTrue(rows(page.rvSubscribeDetails).toString(), rows(page.rvSubscribeDetails).containsAll(List.of("MUSIC", "NEWS")));
        assertEquals("影音城", page.tvProduct.getText().toString());

        // the button locked until the terms are agreed to; agreed, the cart goes to its payment page: the goods' amount, paid with the PIN
        assertFalse(page.btnGotoPayment.isEnabled());
        // Agreeing to the terms, then tapping, sends ApproveMemberTerms with the terms type that
        // PreMultiSubscription returned.
        page.cbTermsCheck.setChecked(true);
        page.btnGotoPayment.performClick();
        assertEquals(TermsType.AUTH_SUBSCRIPTION.getType(), SdkSession.await(() -> backend.received.get("/app/MemberInfo/ApproveMemberTerms")).get(0).getInt("TermsType"));
        MixCartPaymentActivity pay = SdkSession.start(MixCartPaymentActivity.class);
        TextView amount = pay.findViewById(R.id.edt_amount);
        // The amount field fills in asynchronously, so the test waits for any text before reading
        // it.
        SdkSession.await(() -> amount.getText().length() > 0 ? "" : null);
        // The payment page shows the goods' amount, 480, not the plans' sum of 149 + 99 = 248.
        assertEquals("480", amount.getText().toString());
        pay.findViewById(R.id.btn_confirm_payment).performClick();
        // Paying asks for the PIN a second time.
        SubscriptionJobTest.verifyPin(pay, PIN);
        // MultiSubscription carries the barcode and the default PayID from PreMultiSubscription's
        // answer.
        JSONObject subscribed = SdkSession.await(() -> backend.received.get("/app/Payment/MultiSubscription")).get(0);
        assertEquals(CART, subscribed.getString("BarCode"));
        assertEquals("PAY-CASH", subscribed.getString("PayID"));
        // OnlineOrder follows, using the token GetOnlineOrderInfo built from the store.
        JSONObject order = SdkSession.await(() -> backend.received.get("/app/Payment/OnlineOrder")).get(0);
        assertEquals("T-S07", order.getString("PayToken"));

        // the result: both plans subscribed and the order paid; closing it hands success back to the plug-in
        MixCartResultActivity result = SdkSession.start(MixCartResultActivity.class);
        // The layout is bound again from the content view's first child to reach its fields.
        ActivityMixCartResultBinding shown = ActivityMixCartResultBinding.bind(((ViewGroup) result.findViewById(android.R.id.content)).getChildAt(0));
        SdkSession.await(() -> shown.tvResultTitle.getText().length() > 0 ? "" : null);
        // The title is the SDK's string for a successful subscription and payment.
        assertEquals(app.activity.getString(R.string.title_subscription_auth_and_pay_success), shown.tvResultTitle.getText().toString());
        assertTrue(rows(shown.rv).toString(), rows(shown.rv).containsAll(List.of("MUSIC", "NEWS")));
        // Back closes the result page and starts the reverse hand-off of results.
        result.getOnBackPressedDispatcher().onBackPressed();
        // Results are relayed from the last activity started back to the first and then to the
        // host activity.
        relay(result, pay);
        relay(pay, cart);
        relay(cart, next);
        relay(next, launch);
        relay(launch, app.activity);
        // The plug-in's final message reports success and button id 0.
        JSONObject done = new JSONObject(CordovaExec.await(confirmed, 1).getMessage());
        assertEquals("SUCCESS", done.getString("callbackStateStatus"));
        assertEquals("0", done.getString("buttonId"));
    }

    /** Hands a finished activity's result to the one that started it, as the system does. */
    private static void relay(Activity child, Activity parent) throws Exception {
        // Waits for the child to finish before reading its result.
        SdkSession.await(() -> child.isFinishing() ? child : null);
        // The child's own intent serves as the request intent, as the parent would have started it
        // with it.
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(), Shadows.shadowOf(child).getResultIntent());
        // Lets the parent act on the result before the next relay.
        SdkSession.settle();
    }

    /** The texts of each of the list's rows, each scrolled to and laid out (a row is as tall as the list). */
    private static List<String> rows(RecyclerView list) throws Exception {
        List<String> all = new ArrayList<>();
        // Iterates over the adapter's item count, because rows exist as views only once they have
        // been laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A final copy of the index for use inside the lambda.
            int at = i;
            all.addAll(texts(SdkSession.await(() -> {
                list.scrollToPosition(at);
                list.requestLayout();
                // An exact 1080 x 2400 size; since a row is as tall as the list, each scroll and
                // layout brings just the wanted row into view.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 2400);
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(at);
                // Returning null until the holder exists keeps await polling.
                return h == null ? null : h.itemView;
            })));
        }
        return all;
    }

    /**
     * Collects texts depth-first, each TextView before anything that follows it in its parent.
     */
    private static List<String> texts(View v) {
        List<String> all = new ArrayList<>();
        if (v instanceof TextView) all.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return all;
    }
}
