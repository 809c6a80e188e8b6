package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import java.util.List;

import org.apache.cordova.PluginResult;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkFragmentSetSecurityNumPwdBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.main.home.BelveRenHomeActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.verify.SetMatureSecurityNumPwdActivity;
import tw.com.belveren.core.verify.fragment.SetSecurityNumPwdFragment;
import tw.com.belveren.core.verify.fragment.VerifyIdNoBeforeResetMatureNumPwdFragment;

/**
 * Next step 7, a transaction PIN a year old: after the login the next-step page asks to keep it or reset it;
 * reset: the member's ID number (M:CheckIDNO), a new PIN twice (a different repeat gets the code's message),
 * M:ChangeSecurityPwd of the mature kind, the status asked again (3) and the flow on to the entrance, the wallet's home.
 * A year on (entrance 0 again, step 7 again) the old PIN is kept: M:SetSecPwdIgnorDate, then 3 and the home.
 */
@RunWith(RobolectricTestRunner.class)
public class MaturePinJobTest extends JobTestBase {
    private static final String M = "/app/MemberInfo/";
    private volatile int step = 7;

    @Test
    public void yearOldPinIsResetThenKeptAfterTheLogin() throws Exception {
        List<PluginResult> events = app.exec(S, "initialize", "[]");
        backend.appXmlSetting = "<confs><configuration xml:lang=\"en\"><regex id=\"IdentityNumber\">^[A-Z][12]\\d{8}$</regex></configuration></confs>";
        // next step 7 until the PIN has been changed or kept, then 3
        backend.handlers.put(M + "CheckVerifyStatus", r -> json("NextStep", step,
            "SecPwdStatus", 1, "GraphicLockPwdStatus", 0, "AuthIDStatus", 1, "Remark", ""));
        backend.handlers.put(M + "CheckIDNO", r -> r.optString("Idno").equals("A123456789") ? json() : json("RtnCode", 10100301, "RtnMsg", "身分證字號錯誤"));
        backend.handlers.put(M + "ChangeSecurityPwd", r -> { step = 3; return json(); });
        backend.handlers.put(M + "SetSecPwdIgnorDate", r -> { step = 3; return json(); });
        NextStepPageActivity nextStep = Robolectric.buildActivity(NextStepPageActivity.class, SdkSession.login(app, backend, "0912345678")).setup().get();
        assertEquals("onLogin", new JSONObject(CordovaExec.await(events, 1).getMessage()).getString("action"));

        // the alert: keep the old PIN (left) or reset it (right); reset
        SdkSession.clickDialog(nextStep.getString(R.string.pp_sdk_reset_dwp_one_year));
        SetMatureSecurityNumPwdActivity reset = SdkSession.startedForResult(nextStep, SetMatureSecurityNumPwdActivity.class);

        // the member's ID number first
        BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding id = SdkSession.page(reset, VerifyIdNoBeforeResetMatureNumPwdFragment.class);
        id.etIdentityNumber.setText("A123456789");
        SdkSession.settle();
        assertTrue(id.tvConfirm.isEnabled());
        id.tvConfirm.performClick();
        BelverenSdkFragmentSetSecurityNumPwdBinding set = SdkSession.page(reset, SetSecurityNumPwdFragment.class);
        assertEquals("A123456789", backend.received.get(M + "CheckIDNO").get(0).getString("Idno"));

        // the new PIN twice: a different repeat gets the code's message and nothing is sent
        SdkSession.typePin(set.nkplSecurityPwd, "902417");
        SdkSession.typePin(set.nkplSecurityPwdAgain, "902471");
        assertEquals(reset.getString(R.string.pp_sdk_dwp_mismatch), set.tvPwdAgainHint.getText().toString());
        assertFalse(backend.received.containsKey(M + "ChangeSecurityPwd"));
        set.nkplSecurityPwdAgain.layoutPerformClick(); // tapping the repeat clears it
        SdkSession.typePin(set.nkplSecurityPwdAgain, "902417");
        SdkSession.clickDialog(reset.getString(R.string.pp_sdk_reset_dwp_number_success));
        JSONObject changed = backend.received.get(M + "ChangeSecurityPwd").get(0);
        assertEquals("902417", changed.getString("NewSecPwd"));
        assertEquals("902417", changed.getString("ConfirmSecPwd"));
        assertEquals(3, changed.getInt("SetPwdType")); // the mature kind
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(reset).getResultCode());

        // back on the next-step page the status (asked again after the change) is 3: the entrance (Default) opens the wallet's home, the page closes
        Shadows.shadowOf(nextStep).receiveResult(reset.getIntent(), Activity.RESULT_OK, null);
        next(BelveRenHomeActivity.class);
        assertTrue(nextStep.isFinishing());

        // a year on the PIN is old again: kept (left), the server told so with the member's session, then the home
        step = 7;
        NextStepPageActivity again = entrance(app);
        SdkSession.alert(again.getString(R.string.pp_sdk_reset_dwp_one_year)).findViewById(R.id.btn_left).performClick();
        JSONObject kept = SdkSession.await(() -> backend.received.containsKey(M + "SetSecPwdIgnorDate") ? backend.received.get(M + "SetSecPwdIgnorDate").get(0) : null);
        assertEquals("S-0912345678", kept.getString("SessionID"));
        next(BelveRenHomeActivity.class);
        assertTrue(again.isFinishing());
        assertEquals(1, backend.received.get(M + "ChangeSecurityPwd").size());
    }

    /** Entrance 0 of the plug-in with the member logged in, up to the next-step page. */
    static NextStepPageActivity entrance(CordovaExec app) throws Exception {
        assertEquals("{\"action\":\"entrance\",\"isSuccess\":true}", app.exec(S, "entrance", "[0]").get(0).getMessage());
        Robolectric.buildActivity(LaunchSdkActivity.class, next(LaunchSdkActivity.class)).setup();
        return Robolectric.buildActivity(NextStepPageActivity.class, next(NextStepPageActivity.class)).setup().get();
    }

    /** The next started activity of that class, passing by those started before it. */
    static Intent next(Class<? extends Activity> type) throws Exception {
        Intent intent;
        do intent = SdkSession.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        while (!type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }
}
