package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import java.util.List;

import org.apache.cordova.PluginResult;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkFragmentSetSecurityPatternBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBinding;
import tw.com.belveren.core.main.home.BelveRenHomeActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.verify.SetMatureSecurityPatternActivity;
import tw.com.belveren.core.verify.VerifyOnlySecurityNumPwdActivity;
import tw.com.belveren.core.verify.fragment.SetSecurityPatternAgainFragment;
import tw.com.belveren.core.verify.fragment.SetSecurityPatternFragment;
import tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdFragment;

/**
 * Next step 8, a pattern lock a year old: after the login the next-step page asks to keep it or reset it;
 * kept: M:SetGraphicLockIgnorDate, the status asked again (3) and the flow on to the entrance, the wallet's home.
 * A year on (entrance 0 again, step 8 again) it is reset: the PIN (M:CheckSecurityPwd), a new pattern (too short
 * a one gets the code's message) drawn twice, M:ChangeGraphicLock, then 3 and the home.
 */
@RunWith(RobolectricTestRunner.class)
public class MaturePatternJobTest extends JobTestBase {
    private static final String M = "/app/MemberInfo/";
    private volatile int step = 8;

    @Test
    public void yearOldPatternIsKeptThenResetAfterTheLogin() throws Exception {
        List<PluginResult> events = app.exec(S, "initialize", "[]");
        // next step 8 until the member kept or changed the pattern, then 3
        backend.handlers.put(M + "CheckVerifyStatus", r -> json("NextStep", step, "SecPwdStatus", 1, "GraphicLockPwdStatus", 1, "AuthIDStatus", 1, "Remark", ""));
        backend.handlers.put(M + "SetGraphicLockIgnorDate", r -> { step = 3; return json(); });
        backend.handlers.put(M + "ChangeGraphicLock", r -> { step = 3; return json(); });
        backend.handlers.put(M + "CheckSecurityPwd", r -> r.optString("SecPwd").equals("380615") ? json("SessionID", "S-PIN") : json("RtnCode", 10100401, "RtnMsg", "安全密碼錯誤"));
        NextStepPageActivity nextStep = Robolectric.buildActivity(NextStepPageActivity.class, SdkSession.login(app, backend, "0922333444")).setup().get();
        assertEquals("onLogin", new JSONObject(CordovaExec.await(events, 1).getMessage()).getString("action"));
        int asked = backend.received.get(M + "CheckVerifyStatus").size();

        // the alert: keep the old pattern (left) or reset it (right); kept
        Dialog alert = SdkSession.alert(nextStep.getString(R.string.pp_sdk_reset_dwp_one_year));
        assertEquals(nextStep.getString(R.string.pp_sdk_reset_dwp), ((TextView) alert.findViewById(R.id.btn_right)).getText().toString());
        TextView useOld = alert.findViewById(R.id.btn_left);
        assertEquals(nextStep.getString(R.string.pp_sdk_use_old_dwp), useOld.getText().toString());
        useOld.performClick();

        // the server is told the pattern stays (with the member's session), then asked the status again; 3 goes on to the entrance
        JSONObject ignored = SdkSession.await(() -> backend.received.containsKey(M + "SetGraphicLockIgnorDate") ? backend.received.get(M + "SetGraphicLockIgnorDate").get(0) : null);
        assertEquals("S-0922333444", ignored.getString("SessionID"));
        MaturePinJobTest.next(BelveRenHomeActivity.class);
        assertEquals(asked + 1, backend.received.get(M + "CheckVerifyStatus").size());
        assertTrue(nextStep.isFinishing());

        // a year on the pattern is old again: reset (right); the PIN first
        step = 8;
        NextStepPageActivity again = MaturePinJobTest.entrance(app);
        SdkSession.clickDialog(again.getString(R.string.pp_sdk_reset_dwp_one_year));
        SetMatureSecurityPatternActivity reset = SdkSession.startedForResult(again, SetMatureSecurityPatternActivity.class);
        VerifyOnlySecurityNumPwdActivity verify = SdkSession.startedForResult(reset, VerifyOnlySecurityNumPwdActivity.class);
        SdkSession.typePin(((BelverenSdkFragmentVerifySecurityNumPwdBinding) SdkSession.page(verify, VerifySecurityNumPwdFragment.class)).nkplSecurityDwp, "380615");
        SdkSession.await(() -> verify.isFinishing() ? verify : null);
        assertEquals("380615", backend.received.get(M + "CheckSecurityPwd").get(0).getString("SecPwd"));
        Shadows.shadowOf(reset).receiveResult(verify.getIntent(), Activity.RESULT_OK, null);

        // the new pattern: three points get the code's message, five are drawn twice and sent
        BelverenSdkFragmentSetSecurityPatternBinding first = SdkSession.page(reset, SetSecurityPatternFragment.class);
        assertEquals(reset.getString(R.string.pp_sdk_member_id_string_format, String.valueOf(SdkSession.MID)), first.tvEPaymentAccount.getText().toString());
        SdkSession.drawPattern(first.plPattern, "123");
        assertEquals(reset.getString(R.string.pp_sdk_weak_graphic_dwp), first.tvPwdHint.getText().toString());
        assertFalse(backend.received.containsKey(M + "ChangeGraphicLock"));
        SdkSession.drawPattern(first.plPattern, "14753");
        SdkSession.drawPattern(((BelverenSdkFragmentSetSecurityPatternBinding) SdkSession.page(reset, SetSecurityPatternAgainFragment.class)).plPattern, "14753");
        SdkSession.clickDialog(reset.getString(R.string.pp_sdk_reset_dwp_pattern_success));
        JSONObject changed = backend.received.get(M + "ChangeGraphicLock").get(0);
        assertEquals("14753", changed.getString("NewGraphicPwd"));
        assertEquals("14753", changed.getString("ConfirmGraphicPwd"));

        // back on the next-step page: 3, the home
        Shadows.shadowOf(again).receiveResult(reset.getIntent(), Shadows.shadowOf(reset).getResultCode(), null);
        MaturePinJobTest.next(BelveRenHomeActivity.class);
        assertTrue(again.isFinishing());
    }
}
