/*
 * Repeats the mixed cart with a single plan and an empty BonusTypeList. It checks that the confirm
 * page counts one plan and that the MultiSubscription request carries no BonusID and a DiscountAmt
 * of 0. The handlers return fixed answers instead of parsing the barcode, and CheckSecurityPwd
 * accepts any PIN. The run stops once MultiSubscription has been received, so there is no result
 * page or callback.
 */
package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import chk.kingnet.app.standin.SdkSession;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkActivityMixCartSubscribeConfirmBinding;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.register.TermsType;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.subscription.mixcart.MixCartPaymentActivity;
import tw.com.belveren.core.subscription.mixcart.MixCartSubscribeConfirmActivity;

/**
 * The mixed cart of MixCartJobTest, from its own start (the SDK keeps its session in static state, so each job
 * test class runs one start).
 */
@RunWith(RobolectricTestRunner.class)
public class MixCartNoBonusJobTest extends JobTestBase {
    /**
     * Entered on both PIN prompts; the handler below accepts any value.
     */
    private static final String PIN = "246810";
    /**
     * One plan (MUSIC at 149) and a goods' amount of 480.
     */
    private static final String CART = "MIX|S07|MUSIC:149|480";

    /** A cart with no bonus to use (an empty BonusTypeList): the plans still show, and paying sends no bonus. */
    @Test
    public void cartWithoutBonusIsShownAndSubscribed() throws Exception {
        // The same maintenance status as in MixCartJobTest, set before the login.
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", new JSONArray().put(json("ItemID", "1", "ItemName", "Payment", "Status", 1, "Description", ""))));
        SdkSession.login(app, backend, "0912345678");
        // Any PIN gets a session id here.
        backend.handlers.put("/app/MemberInfo/CheckSecurityPwd", r -> json("SessionID", "S-PIN"));
        // The barcode is flagged multi-subscription without being checked.
        backend.handlers.put("/app/Payment/CheckBarcodeType", r -> json("Type", 2, "IsMultiSubscription", 1));
        backend.handlers.put("/app/MemberInfo/GetMemberTerms", r -> json("MemberTerms", "<p>terms</p>", "MemberTermsVer", "V1", "MultipleTerms", new JSONArray()));
        // The empty BonusTypeList is the case under test; the single plan fixes the count at 1.
        backend.handlers.put("/app/Payment/PreMultiSubscription", r -> json("StoreID", "S07", "MerchantName", "影音城", "MonthExpendLimit", 1000, "CanUseBonus", "O",
            "SubscriptInfo", new JSONArray().put(json("SubscriptionCommodity", "MUSIC", "SubscriptionCommodityDesc", "MUSIC 方案", "PaymentCycle", "M", "PaymentCycleDesc", "每月", "OrderAmount", 149, "OrderAmountDesc", "149")),
            "PlatformLogo", "", "TermsType", TermsType.AUTH_SUBSCRIPTION.getType(), "GeneralTradeAmount", 480, "BonusTypeList", new JSONArray(),
            "BelveRenInfo", json("PaymentType", 1, "AccountCash", 5000, "PayID", "PAY-CASH", "IsDisable", 0), "DefaultPayInfo", json("PayID", "PAY-CASH", "PaymentType", 1)));
        backend.handlers.put("/app/Payment/GetOnlineOrderInfo", r -> json("PayToken", "T-S07", "MerchantName", "影音城", "MerchantBelveRen", "MB-07", "TradeAmount", 480,
            "BonusTypeList", new JSONArray(), "IsEscrow", false,
            "BelveRenInfo", json("PaymentType", 1, "AccountCash", 5000, "PayID", "PAY-CASH", "IsDisable", 0), "DefaultPayInfo", json("PayID", "PAY-CASH", "PaymentType", 1)));
        // An empty list is enough, since the test ends once the request has been received.
        backend.handlers.put("/app/Payment/MultiSubscription", r -> json("SubscriptionList", new JSONArray()));
        // The choreographer is paused, as in MixCartJobTest.
        ShadowChoreographer.setPaused(true);

        // The plug-in's results are not read; only the SDK pages that follow matter.
        app.exec(S, "goToPaymentConfirm", "[\"" + CART + "\",\"回商店\",\"完成\"]");
        // Activities are started in the order the SDK opens them: launch, next step, cart.
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        MixCartSubscribeConfirmActivity cart = SdkSession.start(MixCartSubscribeConfirmActivity.class);
        SubscriptionJobTest.verifyPin(cart, PIN);
        BelverenSdkActivityMixCartSubscribeConfirmBinding page = cart.getMBinding();
        SdkSession.await(() -> "影音城".equals(page.tvSubscribe.getText().toString()) ? "" : null);
        // One plan in the answer gives a count of 1.
        assertEquals("1", page.tvSubscribeCount.getText().toString());
        // The payment button stays locked until the terms box is checked.
        page.cbTermsCheck.setChecked(true);
        page.btnGotoPayment.performClick();
        MixCartPaymentActivity pay = SdkSession.start(MixCartPaymentActivity.class);
        TextView amount = pay.findViewById(R.id.edt_amount);
        // Waits for the amount to fill in before confirming.
        SdkSession.await(() -> amount.getText().length() > 0 ? "" : null);
        pay.findViewById(R.id.btn_confirm_payment).performClick();
        SubscriptionJobTest.verifyPin(pay, PIN);
        JSONObject subscribed = SdkSession.await(() -> backend.received.get("/app/Payment/MultiSubscription")).get(0);
        // isNull is true both when BonusID is absent and when it is JSON null; on failure the
        // message prints the whole request.
        assertTrue(subscribed.toString(), subscribed.isNull("BonusID"));
        // getInt throws if DiscountAmt is absent, so this also checks that the field is sent.
        assertEquals(0, subscribed.getInt("DiscountAmt"));
    }
}
