package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBinding;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.main.home.BelveRenHomeActivity;
import tw.com.belveren.core.register.fragment.LoginPageFragment;
import tw.com.belveren.core.register.view.LoginRegisterActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;
import tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdFragment;

/**
 * The app token's renewal (M:UpdateAccountStatus). The host app sets the member's token (setUserInfo); the backend
 * takes only the token it last issued. At the login page M:CheckAccountStatus answers 10103901 (LoginPagePresenter:
 * renew the token), the old token buys a new one and the check runs again with it; later, on the next-step page after
 * a new device's PIN, the lapsed token fails M:CheckVerifyStatus (the alert gives the code's "message(code)"),
 * CheckVerifyStatusApi renews it and checks again, and the next step (3) opens the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshJobTest extends JobTestBase {
    private static final String M = "/app/MemberInfo/";
    private final List<String> issued = new CopyOnWriteArrayList<>();
    private String hostToken;
    private volatile String current;

    @Test
    public void appTokenIsRenewedAndTheFlowGoesOn() throws Exception {
        hostToken = jwt("M1001", 0);
        JSONObject set = new JSONObject(CordovaExec.await(app.exec(S, "setUserInfo", "[\"" + hostToken + "\",\"0912345678\",\"\"]"), 1).getMessage());
        assertEquals(new JSONObject("{\"status\":true,\"errorCode\":0}").toString(), new JSONObject(set.getString("message")).toString());
        SdkSession.handlers(backend, "03");
        backend.handlers.put(M + "UpdateAccountStatus", r -> {
            String old = r.optString("AppToken");
            if (!old.equals(hostToken) && !issued.contains(old)) return json("RtnCode", 10103902, "RtnMsg", "AppToken 無效");
            issued.add(current = jwt(claims(old).optString("ThirdPartyMID"), issued.size() + 1));
            return json("AppToken", current);
        });
        backend.handlers.put(M + "CheckAccountStatus", r -> r.optString("AppToken").equals(current)
            ? json("Status", 1) : json("RtnCode", 10103901, "RtnMsg", "AppToken 已過期"));
        backend.handlers.put(M + "CheckVerifyStatus", r -> !r.optString("AppToken").equals(current)
            ? json("RtnCode", 10103901, "RtnMsg", "AppToken 已過期")
            : json("NextStep", backend.received.containsKey(M + "CheckSecurityPwd") ? 3 : 5, "SecPwdStatus", 1, "GraphicLockPwdStatus", 0, "AuthIDStatus", 1, "Remark", ""));
        backend.handlers.put(M + "CheckSecurityPwd", r -> r.optString("SecPwd").equals("380615")
            ? json("SessionID", "S-PIN", "AuthResultToken", "PIN-" + r.optInt("AuthType")) : json("RtnCode", 10100401, "RtnMsg", "安全密碼錯誤"));

        // the login page: the host's token is refused, renewed, and the check goes on with the new one to the SMS code
        LoginRegisterActivity login = SdkSession.openLogin(app);
        SdkSession.typeInto(SdkSession.fragment(login, LoginPageFragment.class), "0912345678");
        Intent next = SdkSession.confirmPhoneAndCode(login, backend);
        String first = issued.get(0);
        assertEquals(hostToken, backend.received.get(M + "CheckAccountStatus").get(0).getString("AppToken"));
        assertEquals(hostToken, backend.received.get(M + "UpdateAccountStatus").get(0).getString("AppToken"));
        assertEquals(first, backend.received.get(M + "CheckAccountStatus").get(1).getString("AppToken"));
        assertEquals(first, backend.received.get(M + "SendAuthSMS").get(0).getString("AppToken"));
        assertEquals(first, backend.received.get(M + "CheckVerifyStatus").get(0).getString("AppToken"));
        assertEquals("M1001", claims(first).getString("ThirdPartyMID"));

        // a new device (next step 5): the PIN; meanwhile the server lets the token lapse
        NextStepPageActivity nextStep = Robolectric.buildActivity(NextStepPageActivity.class, next).setup().get();
        VerifySecurityActivity device = SdkSession.startedForResult(nextStep, VerifySecurityActivity.class);
        BelverenSdkFragmentVerifySecurityNumPwdBinding pin = SdkSession.page(device, VerifySecurityNumPwdFragment.class);
        current = null;
        SdkSession.typePin(pin.nkplSecurityDwp, "380615");
        SdkSession.await(() -> device.isFinishing() ? device : null);
        Shadows.shadowOf(nextStep).receiveResult(device.getIntent(), Shadows.shadowOf(device).getResultCode(), Shadows.shadowOf(device).getResultIntent());

        // the next-step check fails with the code's message, the token is renewed, the check runs again and goes on
        Dialog alert = SdkSession.await(() -> backend.received.get(M + "UpdateAccountStatus").size() > 1 && ShadowDialog.getLatestDialog() != null
            && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null ? ShadowDialog.getLatestDialog() : null);
        assertEquals("AppToken 已過期(10103901)", ((TextView) alert.findViewById(R.id.tv_message)).getText().toString());
        Intent home = SdkSession.await(() -> {
            Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i != null && BelveRenHomeActivity.class.getName().equals(i.getComponent().getClassName()) ? i : null;
        });
        assertEquals(BelveRenHomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(nextStep.isFinishing());
        List<JSONObject> checks = backend.received.get(M + "CheckVerifyStatus");
        String second = issued.get(1);
        assertEquals(first, backend.received.get(M + "UpdateAccountStatus").get(1).getString("AppToken"));
        assertEquals(first, checks.get(checks.size() - 2).getString("AppToken"));
        assertEquals(second, checks.get(checks.size() - 1).getString("AppToken"));
        assertEquals(1, backend.received.get(M + "CheckSecurityPwd").get(0).getInt("AuthType"));

        // at the next entrance the check keeps failing: the token is renewed once, the check runs once more, and no more
        backend.handlers.put(M + "CheckVerifyStatus", r -> json("RtnCode", 10100001, "RtnMsg", "系統忙碌中"));
        int checked = backend.received.get(M + "CheckVerifyStatus").size(), renewed = backend.received.get(M + "UpdateAccountStatus").size();
        app.exec(S, "entrance", "[0]");
        Intent launch = SdkSession.await(() -> {
            Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i != null && LaunchSdkActivity.class.getName().equals(i.getComponent().getClassName()) ? i : null;
        });
        Robolectric.buildActivity(LaunchSdkActivity.class, launch).setup();
        SdkSession.await(() -> backend.received.get(M + "UpdateAccountStatus").size() > renewed ? true : null);
        for (int i = 0; i < 200; i++, Thread.sleep(10)) SdkSession.settle();
        assertEquals(checked + 2, backend.received.get(M + "CheckVerifyStatus").size());
        assertEquals(renewed + 1, backend.received.get(M + "UpdateAccountStatus").size());
    }

    /** An unsigned JWT (alg none) naming the member, with the number of renewals. */
    private static String jwt(String thirdPartyMid, int renewal) {
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        return b.encodeToString("{\"typ\":\"JWT\",\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
            + b.encodeToString(("{\"ThirdPartyMID\":\"" + thirdPartyMid + "\",\"Renewal\":" + renewal + "}").getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private static JSONObject claims(String token) {
        try {
            return new JSONObject(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8));
        } catch (org.json.JSONException e) { throw new IllegalStateException(e); }
    }
}
