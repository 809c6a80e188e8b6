/*
 * Turns on the pattern lock from the member profile against a backend whose login info follows a
 * pattern field that the ChangeGraphicLock handler fills in. Tapping the profile switch starts the
 * reset page. The test builds that page by hand from the started intent so it can be recreated
 * later. The reset page asks for the PIN through its own child activity and then shows the pattern
 * pages. Recreations check that the flow keeps its place and does not ask for the PIN again. A
 * mismatched second drawing is also tried. The final save must leave the profile's switch on.
 */
package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkActivityPersonalInfoBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentSetSecurityPatternBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBinding;
import tw.com.belveren.core.member.personalinfo.PersonalInfoActivity;
import tw.com.belveren.core.verify.ResetSecurityPatternActivity;
import tw.com.belveren.core.verify.VerifyOnlySecurityNumPwdActivity;
import tw.com.belveren.core.verify.fragment.SetSecurityPatternAgainFragment;
import tw.com.belveren.core.verify.fragment.SetSecurityPatternFragment;
import tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdFragment;

/** The pattern lock: the member center's profile (entrance 11) turns it on; the PIN first, then a pattern drawn twice and saved. */
@RunWith(RobolectricTestRunner.class)
public class PatternJobTest extends JobTestBase {
    private static final String M = "/app/MemberInfo/";
    /**
     * Empty means no pattern is saved; the ChangeGraphicLock handler writes it and the
     * GetLoginInfo override reads it.
     */
    private String pattern = "";

    @Test
    public void patternLockIsSetFromTheProfile() throws Exception {
        ChangePhoneJobTest.logInAllOn(app, backend); // every system switch working
        // the member's lock follows the pattern the server keeps; the PIN is checked against the member's
        Function<JSONObject, JSONObject> loginInfo = backend.handlers.get(M + "GetLoginInfo");
        backend.handlers.put(M + "GetLoginInfo", r -> {
            JSONObject info = loginInfo.apply(r);
            try {
                // Both flags stay false until a pattern is stored, and then both become true.
                return info.put("GraphicLockStatus", !pattern.isEmpty()).put("IsExistsSetGraphicLock", !pattern.isEmpty());
            } catch (org.json.JSONException e) { throw new IllegalStateException(e); }
        });
        backend.handlers.put(M + "CheckSecurityPwd", r -> r.optString("SecPwd").equals("380615") ? json("SessionID", "S-PIN") : json("RtnCode", 10100401, "RtnMsg", "安全密碼錯誤"));
        backend.handlers.put(M + "ChangeGraphicLock", r -> { pattern = r.optString("NewGraphicPwd"); return json(); });

        PersonalInfoActivity profile = ChangePhoneJobTest.openProfile(ChangePhoneJobTest.openMemberCenter(app));
        BelverenSdkActivityPersonalInfoBinding info = DataBindingUtil.getBinding(((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        // The switch starts off because no pattern has been stored yet.
        assertTrue(!info.sSetPatternLock.isChecked());

        // the switch turned on with no pattern yet: the PIN is asked first
        info.sSetPatternLock.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        // The reset page is built through a controller from the intent the profile started, which
        // is what allows recreate further down.
        ActivityController<ResetSecurityPatternActivity> resetting = Robolectric.buildActivity(ResetSecurityPatternActivity.class,
            SdkSession.await(() -> Shadows.shadowOf(profile).getNextStartedActivityForResult()).intent).setup();
        ResetSecurityPatternActivity reset = resetting.get();
        VerifyOnlySecurityNumPwdActivity verify = SdkSession.startedForResult(reset, VerifyOnlySecurityNumPwdActivity.class);
        BelverenSdkFragmentVerifySecurityNumPwdBinding pin = SdkSession.page(verify, VerifySecurityNumPwdFragment.class);
        SdkSession.typePin(pin.nkplSecurityDwp, "380615");
        SdkSession.await(() -> verify.isFinishing() ? verify : null);
        assertEquals("380615", backend.received.get(M + "CheckSecurityPwd").get(0).getString("SecPwd"));
        // The PIN page's result is delivered by hand as RESULT_OK with no data.
        Shadows.shadowOf(reset).receiveResult(verify.getIntent(), Activity.RESULT_OK, null);

        // the device turned on the pattern page: the page stays, and the PIN is not asked again
        SdkSession.page(reset, SetSecurityPatternFragment.class);
        reset = resetting.recreate().get();
        ShadowActivity.IntentForResult again = Shadows.shadowOf(reset).getNextStartedActivityForResult();
        // After recreation, either nothing was started or the started page is not the PIN page.
        assertTrue(again == null || !VerifyOnlySecurityNumPwdActivity.class.getName().equals(again.intent.getComponent().getClassName()));

        // the pattern twice: a different second drawing gets the code's message and the first drawing again
        SdkSession.drawPattern(((BelverenSdkFragmentSetSecurityPatternBinding) SdkSession.page(reset, SetSecurityPatternFragment.class)).plPattern, "75369");
        // 75389 differs from 75369 in its fourth point, so the drawings mismatch and the flow
        // returns to the first pattern page.
        SdkSession.drawPattern(((BelverenSdkFragmentSetSecurityPatternBinding) SdkSession.page(reset, SetSecurityPatternAgainFragment.class)).plPattern, "75389");
        BelverenSdkFragmentSetSecurityPatternBinding retry = SdkSession.page(reset, SetSecurityPatternFragment.class);
        assertEquals(reset.getString(R.string.pp_sdk_graphic_dwp_mismatch), retry.tvPwdHint.getText().toString());
        SdkSession.drawPattern(retry.plPattern, "75369");
        SdkSession.page(reset, SetSecurityPatternAgainFragment.class);
        // Recreating at this point checks that the first drawing survives while the confirmation
        // page is showing.
        reset = resetting.recreate().get(); // turned again on the second drawing
        SdkSession.drawPattern(((BelverenSdkFragmentSetSecurityPatternBinding) SdkSession.page(reset, SetSecurityPatternAgainFragment.class)).plPattern, "75369");
        // Waits until the handler has recorded a request; both the new and confirm fields must
        // carry the same drawing.
        JSONObject changed = SdkSession.await(() -> backend.received.containsKey(M + "ChangeGraphicLock") ? backend.received.get(M + "ChangeGraphicLock").get(0) : null);
        assertEquals("75369", changed.getString("NewGraphicPwd"));
        assertEquals("75369", changed.getString("ConfirmGraphicPwd"));

        // saved: the page says so and closes; the profile's switch is on and offers the reset
        SdkSession.clickDialog(reset.getString(R.string.pp_sdk_reset_dwp_pattern_success));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(reset).getResultCode());
        Shadows.shadowOf(profile).receiveResult(reset.getIntent(), Activity.RESULT_OK, null);
        SdkSession.settle();
        // The GetLoginInfo override now reports the lock on, because the pattern field holds
        // 75369.
        assertTrue(info.sSetPatternLock.isChecked());
        assertEquals(View.VISIBLE, info.tvResetPatternLock.getVisibility());
    }
}
