package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.main.home.BelveRenHomeActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;

/**
 * J2/J3 next step 8, a pattern lock a year old: after the login the next-step page asks to keep it or reset it;
 * kept: M:SetGraphicLockIgnorDate, the status asked again (3) and the flow on to the entrance, the wallet's home.
 */
@RunWith(RobolectricTestRunner.class)
public class MaturePatternJobTest extends JobTestBase {
    private static final String M = "/app/MemberInfo/";

    @Test
    public void yearOldPatternIsKeptAfterTheLogin() throws Exception {
        List<PluginResult> events = app.exec(S, "initialize", "[]");
        // next step 8 until the member chose to keep the pattern, then 3
        backend.handlers.put(M + "CheckVerifyStatus", r -> json("NextStep", backend.received.containsKey(M + "SetGraphicLockIgnorDate") ? 3 : 8,
            "SecPwdStatus", 1, "GraphicLockPwdStatus", 1, "AuthIDStatus", 1, "Remark", ""));
        NextStepPageActivity nextStep = Robolectric.buildActivity(NextStepPageActivity.class, SdkSession.login(app, backend, "0922333444")).setup().get();
        assertEquals("onLogin", new JSONObject(CordovaExec.await(events, 1).getMessage()).getString("action"));
        int asked = backend.received.get(M + "CheckVerifyStatus").size();

        // the alert: keep the old pattern (left) or reset it (right); kept
        Dialog alert = SdkSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
            && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null ? ShadowDialog.getLatestDialog() : null);
        assertEquals(nextStep.getString(R.string.pp_sdk_reset_dwp_one_year), ((TextView) alert.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(nextStep.getString(R.string.pp_sdk_reset_dwp), ((TextView) alert.findViewById(R.id.btn_right)).getText().toString());
        TextView useOld = alert.findViewById(R.id.btn_left);
        assertEquals(nextStep.getString(R.string.pp_sdk_use_old_dwp), useOld.getText().toString());
        useOld.performClick();

        // the server is told the pattern stays (with the member's session), then asked the status again; 3 goes on to the entrance
        JSONObject ignored = SdkSession.await(() -> backend.received.containsKey(M + "SetGraphicLockIgnorDate") ? backend.received.get(M + "SetGraphicLockIgnorDate").get(0) : null);
        assertEquals("S-0922333444", ignored.getString("SessionID"));
        assertEquals(BelveRenHomeActivity.class.getName(), MaturePinJobTest.next(BelveRenHomeActivity.class).getComponent().getClassName());
        assertEquals(asked + 1, backend.received.get(M + "CheckVerifyStatus").size());
        assertTrue(nextStep.isFinishing());
        assertTrue(!backend.received.containsKey(M + "SetSecPwdIgnorDate"));
    }
}
