/*
 * Drives a 16-year-old member's registration in Robolectric. It logs in to the identity page,
 * fills the card identity form, picks both dates from the wheel and the issue place through
 * SpinnerActivity, then names both parents as legal representatives. Assertions read the request
 * bodies kept in backend.received, so each is checked only after the page that follows its request
 * has been fetched.
 */
package chk.kingnet.belveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import chk.kingnet.app.standin.SdkSession;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkAdapterLegalRepBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentAuthIdentityBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentLegalRepBinding;
import tw.com.belveren.core.databinding.LayoutFragmentRegisterCompleteBinding;
import tw.com.belveren.core.register.fragment.AuthIdentityPageFragment;
import tw.com.belveren.core.register.fragment.LegalRepPageFragment;
import tw.com.belveren.core.register.fragment.RegisterCompletePageFragment;
import tw.com.belveren.core.register.view.UserCompetenceActivity;
import tw.com.belveren.core.ui.activity.SpinnerActivity;

/** Registration for a minor: the identity page routes a member of 16 to the legal representatives, whose consent the server then awaits. */
@RunWith(RobolectricTestRunner.class)
public class MinorRegisterJobTest extends JobTestBase {
    /**
     * Prefix joined with an endpoint name to form the keys of backend.received, e.g. M +
     * "CheckAuthIDNO".
     */
    private static final String M = "/app/MemberInfo/";

    @Test
    public void minorNamesTheLegalRepresentatives() throws Exception {
        UserCompetenceActivity competence = RegisterJobTest.loginToIdentity(app, backend, "0955666777", "135790");
        ((LayoutFragmentRegisterCompleteBinding) SdkSession.page(competence, RegisterCompletePageFragment.class)).tvIdCard.performClick();

        // the identity of a 16-year-old
        BelverenSdkFragmentAuthIdentityBinding id = SdkSession.page(competence, AuthIdentityPageFragment.class);
        // The form's children are addressed by position: 8 is the birthday, 11 the issue date and
        // 14 the issue place, so reordering the layout breaks these indices.
        ViewGroup form = (ViewGroup) id.getRoot();
        id.idnoEdit.setText("B223456789");
        id.cnameEdit.setText("林小妹");
        form.getChildAt(8).performClick(); // the birthday: 16 years back (the wheel ends 7 years back)
        // Index 9 on a wheel ending 7 years back gives 7 + 9 = 16 years, the age that leads to the
        // representatives page.
        RegisterJobTest.pickDate(9);
        form.getChildAt(11).performClick(); // the issue date: today
        RegisterJobTest.pickDate(0);
        form.getChildAt(14).performClick(); // the issue place
        // The issue-place tap only records a started activity, so the test takes its intent and
        // builds SpinnerActivity with it by hand.
        Intent places = SdkSession.await(() -> Shadows.shadowOf(competence).getNextStartedActivityForResult()).intent;
        SpinnerActivity spinner = Robolectric.buildActivity(SpinnerActivity.class, places).setup().get();
        SdkSession.settle();
        ((Spinner) spinner.findViewById(R.id.cs_spinner)).setSelection(2, false);
        SdkSession.await(() -> spinner.isFinishing() ? spinner : null);
        // The result is handed back with the original request intent so the competence activity
        // can match it to the issue-place request.
        Shadows.shadowOf(competence).receiveResult(places, Shadows.shadowOf(spinner).getResultCode(), Shadows.shadowOf(spinner).getResultIntent());
        id.issueTypeRadiobutton1.performClick();
        id.etEmail.setText("xiaomei@example.com");
        // Lets queued main-thread work from the typed fields run before the confirm button is
        // tapped.
        SdkSession.settle();
        id.buttonDetermine.performClick();

        // M:CheckAuthIDNO, then the legal representatives: both parents, one row each
        BelverenSdkFragmentLegalRepBinding reps = SdkSession.page(competence, LegalRepPageFragment.class);
        // CheckAuthIDNO was sent with the typed ID number before the representatives page
        // appeared.
        assertEquals("B223456789", backend.received.get(M + "CheckAuthIDNO").get(0).getString("Idno"));
        // The first parent type asks for both parents, so the list must grow to two rows before
        // they are filled.
        reps.parentTypeRadioButton1.performClick();
        SdkSession.await(() -> reps.recyclerView.getChildCount() == 2 ? "" : null);
        // Row 0 is filled as the father and row 1 as the mother; in each row child 5 is the phone
        // field and child 6 its error text.
        ViewGroup father = (ViewGroup) reps.recyclerView.getChildAt(0), mother = (ViewGroup) reps.recyclerView.getChildAt(1);
        ((BelverenSdkAdapterLegalRepBinding) DataBindingUtil.getBinding(father)).cnameEdit.setText("林大明");
        ((EditText) father.getChildAt(5)).setText("0922333"); // too short
        // A 7-digit number fails the phone check: the row shows the format error and the confirm
        // button stays disabled.
        SdkSession.settle();
        assertEquals(competence.getString(R.string.pp_sdk_cellphone_format_error), ((TextView) father.getChildAt(6)).getText().toString());
        assertFalse(reps.buttonDetermine.isEnabled());
        ((EditText) father.getChildAt(5)).setText("0922333444");
        ((BelverenSdkAdapterLegalRepBinding) DataBindingUtil.getBinding(mother)).cnameEdit.setText("陳美麗");
        ((EditText) mother.getChildAt(5)).setText("0933444555");
        SdkSession.settle();
        // With both names set and both phones at 10 digits the confirm button becomes enabled.
        assertTrue(reps.buttonDetermine.isEnabled());
        reps.buttonDetermine.performClick();

        // M:CheckLegalRepInfo, then M:AuthIDNO with the representatives; the server awaits their consent
        SdkSession.clickDialog(competence.getString(R.string.pp_sdk_guardian_consent_pending_msg));
        // LegalRepData keeps the rows' order: element 0 is the father's row, element 1 the
        // mother's.
        JSONArray checked = backend.received.get(M + "CheckLegalRepInfo").get(0).getJSONArray("LegalRepData");
        assertEquals("林大明", checked.getJSONObject(0).getString("LegalRepName"));
        assertEquals("0933444555", checked.getJSONObject(1).getString("LegalRepPhone"));
        JSONObject sent = backend.received.get(M + "AuthIDNO").get(0);
        assertEquals("B223456789", sent.getString("Idno"));
        assertEquals("陳美麗", sent.getJSONArray("LegalRepData").getJSONObject(1).getString("LegalRepName"));
        // Dismissing the dialog finishes the competence activity.
        assertTrue(competence.isFinishing());
    }
}
