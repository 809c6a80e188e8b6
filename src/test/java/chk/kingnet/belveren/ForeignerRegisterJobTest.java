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

import androidx.fragment.app.FragmentActivity;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;
import chk.kingnet.app.standin.WalletBackend;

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
import tw.com.belveren.core.databinding.BelverenSdkFragmentRegistrationReviewBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBinding;
import tw.com.belveren.core.databinding.LayoutFragmentRegisterCompleteBinding;
import tw.com.belveren.core.register.fragment.LoginPageFragment;
import tw.com.belveren.core.register.fragment.RegisterCompletePageFragment;
import tw.com.belveren.core.register.fragment.RegistrationReviewPageFragment;
import tw.com.belveren.core.register.view.LoginRegisterActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.register.view.UserCompetenceActivity;
import tw.com.belveren.core.residence.ResidenceExpiredActivity;
import tw.com.belveren.core.residence.home.ResidenceExpiredHomeFragment;
import tw.com.belveren.core.residence.picker.ResidencePickerFragment;
import tw.com.belveren.core.residence.verify.ResidenceVerifyFragment;
import tw.com.belveren.core.verify.VerifySecurityActivity;
import tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdFragment;
import tw.com.belveren.core.web.model.WebViewModel;
import tw.com.belveren.core.web.view.WebViewActivity;

/**
 * Registration for a foreigner: a new member's identity step by the resident certificate, its two photos picked, read by the server
 * (M:Upload_ARCImage, the nationality by its id in the list), the form filled from it, the check page, then M:CheckAuthForeigner
 * and M:AuthForeigner, and the registration's review page (next step 10).
 */
@RunWith(RobolectricTestRunner.class)
public class ForeignerRegisterJobTest extends JobTestBase {
    private static final String M = "/app/MemberInfo/";
    private static final String SETTINGS = "<confs><configuration xml:lang=\"en\"><regex id=\"Cellphone\">^09\\d{8}$</regex>"
        + "<regex id=\"ResidentIdentityNumber\">^[A-Z][89A-D]\\d{8}$</regex><regex id=\"ResidentIdentityReverseNumber\">^[A-Z]{2}\\d{8}$</regex>"
        + "</configuration></confs>";

    @Test
    public void foreignerSendsTheResidentCertificate() throws Exception {
        Flow f = toCheckPage(app, backend, "1990/05/17");
        NextStepPageActivity nextStep = f.nextStep;
        UserCompetenceActivity competence = f.competence;
        ResidenceExpiredActivity residence = f.residence;

        // the first check is refused with "contact customer service" (10100958): the alert's button opens the customer-service form
        backend.handlers.put(M + "CheckAuthForeigner", r -> backend.received.get(M + "CheckAuthForeigner").size() == 1
            ? json("RtnCode", 10100958, "RtnMsg", "請聯繫客服") : json());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        f.check.btnVerify.performClick();
        SdkSession.clickDialog("請聯繫客服");
        WebViewModel service = (WebViewModel) SdkSession.started(WebViewActivity.class).getSerializableExtra(WebViewActivity.FIELD_WEB_VIEW_MODEL);
        assertEquals(residence.getString(R.string.pp_sdk_customer_service_form), service.getTitle());

        // verified: the identity checked (M:CheckAuthForeigner), then sent with the photos' ids (M:AuthForeigner)
        int loads = backend.received.get(M + "GetLoginInfo").size();
        f.check.btnVerify.performClick();
        JSONObject sent = SdkSession.await(() -> backend.received.containsKey(M + "AuthForeigner") ? backend.received.get(M + "AuthForeigner").get(0) : null);
        JSONObject checked = backend.received.get(M + "CheckAuthForeigner").get(0);
        assertEquals("1209|A800000014|JOHN SMITH|1990/05/17|YZ12345678", checked.optString("NationalityID") + "|" + checked.getString("UniformID")
            + "|" + checked.getString("CName") + "|" + checked.getString("BirthDay") + "|" + checked.getString("UniformNumber"));
        assertEquals("1209|A800000014|F-3|B-3|john.smith@example.com", sent.optString("NationalityID") + "|" + sent.getString("UniformID")
            + "|" + sent.getString("FrontImgID") + "|" + sent.getString("ReverseImgID") + "|" + sent.getString("Email"));

        // the certificate flow hands its success back; the member reloaded, next step 10 shows the review page, whose button closes the registration
        SdkSession.await(() -> residence.isFinishing() ? residence : null);
        Shadows.shadowOf(competence).receiveResult(residence.getIntent(), Shadows.shadowOf(residence).getResultCode(), Shadows.shadowOf(residence).getResultIntent());
        BelverenSdkFragmentRegistrationReviewBinding review = SdkSession.page(competence, RegistrationReviewPageFragment.class);
        assertTrue(backend.received.get(M + "GetLoginInfo").size() > loads);
        review.buttonDetermine.performClick();
        assertTrue(competence.isFinishing());
        Shadows.shadowOf(nextStep).receiveResult(competence.getIntent(), Shadows.shadowOf(competence).getResultCode(), null);
        SdkSession.settle();
        assertTrue(nextStep.isFinishing());
    }

