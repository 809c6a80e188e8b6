package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import chk.kingnet.app.standin.SdkSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceInfoBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceVerifyBinding;
import tw.com.belveren.core.main.home.BelveRenHomeActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.residence.ResidenceExpiredActivity;
import tw.com.belveren.core.residence.info.ResidenceInfoFragment;
import tw.com.belveren.core.residence.verify.ResidenceVerifyFragment;

/**
 * The register flow's next step 16: after the login a foreign member's resident certificate has expired; the alert's confirm opens the
 * residence flow, whose two photos are read by the server (M:Upload_ARCImage; photos of another card get the flow's
 * own message and are uploaded again), the form keeps the member's number, the new dates and back number go to
 * M:UpdateAuthUniformID with the photos' ids, and the updated certificate lets the entrance go on to the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class ResidenceExpiredJobTest extends JobTestBase {
    private static final String M = "/app/MemberInfo/";

    @Test
    public void expiredResidenceCertificateIsUpdated() throws Exception {
        // next step 16 (the certificate expired) until it is updated
        backend.handlers.put(M + "CheckVerifyStatus", r -> json("NextStep", backend.received.containsKey(M + "UpdateAuthUniformID") ? 3 : 16,
            "SecPwdStatus", 1, "GraphicLockPwdStatus", 1, "AuthIDStatus", 1, "Remark", ""));
        // the server reads the photos: the first pair is another member's card
        backend.handlers.put(M + "Upload_ARCImage", r -> {
            int n = backend.received.get(M + "Upload_ARCImage").size();
            return json("UINo", n == 1 ? "A900000021" : "A800000014", "Birthday", "1990-05-17T00:00:00", "Expirydate", "2029-06-30T00:00:00",
                "Nationality", "1209", "EnglishName", "JOHN SMITH", "FrontImgID", "F-" + n, "BackImgID", "B-" + n);
        });
        NextStepPageActivity nextStep = ForeignerRegisterJobTest.foreignMember(app, backend);

        // the alert's confirm opens the residence flow
        SdkSession.clickDialog(nextStep.getString(R.string.pp_sdk_resident_card_expired_update_required));
        ResidenceExpiredActivity residence = SdkSession.startedForResult(nextStep, ResidenceExpiredActivity.class);
        ForeignerRegisterJobTest.upload(residence);
        SdkSession.clickDialog(residence.getString(R.string.pp_sdk_photo_unrecognizable_please_retake));
        residence.getOnBackPressedDispatcher().onBackPressed();
        SdkSession.clickDialog(residence.getString(R.string.pp_sdk_confirm_reupload_documents));
        ForeignerRegisterJobTest.upload(residence);

        // the form keeps the member's number; the expiry date comes from the photos; back number and issue date typed
        BelverenSdkFragmentResidenceInfoBinding info = SdkSession.page(residence, ResidenceInfoFragment.class);
        SdkSession.await(() -> info.tfUniformID.getText().isEmpty() ? null : "");
        assertEquals("A800000014", info.tfUniformID.getText());
        assertEquals("2029/06/30", info.tfResidenceExpiryDate.getText());
        info.tfResidenceBackNumber.setText("YZ87654321");
        SdkSession.settle();
        assertFalse(info.btnConfirmData.isEnabled()); // no issue date yet
        info.tfResidenceIssueDate.findViewById(R.id.vClickMask).performClick();
        ForeignerRegisterJobTest.pickDate(residence, "06/01/2026");
        SdkSession.await(() -> info.btnConfirmData.isEnabled() ? "" : null);
        String issued = info.tfResidenceIssueDate.getText();
        info.btnConfirmData.performClick();

        // the check page lists what goes out; verified, the update carries the second photos' ids
        BelverenSdkFragmentResidenceVerifyBinding check = SdkSession.page(residence, ResidenceVerifyFragment.class);
        SdkSession.await(() -> check.rvVerifyInfo.getChildCount() > 0 ? "" : null);
        String rows = ForeignerRegisterJobTest.rows(check.rvVerifyInfo);
        assertTrue(rows, rows.contains("A800000014|") && rows.contains(issued + "|") && rows.contains("2029/06/30|") && rows.contains("YZ87654321|"));
        check.btnVerify.performClick();
        JSONObject sent = SdkSession.await(() -> backend.received.containsKey(M + "UpdateAuthUniformID") ? backend.received.get(M + "UpdateAuthUniformID").get(0) : null);
        assertEquals("A800000014|" + issued + "|2029/06/30|YZ87654321|1|F-2|B-2", sent.getString("UniformID") + "|" + sent.getString("UniformIssueDate")
            + "|" + sent.getString("UniformExpireDate") + "|" + sent.getString("UniformNumber") + "|" + sent.getInt("UniformType")
            + "|" + sent.getString("FrontImgID") + "|" + sent.getString("ReverseImgID"));

        // the success alert closes the flow with UpdateSuccess; the status checked again, the entrance opens home
        SdkSession.clickDialog(residence.getString(R.string.pp_sdk_residence_is_update));
        assertTrue(residence.isFinishing());
        assertEquals(ResidenceExpiredActivity.Result.UpdateSuccess.getCode(), Shadows.shadowOf(residence).getResultCode());
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // the flow's own screens (the photo picker) are not followed here
        Shadows.shadowOf(nextStep).receiveResult(residence.getIntent(), Shadows.shadowOf(residence).getResultCode(), Shadows.shadowOf(residence).getResultIntent());
        SdkSession.started(BelveRenHomeActivity.class);
        assertEquals(2, backend.received.get(M + "CheckVerifyStatus").size());
        assertTrue(nextStep.isFinishing());
    }
}
