/*
 * Runs subscription authorisation end to end against a stubbed backend whose handlers share the
 * subscriptions list. The test enters through urlSchemeHandle, verifies the PIN twice with
 * verifyPin, and reads the confirm and result pages through their bindings. It then opens the
 * wallet's automatic payments to reach the subscription list, a detail and a cancel. The
 * Subscription stub appends to the list, while the list, detail and cancel stubs read it, and find
 * also changes it on a cancel, so each later page sees the subscription made earlier. row forces a
 * RecyclerView to lay out and bind one position, and texts gathers every TextView's text under a
 * view for contains checks.
 */
package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import chk.kingnet.app.standin.SdkSession;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkActivityMixCartSubscribeConfirmBinding;
import tw.com.belveren.core.databinding.ActivityMixCartResultBinding;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.register.TermsType;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.subscription.mixcart.MixCartResultActivity;
import tw.com.belveren.core.subscription.mixcart.MixCartSubscribeConfirmActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;
import androidx.recyclerview.widget.RecyclerView;
import tw.com.belveren.core.databinding.FragmentDebitManageBinding;
import tw.com.belveren.core.databinding.FragmentPaymentCycleListBinding;
import tw.com.belveren.core.databinding.FragmentPaymentCycleTabBinding;
import tw.com.belveren.core.databinding.FragmentSubscriptionActiveDetailBinding;
import tw.com.belveren.core.databinding.FragmentSubscriptionDeActiveDetailBinding;
import tw.com.belveren.core.databinding.FragmentWalletBinding;
import tw.com.belveren.core.databinding.ItemSubscriptionBinding;
import tw.com.belveren.core.subscribemanage.SubscribeManageActivity;
import tw.com.belveren.core.subscribemanage.fragment.DebitManageFragment;
import tw.com.belveren.core.subscribemanage.fragment.PaymentCycleListFragment;
import tw.com.belveren.core.subscribemanage.fragment.PaymentCycleTabFragment;
import tw.com.belveren.core.subscribemanage.fragment.SubscriptionActiveDetailFragment;
import tw.com.belveren.core.subscribemanage.fragment.SubscriptionDeActiveDetailFragment;
import tw.com.belveren.core.wallet.mywallet.WalletActivity;
import tw.com.belveren.core.wallet.mywallet.WalletFragment;
import tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdFragment;

