package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import chk.kingnet.app.standin.SdkSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkActivityPersonalInfoBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentChangeCellphoneBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBinding;
import tw.com.belveren.core.databinding.FragmentMemberCenterBinding;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.member.membercenter.MemberCenterActivity;
import tw.com.belveren.core.member.personalinfo.PersonalInfoActivity;
import tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphoneActivity;
import tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphoneFragment;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.verify.VerifyOnlySecurityNumPwdActivity;
import tw.com.belveren.core.verify.fragment.SMSVerifyPageFragment;
import tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdFragment;

/**
 * The member center's change of phone: entrance 11, the profile's change asks the PIN, then the new number and the
 * ID; the SMS code sent to the new number confirms it and the profile shows it.
 * (A class of its own: each test class has its own JVM, as the SDK keeps its session in statics.)
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneJobTest extends JobTestBase {
    @Test
    public void memberChangesPhoneWithSmsCode() throws Exception {
        backend.appXmlSetting = "<confs><configuration xml:lang=\"en\"><regex id=\"Cellphone\">^09\\d{8}$</regex></configuration></confs>";
        logInAllOn(app, backend);
        backend.handlers.put("/app/MemberInfo/CheckSecurityPwd", r -> "135790".equals(r.optString("SecPwd")) ? json("SessionID", "S-PIN") : json("RtnCode", 10100401, "RtnMsg", "wrong PIN"));
        PersonalInfoActivity profile = openProfile(openMemberCenter(app));
        BelverenSdkActivityPersonalInfoBinding info = DataBindingUtil.getBinding(((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        SdkSession.await(() -> "0912***678".equals(info.tvCellphone.getText().toString()) ? "" : null);   // shown masked

        // the change asks the member's PIN first
        info.tvChangeCellphone.performClick();
        ActivityController<ChangeCellphoneActivity> changing = Robolectric.buildActivity(ChangeCellphoneActivity.class,
            SdkSession.await(() -> Shadows.shadowOf(profile).getNextStartedActivityForResult()).intent).setup();
        VerifyOnlySecurityNumPwdActivity verify = SdkSession.startedForResult(changing.get(), VerifyOnlySecurityNumPwdActivity.class);
        SdkSession.typePin(((BelverenSdkFragmentVerifySecurityNumPwdBinding) SdkSession.page(verify, VerifySecurityNumPwdFragment.class)).nkplSecurityDwp, "135790");
        SdkSession.await(() -> verify.isFinishing() ? verify : null);
        Shadows.shadowOf(changing.get()).receiveResult(verify.getIntent(), Activity.RESULT_OK, null);
        // the screen turns with the form shown: the form comes back and the PIN is not asked again
        SdkSession.page(changing.get(), ChangeCellphoneFragment.class);
        Shadows.shadowOf(changing.get()).clearNextStartedActivities();
        ChangeCellphoneActivity change = changing.recreate().get();
        assertNull(Shadows.shadowOf(change).getNextStartedActivityForResult());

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
    }

    /** A member logged in with every service on and all verified. */
    static void logInAllOn(chk.kingnet.app.CordovaExec app, chk.kingnet.app.standin.WalletBackend backend) throws Exception {
        SdkSession.everySwitchWorking(backend);
        SdkSession.login(app, backend, "0912345678");
        backend.handlers.put("/app/MemberInfo/GetVerifyStatus", r -> json("BankAuthStatus", 1, "CreditAuthStatus", 1, "IsGoodsTypeSetted", true,
            "ReceiveAuditStatus", 1, "LevelID", 1, "MemberClass", "03", "WithdrawBalanceStatus", 1, "ReceiveAuditMsg", "", "IsMerchantApply", false));
    }

    /** Entrance 11 opens the member center. */
    static MemberCenterActivity openMemberCenter(chk.kingnet.app.CordovaExec app) throws Exception {
        app.exec(S, "entrance", "[11]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        return SdkSession.start(MemberCenterActivity.class);
    }

    /** The member center's page. */
    static FragmentMemberCenterBinding centerPage(MemberCenterActivity center) throws Exception {
        return DataBindingUtil.getBinding(SdkSession.await(() -> center.getSupportFragmentManager().getFragments().get(0).getView()));
    }

    /** The member center's member item opens the profile. */
    static PersonalInfoActivity openProfile(MemberCenterActivity center) throws Exception {
        centerPage(center).lyMemberInfo.performClick();
        return SdkSession.start(PersonalInfoActivity.class);
    }
}
