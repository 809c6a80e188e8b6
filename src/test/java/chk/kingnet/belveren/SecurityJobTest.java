/*
 * Changes the transaction PIN from entrance 5 against a stubbed backend. The test logs in and
 * installs handlers that keep the server's PIN in the serverPin field: the change stub writes it
 * and the check stub reads it. It then walks the reset activity's two pages through their
 * bindings. sent waits until a request path has been recorded and returns its last body, so the
 * assertions read what the SDK actually sent.
 */
package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkFragmentSetSecurityNumPwdBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.verify.ResetSecurityNumPwdActivity;

/** The transaction PIN: entrance 5 (TransactionPasswordSetting) of the plug-in, the current PIN checked, a new one set. */
@RunWith(RobolectricTestRunner.class)
public class SecurityJobTest extends JobTestBase {
    /**
     * The ID number the check stub demands together with the PIN. The test types this same value
     * into the form.
     */
    private static final String ID_NO = "A123456789";
    /**
     * The PIN the stub server holds. It matches the second attempt typed in step 1, and
     * ChangeSecurityPwd replaces it.
     */
    private String serverPin = "380615";

    private JSONObject sent(String path) throws InterruptedException {
        // Polls up to 1500 rounds of about 10 ms, running the plug-in's queued work each round,
        // and then fails if the path was never hit.
        for (int i = 0; i < 1500 && !backend.received.containsKey(path); i++) {
            CordovaExec.idle();
            Thread.sleep(10);
        }
        List<JSONObject> got = backend.received.get(path);
        assertTrue("nothing sent to " + path, got != null);
        // Returns the latest body, so a path that was sent twice yields its second request.
        return got.get(got.size() - 1);
    }

    @Test
    public void transactionPinIsChangedFromEntrance5() throws Exception {
        SdkSession.login(app, backend, "0912345678");
        while (Shadows.shadowOf(app.activity).getNextStartedActivityForResult() != null) CordovaExec.idle(); // the login's screens, done with
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", new JSONArray())); // nothing under maintenance
        backend.handlers.put("/app/MemberInfo/CheckVerifyStatus", r -> json("NextStep", 3, "SecPwdStatus", 1, "GraphicLockPwdStatus", 0, "AuthIDStatus", 1));
        // the member's PIN and ID number decide the check (10102529: the code's inline hint); a change replaces the PIN
        backend.handlers.put("/app/MemberInfo/SecurityPwdCheck", r -> r.optString("SecPwd").equals(serverPin) && r.optString("Idno").equals(ID_NO)
            ? json() : json("RtnCode", 10102529, "RtnMsg", "安全密碼錯誤"));
        backend.handlers.put("/app/MemberInfo/ChangeSecurityPwd", r -> {
            serverPin = r.optString("NewSecPwd");
            return json();
        });

        // The entrance call itself answers with success straight away. The screens are then taken
        // from the recorded starts.
        assertEquals("{\"action\":\"entrance\",\"isSuccess\":true}", app.exec(S, "entrance", "[5]").get(0).getMessage());
        // Each activity is taken from the one before it, as each one starts the next for a result.
        LaunchSdkActivity launchSdk = SdkSession.startedForResult(app.activity, LaunchSdkActivity.class);
        NextStepPageActivity nextStep = SdkSession.startedForResult(launchSdk, NextStepPageActivity.class);
        ResetSecurityNumPwdActivity reset = SdkSession.startedForResult(nextStep, ResetSecurityNumPwdActivity.class);

        // step 1: the current PIN and the ID number; a wrong PIN gets the server's message under the field
        BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding check =
            SdkSession.page(reset, tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdBeforeResetNumPwdFragment.class);
        // The PIN typed here is wrong, and with the ID field still empty the confirm button stays
        // disabled.
        SdkSession.typePin(check.nkplSecurityDwp, "380651");
        assertFalse(check.tvConfirm.isEnabled());
        check.etIdentityNumber.setText(ID_NO);
        assertTrue(check.tvConfirm.isEnabled());
        check.tvConfirm.performClick();
        assertEquals("380651", sent("/app/MemberInfo/SecurityPwdCheck").getString("SecPwd"));
        // Waits up to 300 rounds for the server's message to appear in the hint.
        for (int i = 0; i < 300 && check.tvPwdHint.getText().length() == 0; i++, Thread.sleep(10)) CordovaExec.idle();
        assertEquals("安全密碼錯誤", check.tvPwdHint.getText().toString());
        // After the failure the pad is cleared, so the next PIN is typed from empty.
        assertEquals("", check.nkplSecurityDwp.getPassword());
        SdkSession.typePin(check.nkplSecurityDwp, "380615");
        check.tvConfirm.performClick();

        // step 2: the new PIN typed twice; a different repeat gets the code's own message and nothing is sent
        BelverenSdkFragmentSetSecurityNumPwdBinding set =
            SdkSession.page(reset, tw.com.belveren.core.verify.fragment.SetSecurityNumPwdFragment.class);
        // Index 1 is the retry with the right PIN. Its success is what moved the flow on to the
        // new-PIN page.
        JSONObject second = backend.received.get("/app/MemberInfo/SecurityPwdCheck").get(1);
        assertEquals("380615", second.getString("SecPwd"));
        assertEquals(ID_NO, second.getString("Idno"));
        SdkSession.typePin(set.nkplSecurityPwd, "902417");
        // The repeat differs from the first entry in its last two digits, so the mismatch message
        // shows and no change request is sent.
        SdkSession.typePin(set.nkplSecurityPwdAgain, "902471");
        assertEquals(app.activity.getString(R.string.pp_sdk_dwp_mismatch), set.tvPwdAgainHint.getText().toString());
        assertFalse(backend.received.containsKey("/app/MemberInfo/ChangeSecurityPwd"));
        set.nkplSecurityPwdAgain.layoutPerformClick(); // tapping the repeat field clears it
        SdkSession.typePin(set.nkplSecurityPwdAgain, "902417");
        // Typing a matching repeat sends the change without any further tap.
        JSONObject changed = sent("/app/MemberInfo/ChangeSecurityPwd");
        assertEquals("902417", changed.getString("NewSecPwd"));
        assertEquals("902417", changed.getString("ConfirmSecPwd"));
        assertEquals(4, changed.getInt("SetPwdType")); // a reset by the member (ReqChangeSecurityPwd.SetPwdType_Reset)

        // The success dialog is found by its message and acted on, after which the result can be
        // read.
        SdkSession.clickDialog(app.activity.getString(R.string.pp_sdk_reset_dwp_number_success));
        assertEquals("902417", serverPin); // the backend records a request before its handler runs: read once the reply is shown
        // The reset activity finishes with RESULT_OK for the activity that started it.
        assertTrue(reset.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(reset).getResultCode());
    }
}