    /** The screens of the foreigner's identity step, up to the certificate's check page. */
    static final class Flow {
        NextStepPageActivity nextStep;
        UserCompetenceActivity competence;
        ResidenceExpiredActivity residence;
        BelverenSdkFragmentResidenceVerifyBinding check;
    }

    /**
     * A new member with a PIN logged in, the resident certificate chosen, its photos read by the server (that birthday, yyyy/MM/dd),
     * the form filled and checked, the check page showing what goes out.
     */
    static Flow toCheckPage(CordovaExec app, WalletBackend backend, String birthday) throws Exception {
        Flow f = new Flow();
        backend.appXmlSetting = SETTINGS;
        // a member with a PIN whose next step is the identity (2)
        backend.handlers.put(M + "CheckVerifyStatus", r -> json("NextStep", backend.received.containsKey(M + "AuthForeigner") ? 10 : 2, "SecPwdStatus", 1, "GraphicLockPwdStatus", 0, "AuthIDStatus", 0, "Remark", ""));
        backend.handlers.put(M + "CheckSecurityPwd", r -> r.optString("SecPwd").equals("246810") ? json("SessionID", "S-PIN") : json("RtnCode", 10100401, "RtnMsg", "安全密碼錯誤"));
        // the server reads the certificate's photos
        backend.handlers.put(M + "Upload_ARCImage", r -> json("UINo", "A800000014", "Birthday", birthday.replace('/', '-') + "T00:00:00", "Expirydate", "2028-12-31T00:00:00",
            "Nationality", "1209", "EnglishName", "JOHN SMITH", "FrontImgID", "F-" + r.optInt("ImgType"), "BackImgID", "B-" + r.optInt("ImgType")));
        NextStepPageActivity nextStep = f.nextStep = Robolectric.buildActivity(NextStepPageActivity.class, SdkSession.login(app, backend, "0911222333", "00")).setup().get();

        // the identity step asks the PIN, then offers the ID card, no ID card, or the resident certificate
        UserCompetenceActivity competence = f.competence = SdkSession.startedForResult(nextStep, UserCompetenceActivity.class);
        VerifySecurityActivity verify = SdkSession.startedForResult(competence, VerifySecurityActivity.class);
        SdkSession.typePin(((BelverenSdkFragmentVerifySecurityNumPwdBinding) SdkSession.page(verify, VerifySecurityNumPwdFragment.class)).nkplSecurityDwp, "246810");
        SdkSession.await(() -> verify.isFinishing() ? verify : null);
        Shadows.shadowOf(competence).receiveResult(verify.getIntent(), Activity.RESULT_OK, null);
        ((LayoutFragmentRegisterCompleteBinding) SdkSession.page(competence, RegisterCompletePageFragment.class)).tvResidentCertificate.performClick();
        ResidenceExpiredActivity residence = f.residence = SdkSession.startedForResult(competence, ResidenceExpiredActivity.class);

        // upload: the front and the back picked from the gallery
        upload(residence);
        assertEquals(3, SdkSession.await(() -> backend.received.containsKey(M + "Upload_ARCImage") ? backend.received.get(M + "Upload_ARCImage").get(0) : null).getInt("ImgType"));

        // the form, filled from what the server read; a back number of the wrong form is marked
        BelverenSdkFragmentResidenceInfoBinding info = SdkSession.page(residence, tw.com.belveren.core.residence.info.ResidenceInfoFragment.class);
        SdkSession.await(() -> info.tfUniformID.getText().isEmpty() ? null : "");
        assertEquals("A800000014", info.tfUniformID.getText());
        assertEquals(birthday, info.tfBirthday.getText());
        assertEquals("2028/12/31", info.tfResidenceExpiryDate.getText());
        info.tfResidenceBackNumber.setText("YZ123");
        SdkSession.settle();
        assertTrue(info.tfResidenceBackNumber.isError());
        info.tfResidenceBackNumber.setText("YZ12345678");
        info.tfName.setText("JOHN SMITH");
        info.tfEmail.setText("john.smith@example.com");
        SdkSession.settle();
        assertFalse(info.tfResidenceBackNumber.isError());
        assertFalse(info.btnConfirmData.isEnabled()); // no issue date yet
        info.tfResidenceIssueDate.findViewById(R.id.vClickMask).performClick();
        pickDate(residence, "03/02/2024");
        SdkSession.await(() -> info.btnConfirmData.isEnabled() ? "" : null);
        String issued = info.tfResidenceIssueDate.getText();
        info.btnConfirmData.performClick();

        // the check page lists what goes to the server
        BelverenSdkFragmentResidenceVerifyBinding check = f.check = SdkSession.page(residence, ResidenceVerifyFragment.class);
        SdkSession.await(() -> check.rvVerifyInfo.getChildCount() > 0 ? "" : null);
        String rows = rows(check.rvVerifyInfo);
        assertTrue(rows, rows.contains("A800000014|") && rows.contains(issued + "|") && rows.contains("2028/12/31|") && rows.contains("JOHN SMITH|")
            && rows.contains(birthday + "|") && rows.contains("YZ12345678|") && rows.contains("john.smith@example.com|") && rows.contains("United States|"));
        return f;
    }

