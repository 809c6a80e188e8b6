package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chk.kingnet.app.standin.SdkSession;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.register.TermsType;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.scanner.ScanQRCodeFragment;
import tw.com.belveren.core.scanner.ScanQRCodePageActivity;
import tw.com.belveren.core.subscription.ebike.register.fragment.EBikeRegisterResultFragment;
import tw.com.belveren.core.subscription.ebike.register.fragment.EBikeRegisterTermsFragment;
import tw.com.belveren.core.subscription.ebike.subscription.EbikeActivity;
import tw.com.belveren.core.subscription.ebike.subscription.EbikeDataAuthTermsFragment;
import tw.com.belveren.core.subscription.mixcart.MixCartSubscribeConfirmActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;

/**
 * J18, the e-bike gate: the scanner (entrance 8) reads a gate's QR code, which P:CheckBarcodeType names an e-bike gate
 * (Type 4) for a rider who is no store member yet; EbikeActivity opens the data-authorisation terms of the gate's terms
 * type (M:GetMemberTerms), agreeing gives the code's alert that offers the store's registration, its button opens the
 * store-membership terms, agreeing there registers the rider (M:RegisterStoreMember), and the result page's action
 * takes the registration's subscription data to the subscription confirm page (M:PreSubscription after the PIN).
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
            ? json("RegisterEBike", json("Data", "EBIKE-PLAN-" + r.optInt("Type"))) : json("RtnCode", 10103967, "RtnMsg", "type not found"));
        backend.handlers.put("/app/MemberInfo/CheckSecurityPwd", r -> "135790".equals(r.optString("SecPwd")) ? json("SessionID", "S-3") : json("RtnCode", 10102529, "RtnMsg", "wrong PIN"));
        // the scanner's loading animation: frames must not advance the clock, or idling never ends
        ShadowChoreographer.setPaused(true);

        app.exec("BelveRenPlugin", "entrance", "[8]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        FragmentActivity scanner = SdkSession.start(ScanQRCodePageActivity.class);
        ScanQRCodeFragment scan = SdkSession.await(() -> SdkSession.fragment(scanner, ScanQRCodeFragment.class));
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
        assertEquals(result.getString(R.string.text_register_success_desc), SdkSession.await(() -> result.getMViewModel().getRegisterResultMsg().getValue()));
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
        assertEquals("EBIKE-PLAN-1", SdkSession.await(() -> backend.received.get("/app/MemberInfo/PreSubscription")).get(0).getString("Data"));
    }
}
