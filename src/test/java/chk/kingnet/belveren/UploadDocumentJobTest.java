package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import chk.kingnet.app.standin.SdkSession;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkAdapterLegalRepBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentLegalRepBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentUploadLegalRepDocumentBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentUploadUniformDocumentBinding;
import tw.com.belveren.core.register.fragment.LegalRepPageFragment;
import tw.com.belveren.core.register.fragment.UnderageWaitPageFragment;
import tw.com.belveren.core.register.fragment.UploadLegalRepDocumentPageFragment;
import tw.com.belveren.core.register.fragment.UploadUniformDocumentPageFragment;
import tw.com.belveren.core.register.view.UserCompetenceActivity;
import tw.com.lanrifen.camera.CameraxConfig;
import tw.com.lanrifen.camera.CameraxResult;
import tw.com.lanrifen.camera.CameraxType;
import tw.com.lanrifen.camera.CameraxUtil;

/**
 * Registration for an underage foreigner, to the end: after the legal representative and the proof documents, the resident
 * certificate's front and back are photographed on the upload page (UploadUniformDocumentPageFragment), sent as the multipart
 * M:UploadImage, and the identity goes out with the image ids and the representative (M:AuthForeigner); the consent is then
 * awaited (next step 9).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked documents' type is read when decoded (BitmapFactory.Options.outMimeType)
public class UploadDocumentJobTest extends JobTestBase {
    private static final String M = "/app/MemberInfo/";

    @Test
    public void underageForeignerUploadsTheCertificatePhotos() throws Exception {
        Calendar fifteen = Calendar.getInstance();
        fifteen.add(Calendar.YEAR, -15);
        ForeignerRegisterJobTest.Flow f = ForeignerRegisterJobTest.toCheckPage(app, backend, new SimpleDateFormat("yyyy/MM/dd").format(fifteen.getTime()));
        UserCompetenceActivity competence = f.competence;
        backend.handlers.put(M + "CheckVerifyStatus", r -> json("NextStep", backend.received.containsKey(M + "AuthForeigner") ? 9 : 2,
            "SecPwdStatus", 1, "GraphicLockPwdStatus", 0, "AuthIDStatus", 0, "Remark", ""));
        backend.handlers.put(M + "UploadImage", r -> json("ImgInfo", new JSONArray()
            .put(json("ImgID", "IMG-" + r.optInt("ImgType") + "-F", "IdType", r.optInt("ImgType")))
            .put(json("ImgID", "IMG-" + r.optInt("ImgType") + "-B", "IdType", r.optInt("ImgType")))));

        // under 18: the certificate flow hands the data back, both parents are named, one row each
        f.check.btnVerify.performClick();
        SdkSession.await(() -> f.residence.isFinishing() ? f.residence : null);
        Shadows.shadowOf(competence).receiveResult(f.residence.getIntent(), Shadows.shadowOf(f.residence).getResultCode(), Shadows.shadowOf(f.residence).getResultIntent());
        BelverenSdkFragmentLegalRepBinding reps = SdkSession.page(competence, LegalRepPageFragment.class);
        reps.parentTypeRadioButton1.performClick();
        SdkSession.await(() -> reps.recyclerView.getChildCount() == 2 ? "" : null);
        String[][] parents = {{"PETER SMITH", "0922333444"}, {"MARY SMITH", "0933444555"}};
        for (int i = 0; i < 2; i++) {
            ViewGroup row = (ViewGroup) reps.recyclerView.getChildAt(i);
            ((BelverenSdkAdapterLegalRepBinding) DataBindingUtil.getBinding(row)).cnameEdit.setText(parents[i][0]);
            ((EditText) row.getChildAt(5)).setText(parents[i][1]);
        }
        SdkSession.settle();
        reps.buttonDetermine.performClick();

        // two proof documents from the album
        BelverenSdkFragmentUploadLegalRepDocumentBinding docs = SdkSession.page(competence, UploadLegalRepDocumentPageFragment.class);
        NoIdCardRegisterJobTest.pickDocument(competence, docs.upload1FrameLayout, "birth-certificate.png");
        NoIdCardRegisterJobTest.pickDocument(competence, docs.upload2FrameLayout, "custody.png");
        assertNotNull(docs.upload1Image.getDrawable());
        assertNotNull(docs.upload2Image.getDrawable());
        docs.buttonDetermine.performClick();

        // the certificate's photos: the page stays locked until both sides are there; a back side the camera did not keep gets the code's message
        BelverenSdkFragmentUploadUniformDocumentBinding upload = SdkSession.page(competence, UploadUniformDocumentPageFragment.class);
        Shadows.shadowOf(competence.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        upload.frontFrameLayout.performClick();
        shoot(competence, CameraxType.RESIDENT_CERTIFICATE_FRONT, photo(0x3366CC));
        assertNotNull(upload.frontImage.getDrawable());
        assertTrue(locked(competence));
        upload.reverseFrameLayout.performClick();
        shoot(competence, CameraxType.RESIDENT_CERTIFICATE_REVERSE, null);
        SdkSession.clickDialog(competence.getString(R.string.pp_sdk_picture_does_not_match));
        assertTrue(locked(competence));
        upload.reverseFrameLayout.performClick();
        shoot(competence, CameraxType.RESIDENT_CERTIFICATE_REVERSE, photo(0xCC6633));
        assertNotNull(upload.reverseImage.getDrawable());
        assertTrue(!locked(competence));
        int loads = backend.received.get(M + "GetLoginInfo").size();
        upload.buttonDetermine.performClick();

        // M:UploadImage (the resident certificate, type 3), then M:AuthForeigner with its image ids and the representative
        JSONObject sent = SdkSession.await(() -> backend.received.containsKey(M + "AuthForeigner") ? backend.received.get(M + "AuthForeigner").get(0) : null);
        assertEquals(3, backend.received.get(M + "UploadImage").get(0).getInt("ImgType"));
        assertEquals("IMG-3-F|IMG-3-B|A800000014|JOHN SMITH|john.smith@example.com", sent.getString("FrontImgID") + "|" + sent.getString("ReverseImgID")
            + "|" + sent.getString("UniformID") + "|" + sent.getString("CName") + "|" + sent.getString("Email"));
        JSONArray legalReps = sent.getJSONArray("LegalRepData");
        assertEquals(2, legalReps.length());
        for (int i = 0; i < 2; i++)
            assertEquals(parents[i][0] + "|" + parents[i][1], legalReps.getJSONObject(i).getString("LegalRepName") + "|" + legalReps.getJSONObject(i).getString("LegalRepPhone"));

        // the member reloaded; next step 9: the representatives' consent is awaited
        SdkSession.page(competence, UnderageWaitPageFragment.class);
        assertTrue(backend.received.get(M + "GetLoginInfo").size() > loads);
    }

    /** A JPEG of one colour, as the camera's crop gives it. */
    private static byte[] photo(int rgb) throws Exception {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 320; x++) for (int y = 0; y < 200; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /**
     * The camera screen (CameraxActivity) started for that side; it answers as it does once a photo is taken and confirmed:
     * the photo encrypted under a fresh password in the cache file of its side, the password in the result (no photo: no file).
     */
    private static void shoot(UserCompetenceActivity competence, CameraxType side, byte[] photo) throws Exception {
        Intent camera = SdkSession.await(() -> Shadows.shadowOf(competence).getNextStartedActivityForResult()).intent;
        CameraxConfig config = (CameraxConfig) camera.getSerializableExtra("field_config");
        assertEquals(side, config.getCameraxType());
        File file = new File(competence.getCacheDir(), side == CameraxType.RESIDENT_CERTIFICATE_FRONT ? config.getFrontFileName() : config.getReverseFileName());
        CameraxResult result = new CameraxResult();
        result.setPbePw(CameraxUtil.Companion.genStringRandomly(24));
        file.delete();
        if (photo != null) Files.write(file.toPath(), CameraxUtil.Companion.encrypt(result.getPbePw(), photo));
        Shadows.shadowOf(competence).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("firld_result", result));
        SdkSession.settle();
    }

    /** Whether the page has locked the window's touches (the code's lock while a photo is missing or an upload runs). */
    private static boolean locked(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0;
    }
}
