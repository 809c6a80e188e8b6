package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import chk.kingnet.app.standin.SdkSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import tw.com.belveren.core.databinding.BelverenSdkFragmentReAgreeServiceTermsBinding;
import tw.com.belveren.core.main.home.BelveRenHomeActivity;
import tw.com.belveren.core.register.fragment.ReAgreeServiceTermsPageFragment;
import tw.com.belveren.core.register.view.NextStepPageActivity;

/**
 * The register flow's next step 4: the service terms changed, so after the login the member reads the new terms (M:GetMemberTerms) and agrees
 * again (M:ApproveMemberTerms with the version shown); the member is reloaded, the verify status checked again, and the
 * entrance goes on to the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class ReAgreeTermsJobTest extends JobTestBase {
    private static final String M = "/app/MemberInfo/";

    @Test
    public void memberAgreesToTheChangedTermsAgain() throws Exception {
        // next step 4 until the member has approved the terms, then 3
        backend.handlers.put(M + "CheckVerifyStatus", r -> json("NextStep", backend.received.containsKey(M + "ApproveMemberTerms") ? 3 : 4,
            "SecPwdStatus", 1, "GraphicLockPwdStatus", 0, "AuthIDStatus", 1, "Remark", ""));
        backend.handlers.put(M + "GetMemberTerms", r -> json("MemberTerms", "<h1>會員服務條款</h1><p>第" + r.optInt("TermsType") + "類，2026年12月修訂</p>",
            "MemberTermsVer", "4.2"));
        backend.handlers.put(M + "ApproveMemberTerms", r -> json());
        NextStepPageActivity nextStep = Robolectric.buildActivity(NextStepPageActivity.class, SdkSession.login(app, backend, "0912888777")).setup().get();

        // the changed terms, asked by their type (the member terms, 1), shown
        BelverenSdkFragmentReAgreeServiceTermsBinding terms = SdkSession.page(nextStep, ReAgreeServiceTermsPageFragment.class);
        String shown = SdkSession.await(() -> Shadows.shadowOf(terms.webview).getLastLoadDataWithBaseURL() == null ? null
            : Shadows.shadowOf(terms.webview).getLastLoadDataWithBaseURL().data);
        assertEquals("<h1>會員服務條款</h1><p>第1類，2026年12月修訂</p>", shown);
        assertEquals(1, backend.received.get(M + "GetMemberTerms").get(0).getInt("TermsType"));

        // agreed: the version shown is approved, the member reloaded and the status checked again; next step 3 opens the home page
        int loads = backend.received.get(M + "GetLoginInfo").size(), checks = backend.received.get(M + "CheckVerifyStatus").size();
        terms.buttonDetermine.performClick();
        SdkSession.started(BelveRenHomeActivity.class);
        JSONObject approved = backend.received.get(M + "ApproveMemberTerms").get(0);
        assertEquals("4.2|1", approved.getString("MemberTermsVer") + "|" + approved.getInt("TermsType"));
        assertEquals(loads + 1, backend.received.get(M + "GetLoginInfo").size());
        assertEquals(checks + 1, backend.received.get(M + "CheckVerifyStatus").size());
        assertTrue(nextStep.isFinishing());
    }
}
