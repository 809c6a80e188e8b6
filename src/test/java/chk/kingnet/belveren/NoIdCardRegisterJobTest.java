/*
 * Registers a child who has no ID card. After login it takes the no-card path, fills the card-less
 * identity form, names a single parent and uploads a proof picture through the photo sheet and
 * album picker. It then dismisses the consent-pending dialog and checks what AuthIDNO carried.
 * pickDocument writes an actual PNG to the cache directory and returns its file Uri the way the
 * system picker would; sheets finds the photo sheets among the activity's fragments.
 */
package chk.kingnet.belveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import chk.kingnet.app.standin.SdkSession;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkAdapterLegalRepBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentAuthIdentityNoIdcardBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentLegalRepBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentUploadLegalRepDocumentBinding;
import tw.com.belveren.core.databinding.LayoutFragmentRegisterCompleteBinding;
import tw.com.belveren.core.register.fragment.AuthIdentityNoIDCardPageFragment;
import tw.com.belveren.core.register.fragment.LegalRepPageFragment;
import tw.com.belveren.core.register.fragment.RegisterCompletePageFragment;
import tw.com.belveren.core.register.fragment.UploadLegalRepDocumentPageFragment;
import tw.com.belveren.core.register.view.UserCompetenceActivity;
import tw.com.belveren.core.util.photo.fragment.PhotoSelectDialogFragment;

/** Registration for a child with no ID card: the identity without a card, the legal representative, the proof document uploaded, the consent awaited. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked document's type is read when decoded (BitmapFactory.Options.outMimeType)
public class NoIdCardRegisterJobTest extends JobTestBase {
    /**
     * Prefix of the member endpoints, used as the keys of backend.received.
     */
    private static final String M = "/app/MemberInfo/";

    @Test
    public void childWithoutIdCardSendsTheProof() throws Exception {
        UserCompetenceActivity competence = RegisterJobTest.loginToIdentity(app, backend, "0977888999", "864202");
        ((LayoutFragmentRegisterCompleteBinding) SdkSession.page(competence, RegisterCompletePageFragment.class)).tvNoIdCard.performClick();

        // the identity without a card: number, name, a birthday 10 years back (the wheel ends 7 years back), e-mail
        BelverenSdkFragmentAuthIdentityNoIdcardBinding id = SdkSession.page(competence, AuthIdentityNoIDCardPageFragment.class);
        id.idnoEdit.setText("C123456780");
        id.cnameEdit.setText("王小寶");
        ((ViewGroup) id.getRoot()).getChildAt(5).performClick();
        // Index 3 on a wheel ending 7 years back gives 7 + 3 = 10 years.
        RegisterJobTest.pickDate(3);
        id.etEmail.setText("xiaobao@example.com");
        SdkSession.settle();
        // With the number, name, birthday and e-mail set, the confirm button is enabled.
        assertTrue(id.buttonDetermine.isEnabled());
        id.buttonDetermine.performClick();

        // the legal representative: a single parent
        BelverenSdkFragmentLegalRepBinding reps = SdkSession.page(competence, LegalRepPageFragment.class);
        // CheckAuthIDNO was sent before the representatives page appeared.
        assertEquals("C123456780", backend.received.get(M + "CheckAuthIDNO").get(0).getString("Idno"));
        // The second parent type asks for one parent, so the list waits for a single row.
        reps.parentTypeRadioButton2.performClick();
        SdkSession.await(() -> reps.recyclerView.getChildCount() == 1 ? "" : null);
        // As on the card path, child 5 of the row is the phone field.
        ViewGroup parent = (ViewGroup) reps.recyclerView.getChildAt(0);
        ((BelverenSdkAdapterLegalRepBinding) DataBindingUtil.getBinding(parent)).cnameEdit.setText("王大寶");
        ((EditText) parent.getChildAt(5)).setText("0966777888");
        SdkSession.settle();
        reps.buttonDetermine.performClick();

        // M:CheckLegalRepInfo, then the proof document: one picked from the album
        BelverenSdkFragmentUploadLegalRepDocumentBinding upload = SdkSession.page(competence, UploadLegalRepDocumentPageFragment.class);
        // CheckLegalRepInfo was sent with the parent's name before the upload page appeared.
        assertEquals("王大寶", backend.received.get(M + "CheckLegalRepInfo").get(0).getJSONArray("LegalRepData").getJSONObject(0).getString("LegalRepName"));
        // Fills the first document slot with a picture named household.png.
        pickDocument(competence, upload.upload1FrameLayout, "household.png");
        // The confirm button is enabled only after the picked picture has been taken in, so the
        // test waits for it.
        SdkSession.await(() -> upload.buttonDetermine.isEnabled() ? "" : null);
        upload.buttonDetermine.performClick();

        // M:AuthIDNO with the document and the representative; the consent is awaited
        SdkSession.clickDialog(competence.getString(R.string.pp_sdk_guardian_consent_pending_msg));
        JSONObject sent = backend.received.get(M + "AuthIDNO").get(0);
        assertEquals("C123456780", sent.getString("Idno"));
        assertEquals("0966777888", sent.getJSONArray("LegalRepData").getJSONObject(0).getString("LegalRepPhone"));
        // The activity finishes once the dialog is dismissed.
        assertTrue(competence.isFinishing());
    }

    /** Taps the document's slot, chooses the album in the sheet and hands back a picture as the system's picker does. */
    static void pickDocument(UserCompetenceActivity competence, View slot, String name) throws Exception {
        // An 8 x 8 RGB picture written with ImageIO, so that the native graphics mode can decode
        // it and read its type.
        File png = new File(competence.getCacheDir(), name);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // Counting the sheets before the tap ensures the new sheet, at index shown, is the one
        // picked rather than one left from an earlier call.
        int shown = sheets(competence).size();
        slot.performClick();
        // Polls until a new sheet appears and returns its root view.
        ViewGroup sheet = (ViewGroup) SdkSession.await(() -> sheets(competence).size() > shown ? sheets(competence).get(shown).getView() : null);
        sheet.getChildAt(0).performClick(); // the album
        // The album choice starts an activity for result, whose intent is captured to answer it.
        Intent album = SdkSession.await(() -> Shadows.shadowOf(competence).getNextStartedActivityForResult()).intent;
        // Answers RESULT_OK with the file's Uri as the data, the shape the picker's result takes.
        Shadows.shadowOf(competence).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        SdkSession.settle();
    }

    /** The photo sheets shown on the activity, in the order they came. */
    private static java.util.List<androidx.fragment.app.Fragment> sheets(UserCompetenceActivity competence) {
        // Copies the fragment list so removeIf leaves the manager's list untouched; the fragment
        // manager's order is kept.
        java.util.List<androidx.fragment.app.Fragment> sheets = new java.util.ArrayList<>(competence.getSupportFragmentManager().getFragments());
        sheets.removeIf(fragment -> !(fragment instanceof PhotoSelectDialogFragment));
        return sheets;
    }
}
