package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chk.kingnet.app.standin.SdkSession;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.api.res.model.ResCheckBarcodeType;
import tw.com.belveren.core.databinding.FragmentSubscribeConfirmBinding;
import tw.com.belveren.core.main.home.BelveRenHomeActivity;
import tw.com.belveren.core.register.TermsType;
import tw.com.belveren.core.scanner.ScanQRCodeFragment;
import tw.com.belveren.core.result.ResultFragment;
import tw.com.belveren.core.subscription.SubscribeConfirmFragment;
import tw.com.belveren.core.subscription.ebike.register.fragment.EBikeRegisterResultFragment;
import tw.com.belveren.core.subscription.ebike.register.fragment.EBikeRegisterTermsFragment;
import tw.com.belveren.core.subscription.ebike.subscription.EbikeActivity;
import tw.com.belveren.core.subscription.ebike.subscription.EbikeDataAuthTermsFragment;
import tw.com.belveren.core.subscription.mixcart.MixCartSubscribeConfirmActivity;
import tw.com.belveren.core.terms.TermsFragment;
import tw.com.belveren.core.verify.VerifySecurityActivity;

/**
 * The e-bike gate: the scanner (entrance 8) reads a gate's QR code, which P:CheckBarcodeType names an e-bike gate
 * (Type 4) for a rider who is no store member yet; EbikeActivity opens the data-authorisation terms of the gate's terms
 * type (M:GetMemberTerms), agreeing gives the code's alert that offers the store's registration, its button opens the
 * store-membership terms, agreeing there registers the rider (M:RegisterStoreMember), and the result page's action
 * takes the registration's subscription data to the subscription confirm page (M:PreSubscription after the PIN). A
 * subscribed rider's gate code then opens the e-bike's subscription confirm page with the gate's data (M:PreSubscription),
 * its terms link, the payment page, the PIN and the subscription (M:ApproveMemberTerms, M:Subscription) and its result.
 * A member with no plan for the gate's item goes from EbikeActivity to the subscribe confirm page with that item. A gate's
 * check that fails with the e-bike's overtime code but names the gate still opens EbikeActivity, which shows its alert.
 */
