package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import chk.kingnet.app.standin.SdkSession;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkAdapterLegalRepBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentAuthIdentityNoIdcardBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentLegalRepBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentUploadLegalRepDocumentBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBinding;
import tw.com.belveren.core.databinding.LayoutFragmentRegisterCompleteBinding;
import tw.com.belveren.core.register.fragment.AuthIdentityNoIDCardPageFragment;
import tw.com.belveren.core.register.fragment.LegalRepPageFragment;
import tw.com.belveren.core.register.fragment.RegisterCompletePageFragment;
import tw.com.belveren.core.register.fragment.UploadLegalRepDocumentPageFragment;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.register.view.UserCompetenceActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;
import tw.com.belveren.core.util.photo.fragment.PhotoSelectDialogFragment;
import tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdFragment;
import tw.com.belveren.pickerview.com.contrarywind.view.WheelView;

/** J2 for a child with no ID card: the identity without a card, the legal representative, the proof document uploaded, the consent awaited. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked document's type is read when decoded (BitmapFactory.Options.outMimeType)
public class NoIdCardRegisterJobTest extends JobTestBase {
    private static final String M = "/app/MemberInfo/";
    private static final String SETTINGS = "<confs><configuration xml:lang=\"en\"><regex id=\"Cellphone\">^09\\d{8}$</regex>"
        + "<regex id=\"IdentityNumber\">^[A-Z][12]\\d{8}$</regex><regex id=\"UserName\">^\\S{2,20}$</regex></configuration></confs>";

    @Test
    public void childWithoutIdCardSendsTheProof() throws Exception {
        backend.appXmlSetting = SETTINGS;
        backend.handlers.put(M + "CheckVerifyStatus", r -> json("NextStep", backend.received.containsKey(M + "AuthIDNO") ? 9 : 2,
            "SecPwdStatus", 1, "GraphicLockPwdStatus", 0, "AuthIDStatus", 0, "Remark", ""));
        backend.handlers.put(M + "CheckSecurityPwd", r -> r.optString("SecPwd").equals("864202") ? json("SessionID", "S-PIN") : json("RtnCode", 10100401, "RtnMsg", "安全密碼錯誤"));
        NextStepPageActivity nextStep = Robolectric.buildActivity(NextStepPageActivity.class, SdkSession.login(app, backend, "0977888999", "00")).setup().get();
        UserCompetenceActivity competence = SdkSession.startedForResult(nextStep, UserCompetenceActivity.class);
        VerifySecurityActivity verify = SdkSession.startedForResult(competence, VerifySecurityActivity.class);
        SdkSession.typePin(((BelverenSdkFragmentVerifySecurityNumPwdBinding) SdkSession.page(verify, VerifySecurityNumPwdFragment.class)).nkplSecurityDwp, "864202");
        SdkSession.await(() -> verify.isFinishing() ? verify : null);
        Shadows.shadowOf(competence).receiveResult(verify.getIntent(), Activity.RESULT_OK, null);
        ((LayoutFragmentRegisterCompleteBinding) SdkSession.page(competence, RegisterCompletePageFragment.class)).tvNoIdCard.performClick();

        // the identity without a card: number, name, a birthday 10 years back (the wheel ends 7 years back), e-mail
        BelverenSdkFragmentAuthIdentityNoIdcardBinding id = SdkSession.page(competence, AuthIdentityNoIDCardPageFragment.class);
        id.idnoEdit.setText("C123456780");
        id.cnameEdit.setText("王小寶");
        ((ViewGroup) id.getRoot()).getChildAt(5).performClick();
        pickDate(3);
        id.etEmail.setText("xiaobao@example.com");
        SdkSession.settle();
        assertTrue(id.buttonDetermine.isEnabled());
        id.buttonDetermine.performClick();

        // the legal representative: a single parent
        BelverenSdkFragmentLegalRepBinding reps = SdkSession.page(competence, LegalRepPageFragment.class);
        assertEquals("C123456780", backend.received.get(M + "CheckAuthIDNO").get(0).getString("Idno"));
        reps.parentTypeRadioButton2.performClick();
        SdkSession.await(() -> reps.recyclerView.getChildCount() == 1 ? "" : null);
        ViewGroup parent = (ViewGroup) reps.recyclerView.getChildAt(0);
        ((BelverenSdkAdapterLegalRepBinding) DataBindingUtil.getBinding(parent)).cnameEdit.setText("王大寶");
        ((EditText) parent.getChildAt(5)).setText("0966777888");
        SdkSession.settle();
        reps.buttonDetermine.performClick();

        // M:CheckLegalRepInfo, then the proof document: one picked from the album
        BelverenSdkFragmentUploadLegalRepDocumentBinding upload = SdkSession.page(competence, UploadLegalRepDocumentPageFragment.class);
        assertEquals("王大寶", backend.received.get(M + "CheckLegalRepInfo").get(0).getJSONArray("LegalRepData").getJSONObject(0).getString("LegalRepName"));
        File png = new File(competence.getCacheDir(), "household.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        upload.upload1FrameLayout.performClick();
        ViewGroup sheet = (ViewGroup) SdkSession.await(() -> SdkSession.fragment(competence, PhotoSelectDialogFragment.class)).requireView();
        sheet.getChildAt(0).performClick(); // the album
        Intent album = SdkSession.await(() -> Shadows.shadowOf(competence).getNextStartedActivityForResult()).intent;
        Shadows.shadowOf(competence).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        SdkSession.await(() -> upload.buttonDetermine.isEnabled() ? "" : null);
        upload.buttonDetermine.performClick();

        // M:AuthIDNO with the document and the representative; the consent is awaited
        SdkSession.clickDialog(competence.getString(R.string.pp_sdk_guardian_consent_pending_msg));
        JSONObject sent = backend.received.get(M + "AuthIDNO").get(0);
        assertEquals("C123456780", sent.getString("Idno"));
        assertEquals("0966777888", sent.getJSONArray("LegalRepData").getJSONObject(0).getString("LegalRepPhone"));
        assertTrue(competence.isFinishing());
    }

    /** Submits the date picker showing, its year wheel moved back the given years from the latest. */
    private static void pickDate(int yearsBack) throws Exception {
        ViewGroup picker = (ViewGroup) SdkSession.await(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.content));
        ViewGroup root = (ViewGroup) picker.getChildAt(0), bar = (ViewGroup) root.getChildAt(0), row = (ViewGroup) root.getChildAt(1);
        WheelView year = (WheelView) row.getChildAt(0);
        year.setCurrentItem(year.getAdapter().getItemsCount() - 1 - yearsBack);
        bar.getChildAt(2).performClick();
        SdkSession.settle();
    }
}
