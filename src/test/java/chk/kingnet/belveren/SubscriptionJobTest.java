package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.AndroidKeyStoreProvider;
import chk.kingnet.app.standin.SdkSession;
import chk.kingnet.app.standin.WalletBackend;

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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.config.dynamic.SystemSwitchId;
import tw.com.belveren.core.databinding.BelverenSdkActivityMixCartSubscribeConfirmBinding;
import tw.com.belveren.core.databinding.ActivityMixCartResultBinding;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.register.TermsType;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.subscription.mixcart.MixCartResultActivity;
import tw.com.belveren.core.subscription.mixcart.MixCartSubscribeConfirmActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;
import tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdFragment;

/**
 * J18, subscriptions: a store's subscription link reaches the app (urlSchemeHandle, kind SUBSCRIPTION); after the
 * transaction PIN the SDK shows what the store asks for (M:PreSubscription), the member agrees to the terms, confirms
 * with the PIN again, and the subscription is made (M:Subscription) and shown as authorised.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobTest {
    private static final String S = "BelveRenPlugin";
    private static final String PIN = "380615";
    private WalletBackend backend;
    private CordovaExec app;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        backend = new WalletBackend().start();
        app = new CordovaExec();
        app.exec(S, "configure", "[]");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    @Test
    public void subscriptionLinkIsAuthorised() throws Exception {
        JSONArray switches = new JSONArray();
        for (SystemSwitchId id : SystemSwitchId.values()) switches.put(json("ItemID", id.getId(), "ItemName", id.name(), "Status", 1, "Description", ""));
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", switches));
        SdkSession.login(app, backend, "0912345678");
        // the member's transaction PIN; each check that passes starts a new session
        backend.handlers.put("/app/MemberInfo/CheckSecurityPwd", r -> PIN.equals(r.optString("SecPwd"))
            ? json("SessionID", "S-PIN-" + backend.received.get("/app/MemberInfo/CheckSecurityPwd").size()) : json("RtnCode", 10100401, "RtnMsg", "安全密碼錯誤"));
        // the store's link data names its store, plan and monthly amount: "store|plan|amount"
        backend.handlers.put("/app/MemberInfo/PreSubscription", r -> {
            String[] d = r.optString("Data").split("\\|");
            return json("StoreID", d[0], "MerchantName", "影音城", "SID", "SID-" + d[0], "SubscriptionCommodity", d[1],
                "SubscriptionCommodityDesc", d[1] + " 方案", "PaymentCycle", "M", "PaymentCycleDesc", "每月", "OrderAmount", Integer.parseInt(d[2]),
                "OrderAmountDesc", "每月 " + d[2] + " 元", "MonthExpendLimit", 1000, "CanUseBonus", "O", "PlatformLogo", "",
                "TermsType", TermsType.AUTH_SUBSCRIPTION.getType(),
                "BelveRenInfo", json("PaymentType", 1, "AccountCash", 5000, "PayID", "PAY-CASH", "IsDisable", 0, "DisableDesc", "", "DisableTagName", ""),
                "AcctLinkList", new JSONArray(), "CreditCardList", new JSONArray(), "DefaultPayInfo", json("PayID", "PAY-CASH", "PaymentType", 1));
        });
        backend.handlers.put("/app/MemberInfo/GetMemberTerms", r -> json("MemberTerms", "<p>訂閱授權條款</p>", "MemberTermsVer", "V" + r.optInt("TermsType"), "MultipleTerms", new JSONArray()));
        backend.handlers.put("/app/MemberInfo/Subscription", r -> {
            String[] d = r.optString("Data").split("\\|");
            return json("BuyerPaymentType", "1", "MerchantName", "影音城", "MonthExpendLimit", 1000, "OrderAmount", Integer.parseInt(d[2]),
                "OrderAmountDesc", "每月 " + d[2] + " 元", "PaymentCycle", "M", "PaymentCycleDesc", "每月", "PlatformLogo", "", "StoreID", d[0],
                "SID", "SID-" + d[0], "StoreResultUrl", "", "StoreResultUrlExternal", "1", "SubscriptionCommodity", d[1],
                "SubscriptionCommodityDesc", d[1] + " 方案", "SubscriptionDT", "2026/12/15 09:00:00", "SubscriptionID", "SUB-" + d[0],
                "UseBonus", r.optString("UseBonus"), "Status", "A");
        });

        // a link without its data: the SDK's own deep-link message
        app.exec(S, "urlSchemeHandle", "[\"belveren-kingnet://SUBSCRIPTION\"]");
        Activity launchSdk = Robolectric.buildActivity(LaunchSdkActivity.class, next(app.activity)).setup().get();
        Robolectric.buildActivity(NextStepPageActivity.class, next(launchSdk)).setup().get();
        String deepLinkError = app.activity.getString(R.string.pp_sdk_deep_link_error);
        SdkSession.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView m = d == null ? null : d.findViewById(R.id.tv_message);
            return m != null && m.getText().toString().equals(deepLinkError + "(104)") && d.isShowing() ? d : null;
        }).findViewById(R.id.btn_right).performClick();

        // the confirm page's bonus dots animate until its data comes: frames must not advance the clock, or idle() never returns
        ShadowChoreographer.setPaused(true);
        app.exec(S, "urlSchemeHandle", "[\"belveren-kingnet://SUBSCRIPTION?data=S01|MOVIE-PLUS|299\"]");
        launchSdk = Robolectric.buildActivity(LaunchSdkActivity.class, next(app.activity)).setup().get();
        Activity nextStep = Robolectric.buildActivity(NextStepPageActivity.class, next(launchSdk)).setup().get();
        MixCartSubscribeConfirmActivity confirm = Robolectric.buildActivity(MixCartSubscribeConfirmActivity.class, next(nextStep)).setup().get();
        verifyPin(confirm);
        assertEquals("S01|MOVIE-PLUS|299", SdkSession.await(() -> backend.received.get("/app/MemberInfo/PreSubscription")).get(0).getString("Data"));
        BelverenSdkActivityMixCartSubscribeConfirmBinding page = confirm.getMBinding();
        SdkSession.await(() -> "影音城".equals(page.tvSubscribe.getText().toString()) ? "" : null);
        assertEquals("1", page.tvSubscribeCount.getText().toString());
        // the plan asked for, in the list of what is subscribed
        page.rvSubscribeDetails.measure(0, 0);
        page.rvSubscribeDetails.layout(0, 0, 1080, 2400);
        assertTrue(texts(page.rvSubscribeDetails).toString(), texts(page.rvSubscribeDetails).contains("MOVIE-PLUS"));

        // agreeing to the terms, confirming and the PIN make the subscription
        page.cbTermsCheck.setChecked(true);
        assertTrue(page.btnGotoPayment.isEnabled());
        page.btnGotoPayment.performClick();
        verifyPin(confirm);
        JSONObject approved = SdkSession.await(() -> backend.received.get("/app/MemberInfo/ApproveMemberTerms")).get(0);
        assertEquals(TermsType.AUTH_SUBSCRIPTION.getType(), approved.getInt("TermsType"));
        assertEquals("V" + TermsType.AUTH_SUBSCRIPTION.getType(), approved.getString("MemberTermsVer"));
        JSONObject made = SdkSession.await(() -> backend.received.get("/app/MemberInfo/Subscription")).get(0);
        assertEquals("S01|MOVIE-PLUS|299", made.getString("Data"));
        assertEquals("PAY-CASH", made.getString("PayID"));
        assertEquals(1, made.getInt("PaymentType"));
        MixCartResultActivity result = Robolectric.buildActivity(MixCartResultActivity.class, next(confirm)).setup().get();
        ActivityMixCartResultBinding shown = ActivityMixCartResultBinding.bind(((ViewGroup) result.findViewById(android.R.id.content)).getChildAt(0));
        SdkSession.await(() -> shown.tvResultTitle.getText().length() > 0 ? "" : null);
        assertEquals(app.activity.getString(R.string.title_subscription_auth_success), shown.tvResultTitle.getText().toString());
        shown.rv.measure(0, 0);
        shown.rv.layout(0, 0, 1080, 2400);
        assertTrue(texts(shown.rv).toString(), texts(shown.rv).contains("MOVIE-PLUS"));
    }

    /** The transaction PIN page the activity opened: the member types the PIN, the page closes, its result goes back. */
    private void verifyPin(AppCompatActivity from) throws Exception {
        Intent asked = next(from);
        VerifySecurityActivity verify = Robolectric.buildActivity(VerifySecurityActivity.class, asked).setup().get();
        Fragment pin = SdkSession.await(() -> {
            Fragment f = verify.getSupportFragmentManager().findFragmentByTag(VerifySecurityNumPwdFragment.class.getSimpleName());
            return f != null && f.isResumed() ? f : null;
        });
        EditText field = pin.requireView().findViewById(R.id.editText);
        for (char c : PIN.toCharArray()) field.append(String.valueOf(c));
        SdkSession.await(() -> verify.isFinishing() ? "" : null);
        Shadows.shadowOf(from).receiveResult(asked, Shadows.shadowOf(verify).getResultCode(), Shadows.shadowOf(verify).getResultIntent());
        SdkSession.settle();
    }

    private static Intent next(Activity from) throws Exception {
        try {
            return SdkSession.await(() -> Shadows.shadowOf(from).getNextStartedActivity());
        } catch (AssertionError e) {
            List<List<String>> shown = new ArrayList<>();
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) shown.add(texts(d.getWindow().getDecorView()));
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing; dialogs: " + shown);
        }
    }

    private static List<String> texts(View v) {
        List<String> all = new ArrayList<>();
        if (v instanceof TextView) all.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return all;
    }
}
