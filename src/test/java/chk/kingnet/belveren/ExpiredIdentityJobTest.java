package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import chk.kingnet.app.standin.SdkSession;

import java.time.Year;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkFragmentExpireAuthIdentityBinding;
import tw.com.belveren.core.databinding.DialogFragmentConfirmAuthIdentityBinding;
import tw.com.belveren.core.main.home.BelveRenHomeActivity;
import tw.com.belveren.core.register.fragment.ConfirmAuthIdentityDialogFragment;
import tw.com.belveren.core.register.fragment.ExpireAuthIdentityPageFragment;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.ui.activity.SpinnerActivity;

/**
 * The register flow's next step 6 for a citizen: the identity card's data has expired. After the login the next-step page asks for the
 * card again (number, issue date, place, type), the confirm dialog shows it, M:ReAuthIDNO sends it, the member is
 * reloaded and the status (now 3) leads on to the wallet's home.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredIdentityJobTest extends JobTestBase {
    private static final String M = "/app/MemberInfo/";

    @Test
    public void citizenGivesTheExpiredIdentityAgain() throws Exception {
        backend.appXmlSetting = "<confs><configuration xml:lang=\"en\"><regex id=\"Cellphone\">^09\\d{8}$</regex>"
            + "<regex id=\"IdentityNumber\">^[A-Z][12]\\d{8}$</regex></configuration></confs>";
        // next step 6 until the identity is given again, then 3; the server takes the member's own number (GetLoginInfo's) with a type
        backend.handlers.put(M + "CheckVerifyStatus", r -> json("NextStep", backend.received.containsKey(M + "ReAuthIDNO") ? 3 : 6,
            "SecPwdStatus", 1, "GraphicLockPwdStatus", 0, "AuthIDStatus", 1, "Remark", ""));
        backend.handlers.put(M + "ReAuthIDNO", r -> r.optString("Idno").equals("A123456789") && !r.optString("IssueType").equals("0")
            ? json() : json("RtnCode", 10100902, "RtnMsg", "身分證資料不符"));
        NextStepPageActivity nextStep = Robolectric.buildActivity(NextStepPageActivity.class, SdkSession.login(app, backend, "0922333444")).setup().get();
        BelverenSdkFragmentExpireAuthIdentityBinding id = SdkSession.page(nextStep, ExpireAuthIdentityPageFragment.class);
        ViewGroup form = (ViewGroup) id.getRoot();
        assertFalse(id.buttonDetermine.isEnabled());

        // a malformed number gets the page's own message; the right one clears it
        id.idnoEdit.setText("A1234X6789");
        SdkSession.settle();
        assertEquals(nextStep.getString(R.string.pp_sdk_id_number_input_error), ((TextView) form.getChildAt(1)).getText().toString());
        id.idnoEdit.setText("A123456789");
        SdkSession.settle();
        assertEquals("", ((TextView) form.getChildAt(1)).getText().toString());

        // the issue date five years back (the picker opens on June 15), the place from the spinner screen, the type "Reissue"
        form.getChildAt(4).performClick();
        RegisterJobTest.pickDate(5);
        form.getChildAt(8).performClick();
        RegisterJobTest.pickPlace(nextStep, 3, "新北市");
        SdkSession.started(SpinnerActivity.class);
        id.issueTypeRadiobutton3.performClick();
        SdkSession.settle();
        assertEquals("新北市", id.issueLocEdit.getText().toString());
        assertTrue(id.buttonDetermine.isEnabled());
        id.buttonDetermine.performClick();

        // the confirm dialog shows what was entered; confirmed, M:ReAuthIDNO carries it
        DialogFragmentConfirmAuthIdentityBinding confirm = SdkSession.page(nextStep, ConfirmAuthIdentityDialogFragment.class);
        String shown = RegisterJobTest.texts(confirm.getRoot());
        assertTrue(shown, shown.contains("A123456789|") && shown.contains(id.issueDateEdit.getText() + "|") && shown.contains("新北市|") && shown.contains("Reissue|"));
        // the page made anew (a turn) while the dialog shows: the page's form starts empty, so the restored dialog, its callback gone, closes
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(nextStep, saved);
        ActivityController<NextStepPageActivity> turn = Robolectric.buildActivity(NextStepPageActivity.class, nextStep.getIntent()).setup(saved);
        assertEquals("", ((BelverenSdkFragmentExpireAuthIdentityBinding) SdkSession.page(turn.get(), ExpireAuthIdentityPageFragment.class)).idnoEdit.getText().toString());
        assertEquals(null, SdkSession.fragment(turn.get(), ConfirmAuthIdentityDialogFragment.class));
        turn.pause().stop().destroy();
        int loads = backend.received.get(M + "GetLoginInfo").size();
        confirm.buttonDetermine.performClick();
        JSONObject sent = SdkSession.await(() -> backend.received.containsKey(M + "ReAuthIDNO") ? backend.received.get(M + "ReAuthIDNO").get(0) : null);
        assertEquals("A123456789|65000|2", sent.getString("Idno") + "|" + sent.getString("IssueLoc") + "|" + sent.getString("IssueType"));
        assertEquals((Year.now().getValue() - 5) + "/06/15", sent.getString("IssueDate")); // the picker's June 15, its year moved

        // the member reloaded, the status checked again: next step 3 opens the home and closes the page
        SdkSession.started(BelveRenHomeActivity.class);
        assertTrue(backend.received.get(M + "GetLoginInfo").size() > loads);
        assertTrue(nextStep.isFinishing());
        assertEquals(null, SdkSession.fragment(nextStep, ConfirmAuthIdentityDialogFragment.class));
    }
}
