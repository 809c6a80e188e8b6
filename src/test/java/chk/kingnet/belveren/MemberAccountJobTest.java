package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import chk.kingnet.app.standin.SdkSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkActivityPersonalInfoBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentApproveMinorBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentApproveMinorListBinding;
import tw.com.belveren.core.databinding.BelverenSdkListItemApproveMinorBinding;
import tw.com.belveren.core.databinding.FragmentMemberCenterBinding;
import tw.com.belveren.core.member.lockedmember.MemberLockedActivity;
import tw.com.belveren.core.member.membercenter.MemberCenterActivity;
import tw.com.belveren.core.member.personalinfo.PersonalInfoActivity;
import tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorActivity;
import tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorFragment;
import tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListFragment;
import tw.com.belveren.core.member.personalinfo.delete.account.CloseAccountActivity;
import tw.com.belveren.core.other.view.ContactUsActivity;
import tw.com.belveren.core.web.model.WebViewModel;
import tw.com.belveren.core.web.view.WebViewActivity;

/**
 * The member center's account pages: entrance 11, the profile's minors' consent list (one approved under the consent
 * terms) and close-account page; contact us; the account locked on an anomaly report.
 * (A class of its own: each test class has its own JVM, as the SDK keeps its session in statics.)
 */
@RunWith(RobolectricTestRunner.class)
public class MemberAccountJobTest extends JobTestBase {
    @Test
    public void memberApprovesMinorClosesAndLocksAccount() throws Exception {
        backend.appXmlSetting = "<confs><configuration xml:lang=\"en\"><text id=\"CustomerServiceForm\">https://member.wallet.example/service/form</text></configuration></confs>";
        ChangePhoneJobTest.logInAllOn(app, backend);
        MemberCenterActivity center = ChangePhoneJobTest.openMemberCenter(app);
        FragmentMemberCenterBinding page = ChangePhoneJobTest.centerPage(center);
        PersonalInfoActivity profile = ChangePhoneJobTest.openProfile(center);
        BelverenSdkActivityPersonalInfoBinding info = DataBindingUtil.getBinding(((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));

        // the minors who asked for the member's consent: the one waiting is approved under the consent terms
        backend.handlers.put("/app/MemberInfo/GetMinorList", r -> json("MinorList", new org.json.JSONArray()
            .put(json("MinorMID", 501, "MinorBelveRenAccount", "BR0000000501", "Status", 0, "MinorCName", "王小華", "MinorCellPhone", "0911000501",
                "ApplyDate", "2026/12/10", "IsApprove", 0, "ReplyDeadline", "2026/12/20"))
            .put(json("MinorMID", 502, "MinorBelveRenAccount", "BR0000000502", "Status", 1, "MinorCName", "王小美", "MinorCellPhone", "0911000502",
                "ApplyDate", "2026/11/02", "IsApprove", 1, "ReplyDate", "2026/11/03", "ReplyDeadline", "2026/11/12"))));
        backend.handlers.put("/app/MemberInfo/GetMemberTerms", r -> json("MemberTermsVer", "7", "MemberTerms", "<p>consent</p>"));
        info.tvItemAgreeUnderageKid.performClick();
        ApproveMinorActivity minors = SdkSession.startedForResult(profile, ApproveMinorActivity.class);
        BelverenSdkFragmentApproveMinorListBinding list = SdkSession.page(minors, ApproveMinorListFragment.class);
        SdkSession.await(() -> list.rvMinorList.getAdapter().getItemCount() == 2 && list.rvMinorList.getChildCount() > 0 ? "" : null);
        // the names shown masked, as the list writes them
        list.rvMinorList.scrollToPosition(1);
        BelverenSdkListItemApproveMinorBinding answered = DataBindingUtil.getBinding(SdkSession.await(() -> list.rvMinorList.findViewHolderForAdapterPosition(1)).itemView);
        assertEquals("王●美", answered.tvMemberName.getText().toString());
        list.rvMinorList.scrollToPosition(0);
        BelverenSdkListItemApproveMinorBinding waiting = DataBindingUtil.getBinding(SdkSession.await(() -> list.rvMinorList.findViewHolderForAdapterPosition(0)).itemView);
        assertEquals("王●華", waiting.tvMemberName.getText().toString());
        waiting.tvReceiveSettings.performClick();
        BelverenSdkFragmentApproveMinorBinding consent = SdkSession.page(minors, ApproveMinorFragment.class);
        // the consent terms shown (the approval sends back their version)
        assertEquals("<p>consent</p>", SdkSession.await(() -> Shadows.shadowOf(consent.wvTerms).getLastLoadDataWithBaseURL()).data);
        consent.cbApprove.performClick();
        SdkSession.settle();
        View approve = ((ViewGroup) consent.getRoot()).getChildAt(2);   // the approve button (binding_3), on once the consent is ticked
        SdkSession.await(() -> approve.isEnabled() ? approve : null).performClick();
        SdkSession.await(() -> minors.isFinishing() ? "" : null);
        JSONObject approved = backend.received.get("/app/MemberInfo/ApproveMinor").get(0);
        assertEquals(501, approved.getLong("MinorMID"));
        assertEquals("BR0000000501", approved.getString("MinorBelveRenAccount"));
        assertTrue(approved.getBoolean("IsApprove"));
        assertEquals("7", backend.received.get("/app/MemberInfo/ApproveMemberTerms").get(0).getString("MemberTermsVer"));

        // closing the account: the profile's account item shows the deletion warning, whose button opens the service form the settings name
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();   // the screens above, taken for their results, stay listed
        info.tvItemAboutAccount.performClick();
        CloseAccountActivity close = SdkSession.start(CloseAccountActivity.class);
        assertEquals(close.getString(R.string.pp_sdk_account_deletion_warning), ((TextView) close.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(close.getString(R.string.pp_sdk_deletion_process_notice), ((TextView) close.findViewById(R.id.txtContent)).getText().toString());
        close.findViewById(R.id.btnServiceForm).performClick();
        WebViewModel service = (WebViewModel) SdkSession.started(WebViewActivity.class).getSerializableExtra(WebViewActivity.FIELD_WEB_VIEW_MODEL);
        assertEquals(close.getString(R.string.pp_sdk_customer_service_form), service.getTitle());
        assertTrue(service.getUrl(), service.getUrl().contains("/app/Certificate/AppRedirect"));

        // contact us, from the member center: the hotline shown, a tap dials it
        page.lyMemberCostumerService.performClick();
        ContactUsActivity contact = SdkSession.start(ContactUsActivity.class);
        TextView hotline = SdkSession.await(() -> find(contact.getWindow().getDecorView(), "02-0000-0000"));
        hotline.performClick();
        android.content.Intent dial = SdkSession.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0200000000", dial.getDataString());
        contact.finish();

        // reporting an anomaly on the member center: locking the account, confirmed twice, suspends it (M:AddSuspense) and shows the locked page
        page.lyMemberAbnormalNotify.performClick();
        clickButton(center.getString(R.string.pp_sdk_lock_account));
        clickButton(center.getString(R.string.pp_sdk_ok));
        SdkSession.start(MemberLockedActivity.class);
        assertEquals(1, backend.received.get("/app/MemberInfo/AddSuspense").size());
    }

    /** The text view of the page that shows that text, or null. */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Waits for the SDK's alert with a button of that text and taps it. */
    private static void clickButton(String text) throws Exception {
        TextView button = SdkSession.await(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) return null;
            for (int id : new int[] {R.id.btn_left, R.id.btn_right}) {
                TextView b = d.findViewById(id);
                if (b != null && b.getVisibility() == View.VISIBLE && text.equals(b.getText().toString())) return b;
            }
            return null;
        });
        button.performClick();
        SdkSession.settle();
    }
}