@RunWith(RobolectricTestRunner.class)
public class EbikeJobTest extends JobTestBase {
    @Test
    public void aGateCodeRegistersTheRiderAsTheStoresMember() throws Exception {
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", new JSONArray().put(json("ItemID", "1", "ItemName", "Payment", "Status", 1, "Description", ""))));
        SdkSession.login(app, backend, "0912345678");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // a gate's code ("EBIKE-<gate>") is an e-bike gate for a rider who is not yet the store's member; anything else the backend cannot identify
        backend.handlers.put("/app/Payment/CheckBarcodeType", r -> r.optString("BarCode").startsWith("EBIKE-")
            ? json("Type", 4, "EBikeGateOpenResult", json("Data", r.optString("BarCode"), "MemberStatus", 0, "SubscriptionStatus", 0,
                "TermsType", TermsType.EBIKE_DATA_AUTH.getType(), "ItemID", "ITEM-" + r.optString("BarCode").substring(6)))
            : json("RtnCode", 12101577, "RtnMsg", "unidentified"));
        backend.handlers.put("/app/MemberInfo/GetMemberTerms", r -> json("MemberTerms", "<p>資料授權條款 " + r.optInt("TermsType") + "</p>", "MemberTermsVer", "V1", "MultipleTerms", new JSONArray()));
        // the e-bike store (type 1) registers the rider and answers the subscription data its confirm page reads
        backend.handlers.put("/app/MemberInfo/RegisterStoreMember", r -> r.optInt("Type") == 1
            ? json("RegisterEBike", json("Data", "EBIKE|PLAN-" + r.optInt("Type") + "|30")) : json("RtnCode", 10103967, "RtnMsg", "type not found"));
        // the store answers the subscription data ("store|plan|amount") it is given
        backend.handlers.put("/app/MemberInfo/PreSubscription", r -> {
            String[] d = r.optString("Data").split("\\|");
            return json("StoreID", d[0], "MerchantName", "小綠馬", "SID", "SID-" + d[0], "SubscriptionCommodity", d[1], "SubscriptionCommodityDesc", d[1] + " 方案",
                "PaymentCycle", "M", "PaymentCycleDesc", "每月", "OrderAmount", Integer.parseInt(d[2]), "OrderAmountDesc", "每月 " + d[2] + " 元", "MonthExpendLimit", 500,
                "CanUseBonus", "O", "PlatformLogo", "", "TermsType", TermsType.AUTH_SUBSCRIPTION.getType(),
                "BelveRenInfo", json("PaymentType", 1, "AccountCash", 5000, "PayID", "PAY-CASH", "IsDisable", 0, "DisableDesc", "", "DisableTagName", ""),
                "AcctLinkList", new JSONArray(), "CreditCardList", new JSONArray(), "DefaultPayInfo", json("PayID", "PAY-CASH", "PaymentType", 1));
        });
        backend.handlers.put("/app/MemberInfo/CheckSecurityPwd", r -> "135790".equals(r.optString("SecPwd")) ? json("SessionID", "S-3") : json("RtnCode", 10102529, "RtnMsg", "wrong PIN"));

        ScanQRCodeFragment scan = ScanPaymentJobTest.openScanner(app);   // the scanner's loading animation paused
        // a code that is no gate's: the scanner's own message, then it scans again
        Dialog before = ShadowDialog.getLatestDialog();
        ScanPaymentJobTest.show(scan, "hello");
        SdkSession.await(() -> ShadowDialog.getLatestDialog() != before ? "" : null);
        SdkSession.clickDialog(scan.getString(R.string.pp_sdk_scan_can_not_read));
        ScanPaymentJobTest.show(scan, "EBIKE-12");

        EbikeActivity ebike = SdkSession.start(EbikeActivity.class);
        Fragment host = ebike.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_subscribe);
        EbikeDataAuthTermsFragment terms = SdkSession.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EbikeDataAuthTermsFragment
            ? (EbikeDataAuthTermsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        assertEquals("EBIKE-12", backend.received.get("/app/Payment/CheckBarcodeType").get(1).getString("BarCode"));
        assertEquals(TermsType.EBIKE_DATA_AUTH.getType(), SdkSession.await(() -> backend.received.get("/app/MemberInfo/GetMemberTerms")).get(0).getInt("TermsType"));
        WebView page = terms.requireView().findViewById(R.id.webview);
        SdkSession.await(() -> Shadows.shadowOf(page).getLastLoadDataWithBaseURL() != null ? "" : null);
        assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("資料授權條款 15"));
        TextView agree = terms.requireView().findViewById(R.id.button_determine);
        assertEquals(terms.getString(R.string.pp_sdk_agree_and_read), agree.getText().toString());
        agree.performClick();
        Dialog offer = SdkSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        assertEquals(terms.getString(R.string.alert_content_to_register_ebike), ((TextView) offer.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(terms.getString(R.string.to_register), ((TextView) offer.findViewById(R.id.btn_right)).getText().toString());

        // "to register": the store's membership terms, whose agree registers the rider with the e-bike store
        offer.findViewById(R.id.btn_right).performClick();
        EBikeRegisterTermsFragment member = SdkSession.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EBikeRegisterTermsFragment
            ? (EBikeRegisterTermsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        assertEquals("ITEM-12", member.requireArguments().getString("FIELD_ITEM_ID"));
        TextView join = SdkSession.await(() -> member.getView() == null ? null : member.requireView().findViewById(R.id.button_determine));
        SdkSession.await(() -> join.getText().length() > 0 ? "" : null);
        assertEquals(member.getString(R.string.text_ebike_agree_to_be_member), join.getText().toString());
        join.performClick();
        assertEquals(1, SdkSession.await(() -> backend.received.get("/app/MemberInfo/RegisterStoreMember")).get(0).getInt("Type"));
        EBikeRegisterResultFragment result = SdkSession.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EBikeRegisterResultFragment
            ? (EBikeRegisterResultFragment) host.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        TextView message = result.requireView().findViewById(R.id.txtResultDesc);
        assertEquals(result.getString(R.string.text_register_success_desc), SdkSession.await(() -> message.getText().length() > 0 ? message.getText().toString() : null));
        assertTrue(result.getMViewModel().isSuccess().getValue());

        // the result's action goes on to subscribe: the subscription confirm page with the registration's data, after the PIN (M:PreSubscription)
        result.requireView().findViewById(R.id.btnAction).performClick();
        MixCartSubscribeConfirmActivity confirm = SdkSession.start(MixCartSubscribeConfirmActivity.class);
        assertTrue(ebike.isFinishing());
        Activity verify = SdkSession.start(VerifySecurityActivity.class);
        EditText pin = SdkSession.<View>await(() -> verify.findViewById(R.id.nkplSecurityDwp)).findViewById(R.id.editText);
        for (char c : "135790".toCharArray()) pin.append(String.valueOf(c));
        SdkSession.await(() -> verify.isFinishing() ? verify : null);
        Shadows.shadowOf(confirm).receiveResult(verify.getIntent(), Shadows.shadowOf(verify).getResultCode(), Shadows.shadowOf(verify).getResultIntent());
        assertEquals("EBIKE|PLAN-1|30", SdkSession.await(() -> backend.received.get("/app/MemberInfo/PreSubscription")).get(0).getString("Data"));
        // the result page's other button, "Back to home" (its event carries no value), opens the SDK's home
        result.requireView().findViewById(R.id.btn_home).performClick();
        SdkSession.started(BelveRenHomeActivity.class);

        // the subscribed rider (member and subscribed) scans a gate: EbikeActivity opens the subscription confirm page with the gate's data
        backend.handlers.put("/app/Payment/CheckBarcodeType", r -> json("Type", 4, "EBikeGateOpenResult", json("Data", "EBIKE|GATE-" + r.optString("BarCode").substring(6) + "|30",
            "MemberStatus", 1, "SubscriptionStatus", 1, "TermsType", TermsType.EBIKE_DATA_AUTH.getType(), "ItemID", "ITEM-" + r.optString("BarCode").substring(6))));
        backend.handlers.put("/app/MemberInfo/Subscription", r -> {
            String[] d = r.optString("Data").split("\\|");
            return json("BuyerPaymentType", "1", "MerchantName", "小綠馬", "MonthExpendLimit", 500, "OrderAmount", Integer.parseInt(d[2]), "OrderAmountDesc", "每月 " + d[2] + " 元",
                "PaymentCycle", "M", "PaymentCycleDesc", "每月", "PlatformLogo", "", "StoreID", d[0], "SID", "SID-" + d[0], "StoreResultUrl", "", "StoreResultUrlExternal", "1",
                "SubscriptionCommodity", d[1], "SubscriptionCommodityDesc", d[1] + " 方案", "SubscriptionDT", "2026/12/15 09:00:00", "SubscriptionID", "SUB-" + d[1],
                "UseBonus", r.optString("UseBonus"), "Status", "A");
        });
        // the rider leaves the first confirm page as it is: what it opened is passed over
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) SdkSession.settle();
        ScanQRCodeFragment scan2 = ScanPaymentJobTest.openScanner(app);
        FragmentActivity scanner2 = scan2.requireActivity();
        ScanPaymentJobTest.show(scan2, "EBIKE-34");
        EbikeActivity gate = SdkSession.start(EbikeActivity.class);
        assertTrue(scanner2.isFinishing());
        Fragment gateHost = gate.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_subscribe);
        SubscribeConfirmFragment sub = SdkSession.await(() -> gateHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SubscribeConfirmFragment
            ? (SubscribeConfirmFragment) gateHost.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        List<JSONObject> pre = SdkSession.await(() -> backend.received.get("/app/MemberInfo/PreSubscription").size() > 1 ? backend.received.get("/app/MemberInfo/PreSubscription") : null);
        assertEquals("EBIKE|GATE-34|30", pre.get(pre.size() - 1).getString("Data"));
        SdkSession.await(() -> texts(sub.requireView()).contains("小綠馬") ? "" : null);
        // the terms link shows the subscription terms (M:GetMemberTerms of the pre-subscription's terms type); back to the page
        FragmentSubscribeConfirmBinding shown = DataBindingUtil.getBinding(sub.requireView());
        ViewGroup form = (ViewGroup) shown.checkboxFamiShareTerms.getParent();
        form.getChildAt(form.indexOfChild(shown.checkboxFamiShareTerms) + 1).performClick();
        TermsFragment subTerms = SdkSession.await(() -> gateHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TermsFragment
            ? (TermsFragment) gateHost.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        WebView subPage = SdkSession.await(() -> subTerms.getView() == null ? null : subTerms.requireView().findViewById(R.id.webview));
        SdkSession.await(() -> Shadows.shadowOf(subPage).getLastLoadDataWithBaseURL() != null ? "" : null);
        assertTrue(Shadows.shadowOf(subPage).getLastLoadDataWithBaseURL().data.contains("資料授權條款 " + TermsType.AUTH_SUBSCRIPTION.getType()));
        gate.getOnBackPressedDispatcher().onBackPressed();
        FragmentSubscribeConfirmBinding again = SdkSession.await(() -> sub.isResumed() && sub.getView() != null ? DataBindingUtil.<FragmentSubscribeConfirmBinding>getBinding(sub.requireView()) : null);
        // page 2, the payment: confirming waits for the terms' checkbox (the code's own check), then the PIN makes the subscription (M:Subscription)
        again.btnOrangeUp.performClick();
        SdkSession.await(() -> Integer.valueOf(2).equals(sub.getMViewModel().getPageNow().getValue()) ? "" : null);
        SdkSession.settle();
        assertTrue(!again.btnOrangeUp.isEnabled());
        again.checkboxFamiShareTerms.setChecked(true);
        SdkSession.await(() -> again.btnOrangeUp.isEnabled() ? "" : null);
        again.btnOrangeUp.performClick();
        Activity verify2 = SdkSession.start(VerifySecurityActivity.class);
        EditText pin2 = SdkSession.<View>await(() -> verify2.findViewById(R.id.nkplSecurityDwp)).findViewById(R.id.editText);
        for (char c : "135790".toCharArray()) pin2.append(String.valueOf(c));
        SdkSession.await(() -> verify2.isFinishing() ? verify2 : null);
        Shadows.shadowOf(gate).receiveResult(verify2.getIntent(), Shadows.shadowOf(verify2).getResultCode(), Shadows.shadowOf(verify2).getResultIntent());
        assertEquals(TermsType.AUTH_SUBSCRIPTION.getType(), SdkSession.await(() -> backend.received.get("/app/MemberInfo/ApproveMemberTerms")).get(0).getInt("TermsType"));
        JSONObject made = SdkSession.await(() -> backend.received.get("/app/MemberInfo/Subscription")).get(0);
        assertEquals("EBIKE|GATE-34|30", made.getString("Data"));
        assertEquals("PAY-CASH", made.getString("PayID"));
        assertEquals("O", made.getString("UseBonus")); // a FamilyMart member's bonus choice goes as the page gave it
        ResultFragment done = SdkSession.await(() -> gateHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ResultFragment
            ? (ResultFragment) gateHost.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        assertTrue(String.valueOf(done.getMViewModel().getDataPairList().getValue()),
            done.getMViewModel().getDataPairList().getValue().contains(new kotlin.Pair<>(done.getString(R.string.auth_no), "SUB-GATE-34")));

        // a member with no plan for the gate's item: EbikeActivity hands the item to the subscribe confirm page
        backend.handlers.put("/app/Payment/CheckBarcodeType", r -> json("Type", 4, "EBikeGateOpenResult", json("Data", "", "MemberStatus", 1, "SubscriptionStatus", 0,
            "TermsType", TermsType.EBIKE_DATA_AUTH.getType(), "ItemID", "ITEM-" + r.optString("BarCode").substring(6))));
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) SdkSession.settle();
        ScanPaymentJobTest.show(ScanPaymentJobTest.openScanner(app), "EBIKE-56");
        SdkSession.start(EbikeActivity.class);
        assertEquals("ITEM-56", SdkSession.started(MixCartSubscribeConfirmActivity.class).getStringExtra("SUBSCRIPTION_DATA"));

        // a gate's check that fails with the e-bike's own code (overtime) yet names the gate (Type 4): the scanner still opens
        // EbikeActivity with that answer, which shows the e-bike's alert
        backend.handlers.put("/app/Payment/CheckBarcodeType", r -> json("RtnCode", ResCheckBarcodeType.ERROR_CODE_EBIKE_OVERTIME, "RtnMsg", "overtime", "Type", 4,
            "EBikeGateOpenResult", json("Data", "", "MemberStatus", 1, "SubscriptionStatus", 0, "TermsType", TermsType.EBIKE_DATA_AUTH.getType(), "ItemID", "ITEM-78")));
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) SdkSession.settle();
        ScanPaymentJobTest.show(ScanPaymentJobTest.openScanner(app), "EBIKE-78");
        EbikeActivity late = SdkSession.start(EbikeActivity.class);
        ResCheckBarcodeType lateCheck = (ResCheckBarcodeType) late.getIntent().getSerializableExtra("FIELD_RES_CHECK_BARCODE_TYPE");
        assertEquals(Integer.valueOf(ResCheckBarcodeType.TYPE_EBIKE), lateCheck.getType());
        assertEquals(ResCheckBarcodeType.ERROR_CODE_EBIKE_OVERTIME, lateCheck.getRtnCode());
        SdkSession.alert(late.getString(R.string.dialog_barcode_msg));
    }

    private static List<String> texts(View v) {
        List<String> all = new ArrayList<>();
        if (v instanceof TextView) all.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return all;
    }
}
