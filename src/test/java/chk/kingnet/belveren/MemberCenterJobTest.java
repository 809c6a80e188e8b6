/*
 * Drives the member center end to end under Robolectric against a stubbed wallet backend, with no
 * UI automation beyond clicks and text. The login is done first, then some backend handlers are
 * replaced so that later reads echo the last edit or carrier the server received. This lets each
 * page's reload show the member's own changes. Entrance 11 is followed through the launch and
 * next-step pages to the member center, and from there to the profile and the carrier page. The
 * second test builds one check box straight from an attribute set.
 */
package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import chk.kingnet.app.standin.SdkSession;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.ActivityEinvoiceSettingBinding;
import tw.com.belveren.core.databinding.BelverenSdkActivityPersonalInfoBinding;
import tw.com.belveren.core.databinding.FragmentMemberCenterBinding;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.member.carrier.ppinvoice.EInvoiceSettingActivity;
import tw.com.belveren.core.member.membercenter.MemberCenterActivity;
import tw.com.belveren.core.member.personalinfo.PersonalInfoActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;

/** The member center: entrance 11; the member edits the nickname and the e-mail in the profile, then sets the e-invoice carrier. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterJobTest extends JobTestBase {
    @Test
    public void memberEditsProfileAndSetsCarrier() throws Exception {
        // the app settings' patterns for the profile's fields
        backend.appXmlSetting = "<confs><configuration xml:lang=\"en\"><regex id=\"Email\">^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$</regex>"
            + "<regex id=\"Nickname\">^.{1,12}$</regex></configuration></confs>";
        SdkSession.everySwitchWorking(backend);
        SdkSession.login(app, backend, "0912345678");
        // the member's info reflects the edits the server took; the carrier is the last one verified
        Function<JSONObject, JSONObject> loginInfo = backend.handlers.get("/app/MemberInfo/GetLoginInfo");
        // The wrapper calls the handler that the login installed, captured just above. That
        // handler must be read before this put replaces it, or the wrapper would end up calling
        // itself.
        backend.handlers.put("/app/MemberInfo/GetLoginInfo", r -> {
            JSONObject info = loginInfo.apply(r);
            // Each list stays null until its endpoint is first called, and its last element is the
            // latest edit.
            List<JSONObject> nick = backend.received.get("/app/MemberInfo/EditNickName"), mail = backend.received.get("/app/MemberInfo/EditMemberEmail");
            try {
                if (nick != null) info.put("NickName", nick.get(nick.size() - 1).getString("NickName"));
                // The request field is "Email", but the login info's field is "EMail".
                if (mail != null) info.put("EMail", mail.get(mail.size() - 1).getString("Email"));
                info.put("FamiMember", ""); // not a FamilyMart member: the carrier row opens the e-invoice carrier, not the Fami carrier's terms
            } catch (org.json.JSONException e) { throw new RuntimeException(e); }
            return info;
        });
        // Before any carrier is verified this returns an empty number with source 2. Afterwards it
        // echoes the last one sent: here "/ABC+123" with source 0.
        backend.handlers.put("/app/MemberInfo/GetCarrierBarCode", r -> {
            List<JSONObject> set = backend.received.get("/app/MemberInfo/VerifyCellPhoneCarrier");
            return set == null ? json("CarrierNum", "", "CarrierSource", 2)
                : json("CarrierNum", set.get(set.size() - 1).optString("CarrierNum"), "CarrierSource", set.get(set.size() - 1).optInt("CarrierSource"));
        });
        // The profile page calls this on load, and the test uses its arrival to know the page has
        // loaded.
        backend.handlers.put("/app/MemberInfo/GetVerifyStatus", r -> json("BankAuthStatus", 1, "CreditAuthStatus", 1, "IsGoodsTypeSetted", true,
            "ReceiveAuditStatus", 1, "LevelID", 1, "MemberClass", "03", "WithdrawBalanceStatus", 1, "ReceiveAuditMsg", "", "IsMerchantApply", false));

        // Entrance 11 opens the launch page, then the next-step page, and only then the member
        // center, so the pages are started in that order.
        app.exec(S, "entrance", "[11]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        MemberCenterActivity center = SdkSession.start(MemberCenterActivity.class);
        // The member center's only content is its first fragment, whose view carries the page's
        // data binding.
        FragmentMemberCenterBinding page = DataBindingUtil.getBinding(center.getSupportFragmentManager().getFragments().get(0).requireView());
        SdkSession.await(() -> texts(page.getRoot()).contains("Unbind") ? "" : null);   // no carrier yet

        // the profile: a new nickname and a malformed e-mail get the page's own message, and nothing is sent
        page.lyMemberInfo.performClick();
        PersonalInfoActivity profile = SdkSession.start(PersonalInfoActivity.class);
        // The activity's data-bound layout is the first child of the content frame.
        BelverenSdkActivityPersonalInfoBinding info = DataBindingUtil.getBinding(((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        SdkSession.await(() -> backend.received.containsKey("/app/MemberInfo/GetVerifyStatus") ? "" : null);
        assertEquals("Personal info", ((TextView) profile.findViewById(R.id.tv_toolbar_title)).getText().toString());
        // No EditNickName has been received yet, so the wrapped login info still carries the
        // original nickname.
        assertEquals("小明", info.etNickname.getText().toString());
        info.etNickname.setText("阿明");
        info.etEmail.requestFocus();
        info.etEmail.setText("ming@example");
        Shadows.shadowOf(profile).clickMenuItem(R.id.action_save);
        SdkSession.settle();
        assertEquals("Input format mismatch", info.tvEmailHint.getText().toString());
        assertFalse(backend.received.containsKey("/app/MemberInfo/EditNickName"));

        // a right e-mail: both edits reach the server and the page confirms them
        info.etEmail.setText("ming@example.com");
        Shadows.shadowOf(profile).clickMenuItem(R.id.action_save);
        // The nickname is checked right after this wait, so it must have been sent no later than
        // the e-mail.
        SdkSession.await(() -> backend.received.containsKey("/app/MemberInfo/EditMemberEmail") ? "" : null);
        assertEquals("阿明", backend.received.get("/app/MemberInfo/EditNickName").get(0).getString("NickName"));
        assertEquals("ming@example.com", backend.received.get("/app/MemberInfo/EditMemberEmail").get(0).getString("Email"));
        // Polls until the latest dialog has a title view showing the success text. A missing
        // dialog or title just keeps the wait going.
        android.app.Dialog done = SdkSession.await(() -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            TextView t = d == null ? null : d.findViewById(R.id.tv_title);
            return t != null && "Modification successful".equals(t.getText().toString()) ? d : null;
        });
        assertEquals("Changed", ((TextView) done.findViewById(R.id.tv_message)).getText().toString());
        // A valid save clears the hint that the malformed e-mail set.
        assertEquals("", info.tvEmailHint.getText().toString());
        profile.finish();

        // the e-invoice carrier: typed in lower case, saved upper case, and shown on the member center
        page.lyMemberCarrier.performClick();
        // The carrier page is started by the member center itself, so its intent is taken from the
        // center's shadow and built by hand below.
        Intent carrierIntent = SdkSession.await(Shadows.shadowOf(center)::getNextStartedActivity);
        assertEquals(EInvoiceSettingActivity.class.getName(), carrierIntent.getComponent().getClassName());
        EInvoiceSettingActivity carrier = Robolectric.buildActivity(EInvoiceSettingActivity.class, carrierIntent).setup().get();
        ActivityEinvoiceSettingBinding form = DataBindingUtil.getBinding(((ViewGroup) carrier.findViewById(android.R.id.content)).getChildAt(0));
        // the page loads the member's saved carrier (none: the field shows "/") before the member types, or the load would overwrite the typing
        kotlinx.coroutines.Job loading = androidx.lifecycle.ViewModelKt.getViewModelScope(form.getViewModel()).getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        // The wait ends once the view model scope's job has no child jobs left, meaning every
        // coroutine launched in that scope has finished.
        SdkSession.await(() -> loading.getChildren().iterator().hasNext() ? null : "");
        SdkSession.settle();
        assertEquals("/", form.edInvoice.getText().toString());
        form.edInvoice.setText("/abc+123");
        SdkSession.settle();
        // Typed text is upper-cased in the field: "/abc+123" becomes "/ABC+123".
        assertEquals("/ABC+123", form.edInvoice.getText().toString());
        form.btnDetermine.performClick();
        SdkSession.await(() -> carrier.isFinishing() ? "" : null);
        JSONObject verified = backend.received.get("/app/MemberInfo/VerifyCellPhoneCarrier").get(0);
        assertEquals("/ABC+123", verified.getString("CarrierNum"));
        assertEquals(0, verified.getInt("CarrierSource"));
        // Robolectric does not return results between activities on its own, so the result is
        // handed to the center here. The center's reload then reads the carrier that the stub
        // echoes back.
        Shadows.shadowOf(center).receiveResult(carrierIntent, Activity.RESULT_OK, null);
        SdkSession.await(() -> texts(page.getRoot()).contains("/ABC+123") ? "" : null);
    }

    /**
     * Depth first, gathers the text of every TextView under the view, in tree order. It is polled
     * to wait for a text to appear anywhere on a page.
     */
    private static List<String> texts(View v) {
        List<String> all = new ArrayList<>();
        if (v instanceof TextView) all.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return all;
    }

    /** A check box its layout marks checked is checked (no member needed). */
    @Test
    public void checkBoxKeepsTheStateItsLayoutGives() {
        // The application is wrapped in a Material Components theme so that views needing that
        // theme can be constructed outside an activity.
        android.content.Context themed = new android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        // No layout is inflated: the check_state attribute of "1" comes only from the built
        // attribute set.
        tw.com.belveren.core.ui.CheckBoxCustom box = new tw.com.belveren.core.ui.CheckBoxCustom(themed,
            Robolectric.buildAttributeSet().addAttribute(R.attr.check_state, "1").build());
        assertTrue(box.isChecked());
    }
}
