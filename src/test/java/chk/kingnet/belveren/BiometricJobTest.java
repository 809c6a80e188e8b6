package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import chk.kingnet.app.standin.SdkSession;

import java.util.function.Function;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkActivityPersonalInfoBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBinding;
import tw.com.belveren.core.member.personalinfo.PersonalInfoActivity;
import tw.com.belveren.core.verify.VerifyOnlySecurityNumPwdActivity;
import tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdFragment;

/** Biometrics: the member center's profile (entrance 11) turns fingerprint verification on (device check, notice, PIN, M:UpdateFingerPrintPwdStatus) and off. */
@RunWith(RobolectricTestRunner.class)
public class BiometricJobTest extends JobTestBase {
    private static final String M = "/app/MemberInfo/";
    private String fingerPrintPwd = "";

    @Test
    public void fingerprintIsTurnedOnAndOffFromTheProfile() throws Exception {
        ChangePhoneJobTest.logInAllOn(app, backend); // every system switch working
        // the member's fingerprint password is the one the server gave when it was turned on
        Function<JSONObject, JSONObject> loginInfo = backend.handlers.get(M + "GetLoginInfo");
        backend.handlers.put(M + "GetLoginInfo", r -> {
            try {
                return loginInfo.apply(r).put("FingerPrintPwd", fingerPrintPwd);
            } catch (org.json.JSONException e) { throw new IllegalStateException(e); }
        });
        backend.handlers.put(M + "CheckSecurityPwd", r -> r.optString("SecPwd").equals("380615") ? json("SessionID", "S-PIN") : json("RtnCode", 10100401, "RtnMsg", "安全密碼錯誤"));
        backend.handlers.put(M + "UpdateFingerPrintPwdStatus", r -> {
            fingerPrintPwd = r.optBoolean("Status") ? "FP-" + backend.received.get(M + "UpdateFingerPrintPwdStatus").size() : "";
            return json("FingerPrintPwd", fingerPrintPwd);
        });

        PersonalInfoActivity profile = ChangePhoneJobTest.openProfile(ChangePhoneJobTest.openMemberCenter(app));
        BelverenSdkActivityPersonalInfoBinding info = DataBindingUtil.getBinding(((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        assertFalse(info.sSetFingerprint.isChecked());

        // a phone without biometrics: the code says it is not supported
        tap(info.sSetFingerprint);
        SdkSession.clickDialog(profile.getString(R.string.pp_sdk_biometric_verify_not_support));
        assertFalse(info.sSetFingerprint.isChecked());

        // with a fingerprint set up on the phone: the notice, then the PIN, then the server turns it on
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        turnOnWithPin(profile, info);
        SdkSession.await(() -> info.sSetFingerprint.isChecked() ? "" : null);
        assertTrue(backend.received.get(M + "UpdateFingerPrintPwdStatus").get(0).getBoolean("Status"));
        assertEquals("FP-1", fingerPrintPwd);

        // turned off again: no PIN asked
        tap(info.sSetFingerprint);
        SdkSession.await(() -> info.sSetFingerprint.isChecked() ? null : "");
        assertFalse(backend.received.get(M + "UpdateFingerPrintPwdStatus").get(1).getBoolean("Status"));
        assertEquals("", fingerPrintPwd);

        // the server refuses to turn it on: its message shows, and the switch stays off
        backend.handlers.put(M + "UpdateFingerPrintPwdStatus", r -> json("RtnCode", 10100499, "RtnMsg", "設定失敗"));
        int loginInfoAsked = backend.received.get(M + "GetLoginInfo").size();
        turnOnWithPin(profile, info);
        SdkSession.clickDialog("設定失敗(10100499)");
        Thread.sleep(500); // time for a user info refresh, which a refused change must not start
        SdkSession.settle();
        assertEquals(loginInfoAsked, backend.received.get(M + "GetLoginInfo").size());
        assertFalse(info.sSetFingerprint.isChecked());
    }

    /** The switch turned on: its notice, then the PIN, whose result goes back to the profile. */
    private static void turnOnWithPin(PersonalInfoActivity profile, BelverenSdkActivityPersonalInfoBinding info) throws Exception {
        tap(info.sSetFingerprint);
        SdkSession.clickDialog(profile.getString(R.string.pp_sdk_turn_on_biometric_verify_message));
        VerifyOnlySecurityNumPwdActivity verify = SdkSession.startedForResult(profile, VerifyOnlySecurityNumPwdActivity.class);
        BelverenSdkFragmentVerifySecurityNumPwdBinding pin = SdkSession.page(verify, VerifySecurityNumPwdFragment.class);
        SdkSession.typePin(pin.nkplSecurityDwp, "380615");
        SdkSession.await(() -> verify.isFinishing() ? verify : null);
        Shadows.shadowOf(profile).receiveResult(verify.getIntent(), Activity.RESULT_OK, null);
    }

    /** A finger lifted on the switch, as the profile's switches listen for. */
    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        SdkSession.settle();
    }
}
