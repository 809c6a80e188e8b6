package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import tw.com.belveren.core.R;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.payment.result.NewPaymentResultActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;

/**
 * Test helper for the payment-code jobs: the app started with the backend stand-in up, a member logged in
 * (SdkSession) whose PIN the backend checks, and the screens the app starts run one after another as a phone would.
 */
public abstract class PaymentCodeJobBase extends JobTestBase {
    static final String PIN = "135790";
    /** Whether the store has scanned the member's code: the backend's reverse-scan info has the payment from then on. */
    volatile boolean scannedByStore;

    @Before
    public void logIn() throws Exception {
        ValueAnimator.setDurationScale(0);   // the shimmer placeholders animate without end
        SdkSession.login(app, backend, "0912345678");
        // the member's PIN; a right one renews the session
        backend.handlers.put("/app/MemberInfo/CheckSecurityPwd", r -> PIN.equals(r.optString("SecPwd"))
            ? json("SessionID", "S2-" + SdkSession.ACCOUNT, "AuthResultToken", "") : json("RtnCode", 10102529, "RtnMsg", "安全密碼錯誤"));
    }

    /** The SDK's start (LaunchSdkActivity, the next-step page) and the screen of that class after it; runs each. */
    static <T extends Activity> T startScreen(Class<T> screen) throws Exception {
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        return SdkSession.start(screen);
    }

    /** Types the member's PIN on the security check the screen opened; returns the check, still open. */
    VerifySecurityActivity typePin(Activity screen) throws Exception {
        VerifySecurityActivity verify = SdkSession.start(VerifySecurityActivity.class);
        int checks = backend.received.getOrDefault("/app/MemberInfo/CheckSecurityPwd", List.of()).size();
        SdkSession.typePin(verify.findViewById(R.id.nkplSecurityDwp), PIN);
        assertEquals(PIN, sent("/app/MemberInfo/CheckSecurityPwd", checks + 1).getString("SecPwd"));
        return verify;
    }

    /** Waits for the child to finish and hands its result to the parent that started it. */
    static void returnResult(Activity child, Activity parent) throws InterruptedException {
        for (int i = 0; i < 1500 && !child.isFinishing(); i++, Thread.sleep(10)) CordovaExec.idle();
        assertTrue(child.getClass().getSimpleName() + " did not finish", child.isFinishing());
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(), Shadows.shadowOf(child).getResultIntent());
        CordovaExec.idle();
    }

    /** The texts shown in the view. */
    static String texts(View v) {
        StringBuilder into = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) into.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) into.append(texts(((ViewGroup) v).getChildAt(i)));
        return into.toString();
    }

    /** The store scans the code the page shows; idles a second a round until the page's poll sees it and starts the result page; runs it. */
    Activity storeScans(Activity pay) throws InterruptedException {
        scannedByStore = true;
        Intent result = null;
        for (int i = 0; i < 1000 && result == null; i++, Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            result = Shadows.shadowOf(pay).getNextStartedActivity();
        }
        assertTrue("polled " + backend.received.getOrDefault("/app/Payment/GetReverseScanInfo", List.of()).size() + " times", result != null);
        assertEquals(NewPaymentResultActivity.class.getName(), result.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(NewPaymentResultActivity.class, result).setup().get();
        CordovaExec.idle();
        return shown;
    }

    /** Idles until the server has had n requests of the path; returns the n-th. */
    JSONObject sent(String path, int n) throws InterruptedException {
        for (int i = 0; i < 1500 && backend.received.getOrDefault(path, List.of()).size() < n; i++, Thread.sleep(10)) CordovaExec.idle();
        List<JSONObject> got = backend.received.getOrDefault(path, List.of());
        assertTrue(path + " sent " + got.size() + " times; sent: " + backend.received.keySet(), got.size() >= n);
        return got.get(n - 1);
    }
}
