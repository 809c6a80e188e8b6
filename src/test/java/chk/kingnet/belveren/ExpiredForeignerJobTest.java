package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import chk.kingnet.app.standin.SdkSession;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkFragmentExpireAuthIdentityForeignerBinding;
import tw.com.belveren.core.main.home.BelveRenHomeActivity;
import tw.com.belveren.core.register.fragment.ExpireAuthIdentityForeignerPageFragment;
import tw.com.belveren.core.register.view.NextStepPageActivity;

/**
 * The register flow's next step 6 for a foreigner (the member's IsOverSea): after the login the expired identity page asks the resident
 * certificate's number and issue date again (a number of the wrong form gets the page's own warning), sends them
 * (M:ReAuthForeigner), reloads the member and the verify status, and the entrance goes on to the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredForeignerJobTest extends JobTestBase {
    private static final String M = "/app/MemberInfo/";

    @Test
    public void foreignerRenewsTheExpiredIdentity() throws Exception {
        // next step 6 (the identity expired) until the certificate is sent again
        backend.handlers.put(M + "CheckVerifyStatus", r -> json("NextStep", backend.received.containsKey(M + "ReAuthForeigner") ? 3 : 6,
            "SecPwdStatus", 1, "GraphicLockPwdStatus", 1, "AuthIDStatus", 1, "Remark", ""));
        NextStepPageActivity nextStep = ForeignerRegisterJobTest.foreignMember(app, backend);

        // the foreigner's page: a number one digit short is marked and keeps the button locked
        BelverenSdkFragmentExpireAuthIdentityForeignerBinding page = SdkSession.page(nextStep, ExpireAuthIdentityForeignerPageFragment.class);
        ViewGroup form = (ViewGroup) page.getRoot();
        page.uniformidEdit.setText("A80000001");
        SdkSession.settle();
        assertEquals(nextStep.getString(R.string.pp_sdk_please_enter_correct_uniform_id), ((TextView) form.getChildAt(1)).getText().toString());
        assertFalse(page.buttonDetermine.isEnabled());
        page.uniformidEdit.setText("A800000014");
        SdkSession.settle();
        assertEquals("", ((TextView) form.getChildAt(1)).getText().toString());
        assertFalse(page.buttonDetermine.isEnabled()); // no issue date yet

        // the issue date, two years back, from the date wheel
        form.getChildAt(3).performClick();
        RegisterJobTest.pickDate(2);
        assertFalse(page.uniformIssueDateEdit.getText().toString().isEmpty());
        assertTrue(page.buttonDetermine.isEnabled());
        page.buttonDetermine.performClick();

        // sent: the number and the issue date (yyyy/MM/dd); then the member and the status reloaded, and home opens
        JSONObject sent = SdkSession.await(() -> backend.received.containsKey(M + "ReAuthForeigner") ? backend.received.get(M + "ReAuthForeigner").get(0) : null);
        assertEquals("A800000014", sent.getString("UniformID"));
        assertEquals(LocalDate.now(ZoneId.of("Asia/Taipei")).minusYears(2).format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), sent.getString("UniformIssueDate"));
        SdkSession.started(BelveRenHomeActivity.class);
        assertTrue(backend.received.get(M + "GetLoginInfo").size() >= 2);
        assertTrue(backend.received.get(M + "CheckVerifyStatus").size() >= 2);
        assertTrue(nextStep.isFinishing());
    }
}
