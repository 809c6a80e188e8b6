package chk.kingnet.belveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import chk.kingnet.app.standin.SdkSession;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import tw.com.belveren.core.databinding.BelverenSdkAdapterLegalRepBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentLegalRepBinding;
import tw.com.belveren.core.register.fragment.LegalRepPageFragment;
import tw.com.belveren.core.register.fragment.UploadLegalRepDocumentPageFragment;

/**
 * Registration for an underage foreigner: the resident certificate of a 16-year-old, checked (M:CheckAuthForeigner) but not sent; the
 * certificate flow hands the foreigner's data back as underage and the registration goes on to the legal representative
 * (M:CheckLegalRepInfo) and its proof documents. (Its own class: the SDK keeps its session in statics, one JVM per test class.)
 */
@RunWith(RobolectricTestRunner.class)
public class ForeignerMinorRegisterJobTest extends JobTestBase {
    private static final String M = "/app/MemberInfo/";

    @Test
    public void underageForeignerGoesToTheLegalRepresentative() throws Exception {
        Calendar sixteen = Calendar.getInstance();
        sixteen.add(Calendar.YEAR, -16);
        String birthday = new SimpleDateFormat("yyyy/MM/dd").format(sixteen.getTime());
        ForeignerRegisterJobTest.Flow f = ForeignerRegisterJobTest.toCheckPage(app, backend, birthday);

        // verified: the identity checked with the birthday, then, under 18, nothing sent and the data handed back
        f.check.btnVerify.performClick();
        SdkSession.await(() -> f.residence.isFinishing() ? f.residence : null);
        JSONObject checked = backend.received.get(M + "CheckAuthForeigner").get(0);
        assertEquals(birthday + "|1209", checked.getString("BirthDay") + "|" + checked.optString("NationalityID"));
        assertFalse(backend.received.containsKey(M + "AuthForeigner"));
        Shadows.shadowOf(f.competence).receiveResult(f.residence.getIntent(), Shadows.shadowOf(f.residence).getResultCode(), Shadows.shadowOf(f.residence).getResultIntent());

        // the legal representative: a single parent, one row
        BelverenSdkFragmentLegalRepBinding reps = SdkSession.page(f.competence, LegalRepPageFragment.class);
        reps.parentTypeRadioButton2.performClick();
        SdkSession.await(() -> reps.recyclerView.getChildCount() == 1 ? "" : null);
        ViewGroup parent = (ViewGroup) reps.recyclerView.getChildAt(0);
        ((BelverenSdkAdapterLegalRepBinding) DataBindingUtil.getBinding(parent)).cnameEdit.setText("MARY SMITH");
        ((EditText) parent.getChildAt(5)).setText("0966777888");
        SdkSession.settle();
        reps.buttonDetermine.performClick();

        // M:CheckLegalRepInfo, then the page for the representative's proof documents
        SdkSession.page(f.competence, UploadLegalRepDocumentPageFragment.class);
        JSONObject rep = backend.received.get(M + "CheckLegalRepInfo").get(0).getJSONArray("LegalRepData").getJSONObject(0);
        assertEquals("MARY SMITH|0966777888", rep.getString("LegalRepName") + "|" + rep.getString("LegalRepPhone"));
    }
}
