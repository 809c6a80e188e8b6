/*
 * Drives BelveRenManager.verifyIdentity three times against a scripted backend and checks the JSON
 * string each call hands to its callback. The handlers are installed once and stay in place, and
 * the patternChecked field links them: CheckVerifyStatus answers next step 5 until
 * CheckGraphicLock accepts a pattern, then 3, so later calls skip the pattern page. Each SDK
 * screen is taken from the one that started it for a result. handBack then passes each finished
 * screen's result back up that chain, ending at the host activity. The results list gains one
 * entry per call, so each assertion reads the index of its own call.
 */
package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.hardware.biometrics.BiometricManager;

import chk.kingnet.app.standin.SdkSession;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityPatternBinding;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.manager.BelveRenManager;
import tw.com.belveren.core.register.fragment.LoginPageFragment;
import tw.com.belveren.core.register.view.LoginRegisterActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;
import tw.com.belveren.core.verify.fragment.VerifySecurityBiometricFragment;
import tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdFragment;
import tw.com.belveren.core.verify.fragment.VerifySecurityPatternFragment;

/**
 * Re-verification: the host app's BelveRenManager.verifyIdentity. Logged out it answers NOT_LOGGED_IN; logged in on
 * a new device, the pattern first (M:CheckGraphicLock), then the identity by the biometric prompt (cancelled) and the
 * PIN (M:CheckSecurityPwd), the result going back to the caller; a second call passes by the biometric prompt alone
 * (M:CheckFingerPrintPwd).
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyIdentityJobTest extends JobTestBase {
    /**
     * Prefix joined with the method names to key both backend.handlers and backend.received.
     */
    private static final String M = "/app/MemberInfo/";
    /**
     * Written as a side effect of the CheckGraphicLock handler's condition and read by
     * CheckVerifyStatus; a wrong pattern sets it back to false.
     */
    private boolean patternChecked;

    @Test
    public void identityIsVerifiedForTheHostApp() throws Exception {
        List<String> results = new ArrayList<>();
        BelveRenManager.verifyIdentity(app.activity, results::add);
        // This call runs before any login, so the callback gets a false status with errorCode 1;
        // await polls until the list holds an element.
        assertEquals("{\"status\":false,\"token\":\"\",\"errorCode\":1}", SdkSession.await(() -> results.isEmpty() ? null : results.get(0)));

        // a device with biometrics; the member keeps a pattern (the preferred check) and a fingerprint password
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        SdkSession.handlers(backend, "03");
        // The default handler is captured before the put. The override can then extend its reply
        // instead of looking itself up and calling itself.
        Function<JSONObject, JSONObject> loginInfo = backend.handlers.get(M + "GetLoginInfo");
        backend.handlers.put(M + "GetLoginInfo", r -> {
            try {
                // JSONObject.put throws the checked JSONException, which a Function cannot throw,
                // so it is rethrown unchecked.
                return loginInfo.apply(r).put("FingerPrintPwd", "FP-77").put("GraphicLockStatus", true).put("IsExistsSetGraphicLock", true);
            } catch (org.json.JSONException e) { throw new IllegalStateException(e); }
        });
        backend.handlers.put(M + "GetMemberPreferences", r -> json("Options", new JSONArray().put(json("OptionName", "SecurityVerificationType", "OptionValue", "2"))));
        // next step 5 (a new device) until the pattern is checked
        backend.handlers.put(M + "CheckVerifyStatus", r -> json("NextStep", patternChecked ? 3 : 5, "SecPwdStatus", 1, "GraphicLockPwdStatus", 1, "AuthIDStatus", 1, "Remark", ""));
        // Only 75369 succeeds; any other pattern gets an RtnCode error whose RtnMsg becomes the
        // page's hint.
        backend.handlers.put(M + "CheckGraphicLock", r -> (patternChecked = r.optString("GraphicPwd").equals("75369"))
            ? json("SessionID", "S-PATTERN") : json("RtnCode", 10100653, "RtnMsg", "圖形密碼錯誤"));
        // AuthType is echoed into the token, so the final "PIN-TOKEN-9" proves that the accepted
        // request carried AuthType 9.
        backend.handlers.put(M + "CheckSecurityPwd", r -> r.optString("SecPwd").equals("380615")
            ? json("SessionID", "S-PIN", "AuthResultToken", "PIN-TOKEN-" + r.optInt("AuthType")) : json("RtnCode", 10100401, "RtnMsg", "安全密碼錯誤"));
        backend.handlers.put(M + "CheckFingerPrintPwd", r -> r.optString("FingerPrintPwd").equals("FP-77")
            ? json("SessionID", "S-FP", "AuthResultToken", "FP-TOKEN-" + r.optInt("AuthType")) : json("RtnCode", 10100401, "RtnMsg", "錯誤"));
        LoginRegisterActivity login = SdkSession.openLogin(app);
        SdkSession.typeInto(SdkSession.fragment(login, LoginPageFragment.class), "0912345678");
        SdkSession.confirmPhoneAndCode(login, backend);
        // Consumes every intent the login activity started for a result, so none is left over when
        // this test later reads started screens.
        while (Shadows.shadowOf(login).getNextStartedActivityForResult() != null) { } // the login's own screens are not followed here

        // the SDK starts for the caller's result; the new device asks the pattern first
        BelveRenManager.verifyIdentity(app.activity, results::add);
        LaunchSdkActivity launch = SdkSession.startedForResult(app.activity, LaunchSdkActivity.class);
        NextStepPageActivity nextStep = SdkSession.startedForResult(launch, NextStepPageActivity.class);
        VerifySecurityActivity device = SdkSession.startedForResult(nextStep, VerifySecurityActivity.class);
        BelverenSdkFragmentVerifySecurityPatternBinding pattern = SdkSession.page(device, VerifySecurityPatternFragment.class);
        // A wrong pattern is drawn first, and the await waits for the backend's RtnMsg to show as
        // the hint before the right one is drawn.
        SdkSession.drawPattern(pattern.plPattern, "75389");
        SdkSession.await(() -> "圖形密碼錯誤".equals(pattern.tvPwdHint.getText().toString()) ? "" : null);
        SdkSession.drawPattern(pattern.plPattern, "75369");
        SdkSession.clickDialog(device.getString(R.string.pp_sdk_asking_turn_on_biometric_verify)); // keeps using biometrics
        SdkSession.await(() -> device.isFinishing() ? device : null);
        // Index 1 is the second CheckGraphicLock request, the accepted one; the first carried the
        // wrong pattern.
        assertEquals(1, backend.received.get(M + "CheckGraphicLock").get(1).getInt("AuthType"));
        // Only nextStep receives the device page's result, and it reacts by starting the identity
        // page.
        Shadows.shadowOf(nextStep).receiveResult(device.getIntent(), Activity.RESULT_OK, null);

        // then the identity: the biometric prompt comes over the PIN page; cancelled, the PIN is typed
        VerifySecurityActivity identity = SdkSession.startedForResult(nextStep, VerifySecurityActivity.class);
        SdkSession.await(() -> SdkSession.fragment(identity, VerifySecurityBiometricFragment.class) != null ? ShadowBiometricPrompt.getCurrentPrompt() : null);
        // Failing the prompt with an error leaves the PIN page underneath to take the input.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(13, "取消");
        BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding pin = SdkSession.page(identity, VerifySecurityNumPwdFragment.class);
        SdkSession.typePin(pin.nkplSecurityDwp, "380616");
        SdkSession.await(() -> "安全密碼錯誤".equals(pin.tvPwdHint.getText().toString()) ? "" : null);
        SdkSession.typePin(pin.nkplSecurityDwp, "380615");
        SdkSession.await(() -> identity.isFinishing() ? identity : null);
        // Index 1 again picks the second, accepted request, after the 380616 attempt was refused.
        assertEquals(9, backend.received.get(M + "CheckSecurityPwd").get(1).getInt("AuthType"));
        // The identity result goes to nextStep, then nextStep's result goes to launch, and only
        // then does the host callback fire.
        handBack(identity, nextStep, launch);
        // Index 1 is used because index 0 holds the logged-out reply.
        assertEquals("{\"status\":true,\"token\":\"PIN-TOKEN-9\",\"errorCode\":0}", SdkSession.await(() -> results.size() < 2 ? null : results.get(1)));

        // a second call: the biometric prompt alone
        BelveRenManager.verifyIdentity(app.activity, results::add);
        LaunchSdkActivity launch2 = SdkSession.startedForResult(app.activity, LaunchSdkActivity.class);
        NextStepPageActivity nextStep2 = SdkSession.startedForResult(launch2, NextStepPageActivity.class);
        // No pattern page this time: patternChecked is true, so CheckVerifyStatus answers next
        // step 3.
        VerifySecurityActivity identity2 = SdkSession.startedForResult(nextStep2, VerifySecurityActivity.class);
        SdkSession.await(() -> SdkSession.fragment(identity2, VerifySecurityBiometricFragment.class) != null ? ShadowBiometricPrompt.getCurrentPrompt() : null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        SdkSession.await(() -> identity2.isFinishing() ? identity2 : null);
        // The fingerprint password that the extended GetLoginInfo reply supplied must reach
        // CheckFingerPrintPwd unchanged.
        assertEquals("FP-77", backend.received.get(M + "CheckFingerPrintPwd").get(0).getString("FingerPrintPwd"));
        handBack(identity2, nextStep2, launch2);
        assertEquals("{\"status\":true,\"token\":\"FP-TOKEN-9\",\"errorCode\":0}", SdkSession.await(() -> results.size() < 3 ? null : results.get(2)));
    }

    /** Hands a finished page's result back along the chain that started it, as the system does. */
    private static void handBack(Activity done, Activity... callers) {
        // Callers are listed innermost first; each one receives its predecessor's result. With
        // handBack(identity, nextStep, launch), nextStep gets identity's result, then launch gets
        // nextStep's.
        for (Activity caller : callers) {
            // The finished page's own intent serves as the request intent, paired with the result
            // code and data it set when it finished.
            Shadows.shadowOf(caller).receiveResult(done.getIntent(), Shadows.shadowOf(done).getResultCode(), Shadows.shadowOf(done).getResultIntent());
            // Lets the caller process the result, and finish with its own result, before that
            // result is read on the next pass.
            SdkSession.settle();
            // The caller becomes the finished page, so the next caller receives the result that
            // this caller set.
            done = caller;
        }
    }
}
