package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.AndroidKeyStoreProvider;
import chk.kingnet.app.standin.SdkSession;
import chk.kingnet.app.standin.WalletBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import tw.com.belveren.core.R;
import tw.com.belveren.core.config.dynamic.SystemSwitchId;
import tw.com.belveren.core.databinding.BelverenSdkActivityPersonalInfoBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentApproveMinorBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentApproveMinorListBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentChangeCellphoneBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBinding;
import tw.com.belveren.core.databinding.BelverenSdkListItemApproveMinorBinding;
import tw.com.belveren.core.databinding.FragmentMemberCenterBinding;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.member.membercenter.MemberCenterActivity;
import tw.com.belveren.core.member.personalinfo.PersonalInfoActivity;
import tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorActivity;
import tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorFragment;
import tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListFragment;
import tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphoneActivity;
import tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphoneFragment;
import tw.com.belveren.core.member.personalinfo.delete.account.CloseAccountActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.verify.VerifyOnlySecurityNumPwdActivity;
import tw.com.belveren.core.verify.fragment.SMSVerifyPageFragment;
import tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdFragment;
import tw.com.belveren.core.web.model.WebViewModel;
import tw.com.belveren.core.web.view.WebViewActivity;

/**
 * J15, the member center's change of phone: entrance 11, the profile's change asks the PIN, then the new number and the
 * ID; the SMS code sent to the new number confirms it and the profile shows it. Then the minors' consent list (one approved)
 * and the close-account page.
 * (A class of its own: each test class has its own JVM, as the SDK keeps its session in statics.)
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneJobTest {
    private static final String S = "BelveRenPlugin";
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
    public void memberChangesPhoneWithSmsCodeAndFindsCloseAccount() throws Exception {
        backend.appXmlSetting = "<confs><configuration xml:lang=\"en\"><regex id=\"Cellphone\">^09\\d{8}$</regex>"
            + "<text id=\"CustomerServiceForm\">https://member.wallet.example/service/form</text></configuration></confs>";
        org.json.JSONArray switches = new org.json.JSONArray();
        for (SystemSwitchId id : SystemSwitchId.values()) switches.put(json("ItemID", id.getId(), "ItemName", id.name(), "Status", 1, "Description", ""));
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", switches));
        SdkSession.login(app, backend, "0912345678");
        backend.handlers.put("/app/MemberInfo/GetVerifyStatus", r -> json("BankAuthStatus", 1, "CreditAuthStatus", 1, "IsGoodsTypeSetted", true,
            "ReceiveAuditStatus", 1, "LevelID", 1, "MemberClass", "03", "WithdrawBalanceStatus", 1, "ReceiveAuditMsg", "", "IsMerchantApply", false));
        backend.handlers.put("/app/MemberInfo/CheckSecurityPwd", r -> "135790".equals(r.optString("SecPwd")) ? json("SessionID", "S-PIN") : json("RtnCode", 10100401, "RtnMsg", "wrong PIN"));

        app.exec(S, "entrance", "[11]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        MemberCenterActivity center = SdkSession.start(MemberCenterActivity.class);
        FragmentMemberCenterBinding page = DataBindingUtil.getBinding(SdkSession.await(() -> center.getSupportFragmentManager().getFragments().get(0).getView()));
        page.lyMemberInfo.performClick();
        PersonalInfoActivity profile = SdkSession.start(PersonalInfoActivity.class);
        BelverenSdkActivityPersonalInfoBinding info = DataBindingUtil.getBinding(((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        SdkSession.await(() -> "0912***678".equals(info.tvCellphone.getText().toString()) ? "" : null);   // shown masked

        // the change asks the member's PIN first
        info.tvChangeCellphone.performClick();
        ChangeCellphoneActivity change = SdkSession.startedForResult(profile, ChangeCellphoneActivity.class);
        VerifyOnlySecurityNumPwdActivity verify = SdkSession.startedForResult(change, VerifyOnlySecurityNumPwdActivity.class);
        SdkSession.typePin(((BelverenSdkFragmentVerifySecurityNumPwdBinding) SdkSession.page(verify, VerifySecurityNumPwdFragment.class)).nkplSecurityDwp, "135790");
        SdkSession.await(() -> verify.isFinishing() ? verify : null);
        Shadows.shadowOf(change).receiveResult(verify.getIntent(), Activity.RESULT_OK, null);

        // the new number and the ID: a number too short gets the form's message and no send
        BelverenSdkFragmentChangeCellphoneBinding form = SdkSession.page(change, ChangeCellphoneFragment.class);
        form.etIdentityNumber.setText("A123456789");
        form.etCellphone.setText("098765");
        SdkSession.settle();
        assertEquals("Input format mismatch", form.tvCellphoneHint.getText().toString());
        assertFalse(form.tvSend.isEnabled());
        form.etCellphone.setText("0987654321");
        SdkSession.settle();
        form.tvSend.performClick();
        JSONObject sent = SdkSession.await(() -> backend.received.containsKey("/app/MemberInfo/SendAuthSMS") && backend.received.get("/app/MemberInfo/SendAuthSMS").size() > 1
            ? backend.received.get("/app/MemberInfo/SendAuthSMS").get(1) : null);
        assertEquals("0987654321", sent.getString("CellPhone"));
        assertEquals("A123456789", sent.getString("Idno"));

        // the code the SMS carried (the backend stand-in's: the number's last six digits)
        SdkSession.typeInto(SdkSession.await(() -> SdkSession.fragment(change, SMSVerifyPageFragment.class)), "654321");
        SdkSession.clickDialog(change.getString(R.string.pp_sdk_mobile_changed_rebind_notice));
        JSONObject checked = backend.received.get("/app/MemberInfo/CheckAuthSMS").get(1);
        assertEquals("0987654321", checked.getString("CellPhone"));
        assertEquals("654321", checked.getString("AuthCode"));
        assertEquals(sent.getInt("SMSAuthType"), checked.getInt("SMSAuthType"));
        assertTrue(change.isFinishing());
        Shadows.shadowOf(profile).receiveResult(change.getIntent(), Shadows.shadowOf(change).getResultCode(), null);
        SdkSession.await(() -> "0987***321".equals(info.tvCellphone.getText().toString()) ? "" : null);

        // the minors who asked for the member's consent: the one waiting is approved under the consent terms
        backend.handlers.put("/app/MemberInfo/GetMinorList", r -> json("MinorList", new org.json.JSONArray()
            .put(json("MinorMID", 501, "MinorBelveRenAccount", "BR0000000501", "Status", 0, "MinorCName", "王小華", "MinorCellPhone", "0911000501",
                "ApplyDate", "2026/12/10", "IsApprove", 0, "ReplyDeadline", "2026/12/20"))
            .put(json("MinorMID", 502, "MinorBelveRenAccount", "BR0000000502", "Status", 1, "MinorCName", "王小美", "MinorCellPhone", "0911000502",
                "ApplyDate", "2026/11/02", "IsApprove", 1, "ReplyDate", "2026/11/03", "ReplyDeadline", "2026/11/12"))));
        backend.handlers.put("/app/MemberInfo/GetMemberTerms", r -> json("MemberTermsVer", "7", "MemberTerms", "<p>consent</p>"));
        info.tvItemAgreeUnderageKid.performClick();
        ApproveMinorActivity minors = SdkSession.startedForResult(profile, ApproveMinorActivity.class);
        BelverenSdkFragmentApproveMinorListBinding list = SdkSession.page(minors, ApproveMinorListFragment.class);
        SdkSession.await(() -> list.rvMinorList.getAdapter().getItemCount() == 2 && list.rvMinorList.getChildCount() > 0 ? "" : null);
        // the names shown masked, as the list writes them
        list.rvMinorList.scrollToPosition(1);
        BelverenSdkListItemApproveMinorBinding answered = DataBindingUtil.getBinding(SdkSession.await(() -> list.rvMinorList.findViewHolderForAdapterPosition(1)).itemView);
        assertEquals("王●美", answered.tvMemberName.getText().toString());
        list.rvMinorList.scrollToPosition(0);
        BelverenSdkListItemApproveMinorBinding waiting = DataBindingUtil.getBinding(SdkSession.await(() -> list.rvMinorList.findViewHolderForAdapterPosition(0)).itemView);
        assertEquals("王●華", waiting.tvMemberName.getText().toString());
        waiting.tvReceiveSettings.performClick();
        BelverenSdkFragmentApproveMinorBinding consent = SdkSession.page(minors, ApproveMinorFragment.class);
        SdkSession.await(() -> backend.received.containsKey("/app/MemberInfo/GetMemberTerms") ? "" : null);
        consent.cbApprove.performClick();
        SdkSession.settle();
        View approve = ((ViewGroup) consent.getRoot()).getChildAt(2);   // the approve button (binding_3), on once the consent is ticked
        SdkSession.await(() -> approve.isEnabled() ? approve : null).performClick();
        SdkSession.await(() -> minors.isFinishing() ? "" : null);
        JSONObject approved = backend.received.get("/app/MemberInfo/ApproveMinor").get(0);
        assertEquals(501, approved.getLong("MinorMID"));
        assertEquals("BR0000000501", approved.getString("MinorBelveRenAccount"));
        assertTrue(approved.getBoolean("IsApprove"));
        assertEquals("7", backend.received.get("/app/MemberInfo/ApproveMemberTerms").get(0).getString("MemberTermsVer"));

        // closing the account: the profile's account item shows the deletion warning, whose button opens the service form the settings name
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();   // the screens above, taken for their results, stay listed
        info.tvItemAboutAccount.performClick();
        CloseAccountActivity close = SdkSession.start(CloseAccountActivity.class);
        assertEquals(close.getString(R.string.pp_sdk_account_deletion_warning), ((TextView) close.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(close.getString(R.string.pp_sdk_deletion_process_notice), ((TextView) close.findViewById(R.id.txtContent)).getText().toString());
        close.findViewById(R.id.btnServiceForm).performClick();
        WebViewModel service = (WebViewModel) SdkSession.started(WebViewActivity.class).getSerializableExtra(WebViewActivity.FIELD_WEB_VIEW_MODEL);
        assertEquals(close.getString(R.string.pp_sdk_customer_service_form), service.getTitle());
        assertTrue(service.getUrl(), service.getUrl().contains("/app/Certificate/AppRedirect"));
    }
}
