package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chk.kingnet.app.standin.SdkSession;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceExpiredHomeBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceInfoBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidencePickerBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceVerifyBinding;
import tw.com.belveren.core.main.home.BelveRenHomeActivity;
import tw.com.belveren.core.register.fragment.LoginPageFragment;
import tw.com.belveren.core.register.view.LoginRegisterActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.residence.ResidenceExpiredActivity;
import tw.com.belveren.core.residence.home.ResidenceExpiredHomeFragment;
import tw.com.belveren.core.residence.info.ResidenceInfoFragment;
import tw.com.belveren.core.residence.picker.ResidencePickerFragment;
import tw.com.belveren.core.residence.verify.ResidenceVerifyFragment;

/**
 * J2's next step 16: after the login a foreign member's resident certificate has expired; the alert's confirm opens the
 * residence flow, whose two photos are read by the server (M:Upload_ARCImage; photos of another card get the flow's
 * own message and are uploaded again), the form keeps the member's number, the new dates and back number go to
 * M:UpdateAuthUniformID with the photos' ids, and the updated certificate lets the entrance go on to the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class ResidenceExpiredJobTest extends JobTestBase {
    private static final String M = "/app/MemberInfo/";

    @Test
    public void expiredResidenceCertificateIsUpdated() throws Exception {
        backend.appXmlSetting = "<confs><configuration xml:lang=\"en\"><regex id=\"Cellphone\">^09\\d{8}$</regex>"
            + "<regex id=\"ResidentIdentityNumber\">^[A-Z][89A-D]\\d{8}$</regex><regex id=\"ResidentIdentityReverseNumber\">^[A-Z]{2}\\d{8}$</regex>"
            + "</configuration></confs>";
        SdkSession.handlers(backend, "03");
        Function<JSONObject, JSONObject> loginInfo = backend.handlers.get(M + "GetLoginInfo");
        backend.handlers.put(M + "GetLoginInfo", r -> {
            try {
                return loginInfo.apply(r).put("IsOverSea", true).put("Idno", "").put("UniformID", "A800000014").put("CName", "JOHN SMITH");
            } catch (JSONException e) { throw new IllegalStateException(e); }
        });
        // next step 16 (the certificate expired) until it is updated
        backend.handlers.put(M + "CheckVerifyStatus", r -> json("NextStep", backend.received.containsKey(M + "UpdateAuthUniformID") ? 3 : 16,
            "SecPwdStatus", 1, "GraphicLockPwdStatus", 1, "AuthIDStatus", 1, "Remark", ""));
        // the server reads the photos: the first pair is another member's card
        backend.handlers.put(M + "Upload_ARCImage", r -> {
            int n = backend.received.get(M + "Upload_ARCImage").size();
            return json("UINo", n == 1 ? "A900000021" : "A800000014", "Birthday", "1990-05-17T00:00:00", "Expirydate", "2029-06-30T00:00:00",
                "Nationality", "1209", "EnglishName", "JOHN SMITH", "FrontImgID", "F-" + n, "BackImgID", "B-" + n);
        });
        LoginRegisterActivity login = SdkSession.openLogin(app);
        SdkSession.typeInto(SdkSession.fragment(login, LoginPageFragment.class), "0911222333");
        NextStepPageActivity nextStep = Robolectric.buildActivity(NextStepPageActivity.class, SdkSession.confirmPhoneAndCode(login, backend)).setup().get();

        // the alert's confirm opens the residence flow
        SdkSession.clickDialog(nextStep.getString(R.string.pp_sdk_resident_card_expired_update_required));
        ResidenceExpiredActivity residence = SdkSession.startedForResult(nextStep, ResidenceExpiredActivity.class);
        upload(residence);
        SdkSession.clickDialog(residence.getString(R.string.pp_sdk_photo_unrecognizable_please_retake));
        residence.getOnBackPressedDispatcher().onBackPressed();
        SdkSession.clickDialog(residence.getString(R.string.pp_sdk_confirm_reupload_documents));
        upload(residence);

        // the form keeps the member's number; the expiry date comes from the photos; back number and issue date typed
        BelverenSdkFragmentResidenceInfoBinding info = SdkSession.page(residence, ResidenceInfoFragment.class);
        SdkSession.await(() -> info.tfUniformID.getText().isEmpty() ? null : "");
        assertEquals("A800000014", info.tfUniformID.getText());
        assertEquals("2029/06/30", info.tfResidenceExpiryDate.getText());
        info.tfResidenceBackNumber.setText("YZ87654321");
        SdkSession.settle();
        assertFalse(info.btnConfirmData.isEnabled()); // no issue date yet
        info.tfResidenceIssueDate.findViewById(R.id.vClickMask).performClick();
        pickDate(residence, "06/01/2026");
        SdkSession.await(() -> info.btnConfirmData.isEnabled() ? "" : null);
        String issued = info.tfResidenceIssueDate.getText();
        info.btnConfirmData.performClick();

        // the check page lists what goes out; verified, the update carries the second photos' ids
        BelverenSdkFragmentResidenceVerifyBinding check = SdkSession.page(residence, ResidenceVerifyFragment.class);
        SdkSession.await(() -> check.rvVerifyInfo.getChildCount() > 0 ? "" : null);
        String rows = rows(check.rvVerifyInfo);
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

    /** From the flow's home page: upload, the front and the back picked from the gallery, submitted. */
    private static void upload(ResidenceExpiredActivity residence) throws Exception {
        ((BelverenSdkFragmentResidenceExpiredHomeBinding) SdkSession.page(residence, ResidenceExpiredHomeFragment.class)).lyUpload.performClick();
        BelverenSdkFragmentResidencePickerBinding picker = SdkSession.page(residence, ResidencePickerFragment.class);
        pick(residence, picker.cardFrontPhoto, "front.png");
        assertFalse(picker.btnSubmit.isEnabled());
        pick(residence, picker.cardBackPhoto, "back.png");
        assertTrue(picker.btnSubmit.isEnabled());
        picker.btnSubmit.performClick();
    }

    /** Taps the card's add button and hands back a photo as the system's picker does. */
    private static void pick(Activity activity, View card, String name) throws Exception {
        card.findViewById(R.id.ivAdd).performClick();
        Intent request = SdkSession.await(() -> Shadows.shadowOf(activity).getNextStartedActivityForResult()).intent;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        SdkSession.settle();
    }

    /** Types the date into the material date picker showing (its text input) and confirms it. */
    private static void pickDate(ResidenceExpiredActivity activity, String date) throws Exception {
        com.google.android.material.datepicker.MaterialDatePicker<?> picker =
            SdkSession.await(() -> SdkSession.fragment(activity, com.google.android.material.datepicker.MaterialDatePicker.class));
        picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        SdkSession.settle();
        SdkSession.await(() -> SdkSession.firstEditText(picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date))).setText(date);
        SdkSession.settle();
        picker.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        SdkSession.settle();
    }

    /** The texts of every row of the list, each row bound as the list binds it. */
    private static String rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        String r = "";
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            r += RegisterJobTest.texts(holder.itemView);
        }
        return r;
    }
}