/**
 * Subscriptions: a store's subscription link reaches the app (urlSchemeHandle, kind SUBSCRIPTION); after the
 * transaction PIN the SDK shows what the store asks for (M:PreSubscription), the member agrees to the terms, confirms
 * with the PIN again, and the subscription is made (M:Subscription) and shown as authorised. The wallet's automatic
 * payments (entrance 9) then list the member's subscriptions of a payment cycle (M:GetSubscriptionQueryPage, M:GetSubScriptionList).
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobTest extends JobTestBase {
    /**
     * The only PIN the CheckSecurityPwd stub accepts. Any other value gets an error reply.
     */
    private static final String PIN = "380615";
    /** The member host's subscriptions: an older one, and each one made (M:Subscription). */
    private final List<JSONObject> subscriptions = new ArrayList<>(List.of(subscription("S02", "樂音坊", "MUSIC", 149)));

    @Test
    public void subscriptionLinkIsAuthorised() throws Exception {
        SdkSession.everySwitchWorking(backend);
        SdkSession.login(app, backend, "0912345678");
        // the member's transaction PIN; each check that passes starts a new session
        backend.handlers.put("/app/MemberInfo/CheckSecurityPwd", r -> PIN.equals(r.optString("SecPwd"))
            ? json("SessionID", "S-PIN-" + backend.received.get("/app/MemberInfo/CheckSecurityPwd").size()) : json("RtnCode", 10100401, "RtnMsg", "安全密碼錯誤"));
        // the store's link data names its store, plan and monthly amount: "store|plan|amount"
        backend.handlers.put("/app/MemberInfo/PreSubscription", r -> {
            // The link's data is split on the pipe. For S01|MOVIE-PLUS|299, d holds the store S01,
            // the plan MOVIE-PLUS and the amount 299, which are echoed back as the store,
            // commodity and order amount.
            String[] d = r.optString("Data").split("\\|");
            // The only payment offered is the cash wallet PAY-CASH, which is also the default, so
            // the made subscription is later expected to carry it.
            return json("StoreID", d[0], "MerchantName", "影音城", "SID", "SID-" + d[0], "SubscriptionCommodity", d[1],
                "SubscriptionCommodityDesc", d[1] + " 方案", "PaymentCycle", "M", "PaymentCycleDesc", "每月", "OrderAmount", Integer.parseInt(d[2]),
                "OrderAmountDesc", "每月 " + d[2] + " 元", "MonthExpendLimit", 1000, "CanUseBonus", "O", "PlatformLogo", "",
                "TermsType", TermsType.AUTH_SUBSCRIPTION.getType(),
                "BelveRenInfo", json("PaymentType", 1, "AccountCash", 5000, "PayID", "PAY-CASH", "IsDisable", 0, "DisableDesc", "", "DisableTagName", ""),
                "AcctLinkList", new JSONArray(), "CreditCardList", new JSONArray(), "DefaultPayInfo", json("PayID", "PAY-CASH", "PaymentType", 1));
        });
        // The terms version is built from the requested terms type, so the approval can later be
        // checked to carry the version of that same type.
        backend.handlers.put("/app/MemberInfo/GetMemberTerms", r -> json("MemberTerms", "<p>訂閱授權條款</p>", "MemberTermsVer", "V" + r.optInt("TermsType"), "MultipleTerms", new JSONArray()));
        // Making a subscription appends it to the shared list under the store from the data. The
        // wallet's list later shows it beside the older one.
        backend.handlers.put("/app/MemberInfo/Subscription", r -> {
            String[] d = r.optString("Data").split("\\|");
            subscriptions.add(subscription(d[0], "影音城", d[1], Integer.parseInt(d[2])));
            // The reply repeats the request's UseBonus and reports status A, so the result page
            // shows an active subscription.
            return json("BuyerPaymentType", "1", "MerchantName", "影音城", "MonthExpendLimit", 1000, "OrderAmount", Integer.parseInt(d[2]),
                "OrderAmountDesc", "每月 " + d[2] + " 元", "PaymentCycle", "M", "PaymentCycleDesc", "每月", "PlatformLogo", "", "StoreID", d[0],
                "SID", "SID-" + d[0], "StoreResultUrl", "", "StoreResultUrlExternal", "1", "SubscriptionCommodity", d[1],
                "SubscriptionCommodityDesc", d[1] + " 方案", "SubscriptionDT", "2026/12/15 09:00:00", "SubscriptionID", "SUB-" + d[0],
                "UseBonus", r.optString("UseBonus"), "Status", "A");
        });

        // a link without its data: the SDK's own deep-link message
        app.exec(S, "urlSchemeHandle", "[\"belveren-kingnet://SUBSCRIPTION\"]");
        // The launch and next-step activities are started in turn. The next-step page then shows
        // the SDK's deep-link message with its code appended.
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        SdkSession.clickDialog(app.activity.getString(R.string.pp_sdk_deep_link_error) + "(104)");

        // the confirm page's bonus dots animate until its data comes: frames must not advance the clock, or idle() never returns
        ShadowChoreographer.setPaused(true);
        // A link whose data has the store|plan|amount form that the stubs split.
        app.exec(S, "urlSchemeHandle", "[\"belveren-kingnet://SUBSCRIPTION?data=S01|MOVIE-PLUS|299\"]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        MixCartSubscribeConfirmActivity confirm = SdkSession.start(MixCartSubscribeConfirmActivity.class);
        // The first PIN check guards the confirm page. PreSubscription is then awaited and must
        // carry the link data unchanged.
        verifyPin(confirm, PIN);
        assertEquals("S01|MOVIE-PLUS|299", SdkSession.await(() -> backend.received.get("/app/MemberInfo/PreSubscription")).get(0).getString("Data"));
        BelverenSdkActivityMixCartSubscribeConfirmBinding page = confirm.getMBinding();
        // The lambda returns null until the store name appears, so await keeps polling while the
        // page fills.
        SdkSession.await(() -> "影音城".equals(page.tvSubscribe.getText().toString()) ? "" : null);
        assertEquals("1", page.tvSubscribeCount.getText().toString());
        // the plan asked for, in the list of what is subscribed
        page.rvSubscribeDetails.measure(0, 0);
        // The list is measured with unspecified specs and laid out by hand, so that its rows are
        // created and texts can find them.
        page.rvSubscribeDetails.layout(0, 0, 1080, 2400);
        assertTrue(texts(page.rvSubscribeDetails).toString(), texts(page.rvSubscribeDetails).contains("MOVIE-PLUS"));

        // agreeing to the terms, confirming and the PIN make the subscription
        page.cbTermsCheck.setChecked(true);
        // Ticking the terms is what enables the payment button.
        assertTrue(page.btnGotoPayment.isEnabled());
        page.btnGotoPayment.performClick();
        // The second PIN check confirms the payment.
        verifyPin(confirm, PIN);
        // The approval carries the terms type and the version that the GetMemberTerms stub built
        // from it.
        JSONObject approved = SdkSession.await(() -> backend.received.get("/app/MemberInfo/ApproveMemberTerms")).get(0);
        assertEquals(TermsType.AUTH_SUBSCRIPTION.getType(), approved.getInt("TermsType"));
        assertEquals("V" + TermsType.AUTH_SUBSCRIPTION.getType(), approved.getString("MemberTermsVer"));
        JSONObject made = SdkSession.await(() -> backend.received.get("/app/MemberInfo/Subscription")).get(0);
        assertEquals("S01|MOVIE-PLUS|299", made.getString("Data"));
        // The pay id and payment type come from the stub's default cash wallet.
        assertEquals("PAY-CASH", made.getString("PayID"));
        assertEquals(1, made.getInt("PaymentType"));
        MixCartResultActivity result = SdkSession.start(MixCartResultActivity.class);
        // The binding is taken from the content frame's first child, which holds the inflated
        // result layout.
        ActivityMixCartResultBinding shown = ActivityMixCartResultBinding.bind(((ViewGroup) result.findViewById(android.R.id.content)).getChildAt(0));
        SdkSession.await(() -> shown.tvResultTitle.getText().length() > 0 ? "" : null);
        assertEquals(app.activity.getString(R.string.title_subscription_auth_success), shown.tvResultTitle.getText().toString());
        // Laid out by hand like the confirm page's list, so that the result rows exist to be read.
        shown.rv.measure(0, 0);
        shown.rv.layout(0, 0, 1080, 2400);
        assertTrue(texts(shown.rv).toString(), texts(shown.rv).contains("MOVIE-PLUS"));

        // the member's subscriptions, by payment cycle (the wallet's automatic payments): the one just made beside an older one
        backend.handlers.put("/app/MemberInfo/GetSubscriptionQueryPage", r -> json("PaymentCycleList", new JSONArray()
            .put(json("PaymentCycle", "M", "PaymentCycleName", "每月扣款", "PaymentCycleDesc", "每月固定扣款"))
            .put(json("PaymentCycle", "A", "PaymentCycleName", "隨時扣款", "PaymentCycleDesc", "依使用扣款")),
            "StoreList", new JSONArray().put(json("PlatformLogo", "")), "MoreStoreLogoUrl", ""));
        // Filters the shared list by the requested payment cycle and splits it by status: A goes
        // to the active list and any other status to the ended list.
        backend.handlers.put("/app/MemberInfo/GetSubScriptionList", r -> {
            JSONArray active = new JSONArray(), ended = new JSONArray();
            for (JSONObject s : subscriptions) if (s.optString("PaymentCycle").equals(r.optString("PaymentCycle"))) ("A".equals(s.optString("Status")) ? active : ended).put(s);
            return json("ActiveList", active, "DeactiveList", ended);
        });
        backend.handlers.put("/app/MemberInfo/GetVerifyStatus", r -> json("BankAuthStatus", 1, "CreditAuthStatus", 1, "IsGoodsTypeSetted", true,
            "ReceiveAuditStatus", 1, "LevelID", 1, "MemberClass", "03", "WithdrawBalanceStatus", 1, "ReceiveAuditMsg", "", "IsMerchantApply", false));
        SdkSession.walletLimits(backend, 8800);
        // Entrance 9 opens the wallet. Its auto-pay entry starts the subscription manager, which
        // is built here from the recorded intent.
        app.exec(S, "entrance", "[9]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        WalletActivity wallet = SdkSession.start(WalletActivity.class);
        FragmentWalletBinding walletPage = SdkSession.page(wallet, WalletFragment.class);
        walletPage.lyAutoPay.performClick();
        ActivityController<SubscribeManageActivity> manageRun = Robolectric.buildActivity(SubscribeManageActivity.class, SdkSession.started(SubscribeManageActivity.class)).setup();
        SubscribeManageActivity manage = manageRun.get();
        FragmentDebitManageBinding cycles = SdkSession.page(manage, DebitManageFragment.class);
        // Row 0 is the monthly cycle, the first entry in the stub's cycle list.
        RecyclerView.ViewHolder monthly = row(cycles.rvPaymentCycle, 0);
        assertTrue(texts(monthly.itemView).toString(), texts(monthly.itemView).contains("每月扣款"));
        monthly.itemView.performClick();
        FragmentPaymentCycleTabBinding tabs = SdkSession.page(manage, PaymentCycleTabFragment.class);
        assertEquals("M", SdkSession.await(() -> backend.received.get("/app/MemberInfo/GetSubScriptionList")).get(0).getString("PaymentCycle"));
        // The tab's pager gets an exact size so that it can lay out its pages.
        tabs.layViewPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        tabs.layViewPager.layout(0, 0, 1080, 2000);
        // Searches the tab fragment's child fragments for a list page whose view exists, returning
        // null until there is one.
        PaymentCycleListFragment activeTab = SdkSession.await(() -> {
            for (Fragment f : SdkSession.fragment(manage, PaymentCycleTabFragment.class).getChildFragmentManager().getFragments())
                if (f instanceof PaymentCycleListFragment && f.getView() != null) return (PaymentCycleListFragment) f;
            return null;
        });
        FragmentPaymentCycleListBinding list = DataBindingUtil.getBinding(activeTab.requireView());
        // Two rows are expected: the older MUSIC subscription and the MOVIE-PLUS one made above,
        // both monthly and active.
        SdkSession.await(() -> list.rvSubscription.getAdapter().getItemCount() == 2 ? "" : null);
        List<String> names = new ArrayList<>();
        // Row order is not assumed. The names are collected and checked as a set.
        for (int i = 0; i < 2; i++) names.add(((ItemSubscriptionBinding) DataBindingUtil.getBinding(row(list.rvSubscription, i).itemView)).txtCommodityName.getText().toString());
        assertTrue(names.toString(), names.contains("MUSIC") && names.contains("MOVIE-PLUS"));

        // one subscription's detail (M:GetSubscriptionDetail), cancelled after the code's confirm (M:CancelSubscription)
        backend.handlers.put("/app/MemberInfo/GetSubscriptionDetail", r -> find(r.optString("SubscriptionId"), null));
        // A cancel marks the stored subscription as cancelled at the given time, through find, so
        // later detail requests see it cancelled.
        backend.handlers.put("/app/MemberInfo/CancelSubscription", r -> {
            JSONObject s = find(r.optString("SubscriptionId"), "2026/12/16 10:00:00");
            return json("Status", "C", "SubscriptionCancelDT", s.optString("CancelDT"), "SubscriptionID", s.optString("SubscriptionID"));
        });
        ((ItemSubscriptionBinding) DataBindingUtil.getBinding(row(list.rvSubscription, names.indexOf("MOVIE-PLUS")).itemView)).itemRootView.performClick();
        // Tapping the row asks for the detail of SUB-S01, the id that subscription builds from
        // store S01.
        assertEquals("SUB-S01", SdkSession.await(() -> backend.received.get("/app/MemberInfo/GetSubscriptionDetail")).get(0).getString("SubscriptionId"));
        FragmentSubscriptionActiveDetailBinding detail = SdkSession.page(manage, SubscriptionActiveDetailFragment.class);
        // The detail fills in after its request. The auth id reading SUB-S01 marks it as bound.
        SdkSession.await(() -> detail.txtAuthId.getText().toString().equals("SUB-S01") ? "" : null);
        assertEquals("影音城", detail.txtStoreName.getText().toString());
        // The detail shows the commodity name in parentheses.
        assertEquals("(MOVIE-PLUS)", detail.txtCommodityName.getText().toString());
        // The cancel button first asks for a confirmation, whose dialog is found by its message.
        detail.btnDeActive.performClick();
        SdkSession.clickDialog(app.activity.getString(R.string.text_subscribe_detail_de_active_alert_content));
        assertEquals("SUB-S01", SdkSession.await(() -> backend.received.get("/app/MemberInfo/CancelSubscription")).get(0).getString("SubscriptionId"));
        // After the cancel, the manager shows the deactivated detail page.
        FragmentSubscriptionDeActiveDetailBinding cancelled = SdkSession.page(manage, SubscriptionDeActiveDetailFragment.class);
        SdkSession.await(() -> cancelled.txtCancelTime.getText().toString().equals("2026/12/16 10:00:00") ? "" : null);
        assertEquals("SUB-S01", cancelled.txtAuthId.getText().toString());

        // the page opened again on top for another subscription shows that one's detail, and so for the next one
        SubscribeManageActivity.Companion.startActivityToDetail(manage, "SUB-S02");
        // The started intent reaches the running activity as a new intent rather than as a new
        // instance, so that same activity must switch to the other subscription's detail.
        manageRun.newIntent(SdkSession.started(SubscribeManageActivity.class));
        FragmentSubscriptionActiveDetailBinding other = SdkSession.page(manage, SubscriptionActiveDetailFragment.class);
        SdkSession.await(() -> other.txtAuthId.getText().toString().equals("SUB-S02") ? "" : null);
        assertEquals("(MUSIC)", other.txtCommodityName.getText().toString());
        // SUB-S01 is cancelled by now, so opening it again must choose the deactivated detail
        // page.
        SubscribeManageActivity.Companion.startActivityToDetail(manage, "SUB-S01");
        manageRun.newIntent(SdkSession.started(SubscribeManageActivity.class));
        FragmentSubscriptionDeActiveDetailBinding back = SdkSession.page(manage, SubscriptionDeActiveDetailFragment.class);
        SdkSession.await(() -> back.txtAuthId.getText().toString().equals("SUB-S01") ? "" : null);
        assertEquals("2026/12/16 10:00:00", back.txtCancelTime.getText().toString());
    }

    /** A copy of the member host's subscription of that id; a cancel time given cancels it then. */
    private JSONObject find(String id, String cancelAt) {
        try {
            // Matches on SubscriptionID. With a cancel time, the stored object itself becomes
            // status C with that time before the copy is made, so the reply already shows the
            // change.
            for (JSONObject s : subscriptions) if (s.optString("SubscriptionID").equals(id)) {
                if (cancelAt != null) s.put("Status", "C").put("CancelDT", cancelAt);
                // The copy is made through the JSON text, so changes to the reply do not reach the
                // stored list.
                return new JSONObject(s.toString());
            }
        } catch (org.json.JSONException e) {
            // The checked JSONException is rethrown unchecked, so find needs no throws clause.
            throw new IllegalStateException(e);
        }
        // An unknown id fails the test from inside the stub.
        throw new AssertionError("no subscription " + id);
    }

    /** A subscription as the member host keeps it (GetSubscriptionDetail's fields). */
    private static JSONObject subscription(String store, String merchant, String plan, int amount) {
        // Each subscription starts active and monthly, with its id made from the store: store S02
        // gives SUB-S02, which the detail requests then use.
        return json("StoreID", store, "MerchantName", merchant, "Status", "A", "SubscriptionDT", "2026/12/15 09:00:00", "SubscriptionID", "SUB-" + store,
            "SubscriptionCommodity", plan, "SubscriptionCommodityDesc", plan + " 方案", "PaymentCycle", "M", "PaymentCycleDesc", "每月", "OrderAmount", amount,
            "OrderAmountDesc", "每月 " + amount + " 元", "MonthExpendLimit", 1000, "BuyerPaymentType", "1", "UseBonus", "N", "PlatformLogo", "",
            "CancelDT", "", "StoreTerminateUrl", "", "IsPayToolInvalid", false);
    }

    /** The list's row at that position, once the list has it, its data bound. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int at) throws Exception {
        // Retried by await until the holder for that position exists.
        return SdkSession.await(() -> {
            // as tall as its rows (the rows' height is match_parent), from that row on
            list.scrollToPosition(at);
            list.requestLayout();
            // The width is exact and the height unspecified, so rows measure to their own content
            // rather than to a list height of zero.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Laid out at the measured height, so every row from the scrolled one down is
            // attached.
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(at);
            // Bindings run now rather than on a later frame, because this test pauses frames.
            if (h != null) DataBindingUtil.getBinding(h.itemView).executePendingBindings();
            return h;
        });
    }

    /** The transaction PIN page the activity opened: the member types the PIN, the page closes, its result goes back. */
    static void verifyPin(AppCompatActivity from, String code) throws Exception {
        // Takes the PIN page's start intent, which the earlier activity recorded, and builds the
        // page from it.
        Intent asked = SdkSession.started(VerifySecurityActivity.class);
        VerifySecurityActivity verify = Robolectric.buildActivity(VerifySecurityActivity.class, asked).setup().get();
        SdkSession.typePin(SdkSession.await(() -> SdkSession.fragment(verify, VerifySecurityNumPwdFragment.class)).requireView(), code);
        // Once the page finishes, its result code and data are fed back to the starter, as
        // onActivityResult would deliver them.
        SdkSession.await(() -> verify.isFinishing() ? "" : null);
        Shadows.shadowOf(from).receiveResult(asked, Shadows.shadowOf(verify).getResultCode(), Shadows.shadowOf(verify).getResultIntent());
        SdkSession.settle();
    }

    private static List<String> texts(View v) {
        // Depth first, each parent before its children. Hidden views are included, and so are
        // button labels, since buttons are TextViews.
        List<String> all = new ArrayList<>();
        if (v instanceof TextView) all.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return all;
    }
}