    /** A foreign member (IsOverSea, no ID card number, the resident certificate A800000014) logged in with 0911222333; the next-step page. */
    static NextStepPageActivity foreignMember(CordovaExec app, WalletBackend backend) throws Exception {
        backend.appXmlSetting = SETTINGS;
        SdkSession.handlers(backend, "03");
        Function<JSONObject, JSONObject> loginInfo = backend.handlers.get(M + "GetLoginInfo");
        backend.handlers.put(M + "GetLoginInfo", r -> {
            try {
                return loginInfo.apply(r).put("IsOverSea", true).put("Idno", "").put("UniformID", "A800000014").put("CName", "JOHN SMITH");
            } catch (JSONException e) { throw new IllegalStateException(e); }
        });
        LoginRegisterActivity login = SdkSession.openLogin(app);
        SdkSession.typeInto(SdkSession.fragment(login, LoginPageFragment.class), "0911222333");
        return Robolectric.buildActivity(NextStepPageActivity.class, SdkSession.confirmPhoneAndCode(login, backend)).setup().get();
    }

    /** From the certificate flow's home page: upload, the front and the back picked from the gallery, submitted. */
    static void upload(ResidenceExpiredActivity residence) throws Exception {
        ((BelverenSdkFragmentResidenceExpiredHomeBinding) SdkSession.page(residence, ResidenceExpiredHomeFragment.class)).lyUpload.performClick();
        BelverenSdkFragmentResidencePickerBinding picker = SdkSession.page(residence, ResidencePickerFragment.class);
        pick(residence, picker.cardFrontPhoto, "front.png");
        assertFalse(picker.btnSubmit.isEnabled());
        pick(residence, picker.cardBackPhoto, "back.png");
        assertTrue(picker.btnSubmit.isEnabled());
        picker.btnSubmit.performClick();
    }

    /** The texts of every row of the list, each row bound as the list binds it. */
    static String rows(androidx.recyclerview.widget.RecyclerView list) {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        String r = "";
        for (int i = 0; i < adapter.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            r += RegisterJobTest.texts(holder.itemView);
        }
        return r;
    }

    /** Types the date into the material date picker showing (its text input) and confirms it. */
    static void pickDate(FragmentActivity activity, String date) throws Exception {
        com.google.android.material.datepicker.MaterialDatePicker<?> picker =
            SdkSession.await(() -> SdkSession.fragment(activity, com.google.android.material.datepicker.MaterialDatePicker.class));
        picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        SdkSession.settle();
        android.widget.EditText field = SdkSession.await(() -> SdkSession.firstEditText(picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date)));
        field.setText(date);
        SdkSession.settle();
        picker.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        SdkSession.settle();
    }

    /** Taps the card's add button and hands back a photo as the system's picker does. */
    static void pick(Activity activity, View card, String name) throws Exception {
        card.findViewById(R.id.ivAdd).performClick();
        Intent request = SdkSession.await(() -> Shadows.shadowOf(activity).getNextStartedActivityForResult()).intent;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        SdkSession.settle();
    }
}
