package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Spinner;


import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;
import chk.kingnet.app.standin.WalletBackend;

import java.util.List;

import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.BelverenSdkFragmentAuthIdentityBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentRegistrationReviewBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentSetSecurityNumPwdBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBinding;
import tw.com.belveren.core.databinding.DialogFragmentConfirmAuthIdentityBinding;
import tw.com.belveren.core.databinding.LayoutFragmentRegisterCompleteBinding;
import tw.com.belveren.core.register.fragment.ConfirmAuthIdentityDialogFragment;
import tw.com.belveren.core.register.fragment.AuthIdentityPageFragment;
import tw.com.belveren.core.register.fragment.RegisterCompletePageFragment;
import tw.com.belveren.core.register.fragment.RegistrationReviewPageFragment;
import tw.com.belveren.core.databinding.BelverenSdkFragmentSetSecurityPatternBinding;
import tw.com.belveren.core.databinding.FragmentRegisterTermListBinding;
import tw.com.belveren.core.register.fragment.LoginPageFragment;
import tw.com.belveren.core.register.fragment.RegisterTermsListFragment;
import tw.com.belveren.core.register.view.LoginRegisterActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.register.view.RegisterSetSecurityDwpActivity;
import tw.com.belveren.core.register.view.UserCompetenceActivity;
import tw.com.belveren.core.ui.activity.SpinnerActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;
import tw.com.belveren.core.verify.fragment.SetSecurityNumPwdFragment;
import tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdFragment;
import tw.com.belveren.pickerview.com.contrarywind.view.WheelView;
import tw.com.belveren.core.verify.fragment.SetSecurityPatternAgainFragment;
import tw.com.belveren.core.verify.fragment.SetSecurityPatternFragment;

/** Registration: a new phone number through the plug-in's entrance, the terms, the SMS code, the PIN and pattern, the identity. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest extends JobTestBase {
    /**
     * Every handler key and every backend.received lookup is M plus the endpoint name, so a
     * misspelt endpoint only shows up as a missing key or a null list.
     */
    private static final String M = "/app/MemberInfo/";
    /**
     * Empty means not set yet, which CheckVerifyStatus reports as status 0. The lambdas read these
     * instance fields when they are called, so they see the values stored by the change handlers.
     */
    private String pin = "", pattern = "";
    /**
     * Worked example against these rules: "0955123456" matches ^09\d{8}$, "A12345678" has only
     * seven digits after its first two characters and fails the IdentityNumber rule, and
     * "A123456789" passes it.
     */
    private static final String SETTINGS = "<confs><configuration xml:lang=\"en\"><regex id=\"Cellphone\">^09\\d{8}$</regex>"
        + "<regex id=\"IdentityNumber\">^[A-Z][12]\\d{8}$</regex><regex id=\"UserName\">^\\S{2,20}$</regex></configuration></confs>";

    /**
     * Runs the whole registration in one method, because each step depends on the state the steps
     * before it left in pin, pattern and backend.received.
     */
    @Test
    public void newMemberRegistersFromTheEntrance() throws Exception {
        // The plug-in's events for this call build up in this list, and the onRegisterCompleted
        // event is read from it later with CordovaExec.await(events, 1).
        List<PluginResult> events = app.exec(S, "initialize", "[]");
        backend.appXmlSetting = SETTINGS;
        // The handlers put after this call go into backend.handlers, so for the same endpoint they
        // replace whatever this call installed.
        SdkSession.handlers(backend, "00");
        backend.handlers.put(M + "CheckAccountStatus", r -> json("Status", 2)); // not registered yet
        backend.handlers.put(M + "GetMemberTerms", r -> json("MemberTerms", "", "MemberTermsVer", "T3", "MultipleTerms", new JSONArray()
            .put(json("TermsType", 1, "TermsTypeTitle", "會員條款", "MemberTermsVer", "1.2", "IsRequired", true))
            .put(json("TermsType", 2, "TermsTypeTitle", "隱私權政策", "MemberTermsVer", "2.0", "IsRequired", true))
            .put(json("TermsType", 5, "TermsTypeTitle", "資料分享", "MemberTermsVer", "1.0", "IsRequired", false))));
        // the verify status follows what the member has done: a PIN first, then the identity
        backend.handlers.put(M + "CheckVerifyStatus", r -> json("NextStep", backend.received.containsKey(M + "AuthIDNO") ? 10 : pin.isEmpty() ? 1 : 2,
            "SecPwdStatus", pin.isEmpty() ? 0 : 1, "GraphicLockPwdStatus", pattern.isEmpty() ? 0 : 1, "AuthIDStatus", 0, "Remark", ""));
        // Before ChangeSecurityPwd has run, pin is empty, so only an empty SecPwd would match.
        // Afterwards only the stored PIN gets a SessionID, and any other value gets the error
        // code.
        backend.handlers.put(M + "CheckSecurityPwd", r -> r.optString("SecPwd").equals(pin) ? json("SessionID", "S-VERIFIED") : json("RtnCode", 10100401, "RtnMsg", "安全密碼錯誤"));
        // An empty JSON object is the success reply; the stored PIN is what CheckSecurityPwd and
        // CheckVerifyStatus compare against from then on.
        backend.handlers.put(M + "ChangeSecurityPwd", r -> { pin = r.optString("NewSecPwd"); return json(); });
        backend.handlers.put(M + "ChangeGraphicLock", r -> { pattern = r.optString("NewGraphicPwd"); return json(); });

        // the login page with a number the backend does not know leads to the terms
        LoginRegisterActivity login = SdkSession.openLogin(app);
        // CheckAccountStatus answers Status 2 for any number, so this number leads to the terms
        // list rather than a login.
        SdkSession.typeInto(SdkSession.fragment(login, LoginPageFragment.class), "0955123456");
        login.findViewById(R.id.button_determine).performClick();
        FragmentRegisterTermListBinding terms = SdkSession.page(login, RegisterTermsListFragment.class);
        // The terms arrive asynchronously from GetMemberTerms. await keeps polling while the
        // lambda returns null and stops on a non-null value, the pattern used for every wait in
        // this test.
        SdkSession.await(() -> terms.tvFamiShareTerms.getText().toString().equals("資料分享") ? "" : null);
        assertEquals("會員條款", terms.tvCommonUserService.getText().toString());
        // one required term left unticked keeps the button locked; the optional one may stay off
        terms.checkboxCommonUserService.performClick();
        // settle lets the checkbox's posted work run before the button state is read.
        SdkSession.settle();
        // Only the member terms are ticked at this point; the privacy policy is also required, so
        // the button stays disabled.
        assertFalse(terms.buttonDetermine.isEnabled());
        terms.checkboxPrivacyTerms.performClick();
        SdkSession.settle();
        // The optional data-sharing term is still unticked, yet the button is enabled.
        assertTrue(terms.buttonDetermine.isEnabled());
        terms.buttonDetermine.performClick();

        // the SMS code for a registration, then the terms approved and onRegisterCompleted
        NextStepPageActivity nextStep = Robolectric.buildActivity(NextStepPageActivity.class, SdkSession.enterSmsCode(login, backend)).setup().get();
        assertEquals(1, backend.received.get(M + "SendAuthSMS").get(0).getInt("SMSAuthType")); // SMSType.REGISTER
        // Only the two ticked terms are sent. The unticked optional type 5 is left out, so the
        // length is 2, and entry 1 is the privacy policy with version 2.0, in the order the
        // backend listed them.
        JSONArray approved = backend.received.get(M + "ApproveMemberTerms").get(0).getJSONArray("MultipleTerms");
        assertEquals(2, approved.length());
        assertEquals("2.0", approved.getJSONObject(1).getString("MemberTermsVer"));
        // The registration is reported back through the initialize call's event list as a JSON
        // message whose action field is onRegisterCompleted.
        assertEquals("onRegisterCompleted", new JSONObject(CordovaExec.await(events, 1).getMessage()).getString("action"));

        // next step 1: the PIN twice, then the pattern twice (a different repeat gets the code's message)
        RegisterSetSecurityDwpActivity security = SdkSession.startedForResult(nextStep, RegisterSetSecurityDwpActivity.class);
        BelverenSdkFragmentSetSecurityNumPwdBinding pinPage = SdkSession.page(security, SetSecurityNumPwdFragment.class);
        SdkSession.typePin(pinPage.nkplSecurityPwd, "582039");
        SdkSession.typePin(pinPage.nkplSecurityPwdAgain, "582039");
        // Waits until ChangeSecurityPwd has stored the PIN, so the pattern page is only looked up
        // after the PIN step has completed.
        SdkSession.await(() -> pin.isEmpty() ? null : pin);
        BelverenSdkFragmentSetSecurityPatternBinding first = SdkSession.page(security, SetSecurityPatternFragment.class);
        SdkSession.drawPattern(first.plPattern, "14789");
        BelverenSdkFragmentSetSecurityPatternBinding again = SdkSession.page(security, SetSecurityPatternAgainFragment.class);
        // "12369" differs from the first drawing "14789", so the flow returns to the first pattern
        // page with the mismatch hint checked below.
        SdkSession.drawPattern(again.plPattern, "12369");
        BelverenSdkFragmentSetSecurityPatternBinding retry = SdkSession.page(security, SetSecurityPatternFragment.class);
        assertEquals(security.getString(R.string.pp_sdk_graphic_dwp_mismatch), retry.tvPwdHint.getText().toString());
        SdkSession.drawPattern(retry.plPattern, "14789");
        // Only this matching repeat sends ChangeGraphicLock, so pattern becomes "14789" while pin
        // keeps its value from the PIN step.
        SdkSession.drawPattern(((BelverenSdkFragmentSetSecurityPatternBinding) SdkSession.page(security, SetSecurityPatternAgainFragment.class)).plPattern, "14789");
        assertEquals("14789", SdkSession.await(() -> pattern.isEmpty() ? null : pattern));
        assertEquals("582039", pin);

        // Clicking the completion dialog finishes the screen with RESULT_OK. Robolectric does not
        // deliver that result by itself, so it is passed to nextStep by hand.
        SdkSession.clickDialog(security.getString(R.string.pp_sdk_graphic_setting_complete));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(security).getResultCode());
        Shadows.shadowOf(nextStep).receiveResult(security.getIntent(), Activity.RESULT_OK, null);

        // next step 2: the identity, once the PIN is asked again for the new session
        UserCompetenceActivity competence = verifyPin(nextStep, "582039");
        // With pin set, CheckVerifyStatus now answers next step 2, and the first PIN check carried
        // the PIN typed in verifyPin.
        assertEquals("582039", backend.received.get(M + "CheckSecurityPwd").get(0).getString("SecPwd"));
        ((LayoutFragmentRegisterCompleteBinding) SdkSession.page(competence, RegisterCompletePageFragment.class)).tvIdCard.performClick();
        BelverenSdkFragmentAuthIdentityBinding id = SdkSession.page(competence, AuthIdentityPageFragment.class);
        // The form's children are read by index: 2 is the ID error text, and 8, 11 and 14 open the
        // birthday, the issue date and the issue place. Reordering the layout breaks these
        // lookups.
        ViewGroup form = (ViewGroup) id.getRoot();
        id.idnoEdit.setText("A12345678"); // one digit short
        SdkSession.settle();
        assertEquals(competence.getString(R.string.pp_sdk_id_number_input_error), ((TextView) form.getChildAt(2)).getText().toString());
        id.idnoEdit.setText("A123456789");
        id.cnameEdit.setText("陳大文");
        form.getChildAt(8).performClick(); // the birthday: the date picker, 35 years back
        // The assertion on BirthDay expects the current year minus 35, so 28 steps back from the
        // wheel's last year means this wheel ends seven years before the current year.
        pickDate(28);
        form.getChildAt(11).performClick(); // the issue date: today
        pickDate(0);
        form.getChildAt(14).performClick(); // the issue place, from the spinner screen
        pickPlace(competence, 1, "北市");
        id.issueTypeRadiobutton1.performClick();
        id.etEmail.setText("new.member@example.com");
        SdkSession.settle();
        // Every field now matches its rule, so the confirm button is enabled.
        assertTrue(id.buttonDetermine.isEnabled());
        id.buttonDetermine.performClick();

        // the ID is checked (M:CheckAuthIDNO), then the confirm dialog shows what was entered
        DialogFragmentConfirmAuthIdentityBinding confirm = SdkSession.page(competence, ConfirmAuthIdentityDialogFragment.class);
        JSONObject checked = backend.received.get(M + "CheckAuthIDNO").get(0);
        assertEquals("A123456789", checked.getString("Idno"));
        assertEquals("陳大文", checked.getString("CName"));
        // "63000" is the value sent for the place picked at spinner position 1, and "1" below
        // comes from the first issue-type radio button.
        assertEquals("63000", checked.getString("IssueLoc"));
        assertEquals("1", checked.getString("IssueType"));
        // BirthDay begins with the four-digit year, which is compared with the current year minus
        // 35.
        assertEquals(checked.getString("BirthDay").substring(0, 4), String.valueOf(java.time.Year.now().getValue() - 35));
        // texts joins every TextView's text with a trailing "|", so the ID followed directly by
        // the name gives "A123456789|陳大文|". The whole string is the failure message.
        assertTrue(texts(confirm.getRoot()), texts(confirm.getRoot()).contains("A123456789|陳大文|"));
        assertTrue(texts(confirm.getRoot()).contains("北市|"));

        // confirmed, the identity goes out as the multipart M:AuthIDNO
        confirm.buttonDetermine.performClick();
        // Sending M:AuthIDNO is what switches CheckVerifyStatus to next step 10.
        JSONObject sent = SdkSession.await(() -> backend.received.containsKey(M + "AuthIDNO") ? backend.received.get(M + "AuthIDNO").get(0) : null);
        assertEquals("A123456789", sent.getString("Idno"));
        assertEquals("new.member@example.com", sent.getString("Email"));

        // submitted: the member reloaded and the next step 10 shows the review page in place of the dialog; its button closes the registration
        BelverenSdkFragmentRegistrationReviewBinding review = SdkSession.page(competence, RegistrationReviewPageFragment.class);
        // The member is reloaded through GetLoginInfo before the review page is shown.
        assertTrue(backend.received.containsKey(M + "GetLoginInfo"));
        assertEquals(null, SdkSession.fragment(competence, ConfirmAuthIdentityDialogFragment.class));
        review.buttonDetermine.performClick();
        assertTrue(competence.isFinishing());
        // The competence screen's own result code is forwarded, and that result closes the
        // next-step page as well.
        Shadows.shadowOf(nextStep).receiveResult(competence.getIntent(), Shadows.shadowOf(competence).getResultCode(), null);
        SdkSession.settle();
        assertTrue(nextStep.isFinishing());
    }

    /**
     * Walks the tree depth first. Any TextView, including buttons and edit fields, adds its text
     * and a "|", an empty text adds only "|", and other leaf views add nothing.
     */
    static String texts(android.view.View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        String r = "";
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) r += texts(((ViewGroup) v).getChildAt(i));
        return r;
    }

    /** A member with a PIN whose next step is the identity (2), then the representatives' consent (9) once M:AuthIDNO is sent, logged in; the PIN asked again is typed. */
    static UserCompetenceActivity loginToIdentity(CordovaExec app, WalletBackend backend, String phone, String pin) throws Exception {
        // The identity form needs SETTINGS for its rules. These two handlers replace any that the
        // caller put for the same endpoints, and they capture the pin parameter rather than a
        // field.
        backend.appXmlSetting = SETTINGS;
        backend.handlers.put(M + "CheckVerifyStatus", r -> json("NextStep", backend.received.containsKey(M + "AuthIDNO") ? 9 : 2,
            "SecPwdStatus", 1, "GraphicLockPwdStatus", 0, "AuthIDStatus", 0, "Remark", ""));
        backend.handlers.put(M + "CheckSecurityPwd", r -> r.optString("SecPwd").equals(pin) ? json("SessionID", "S-PIN") : json("RtnCode", 10100401, "RtnMsg", "安全密碼錯誤"));
        // Logs in with "00", builds the next-step page from the returned intent, and then runs the
        // same PIN check as the registration does.
        return verifyPin(Robolectric.buildActivity(NextStepPageActivity.class, SdkSession.login(app, backend, phone, "00")).setup().get(), pin);
    }

    /** Next step 2: the identity's screen asks the PIN again; typed, it shows the registration's choices (RegisterCompletePageFragment). */
    private static UserCompetenceActivity verifyPin(NextStepPageActivity nextStep, String pin) throws Exception {
        // The competence screen is started from nextStep, and it in turn starts the PIN check.
        // Both are built from the intents the shadows record.
        UserCompetenceActivity competence = SdkSession.startedForResult(nextStep, UserCompetenceActivity.class);
        VerifySecurityActivity verify = SdkSession.startedForResult(competence, VerifySecurityActivity.class);
        SdkSession.typePin(((BelverenSdkFragmentVerifySecurityNumPwdBinding) SdkSession.page(verify, VerifySecurityNumPwdFragment.class)).nkplSecurityDwp, pin);
        // verify finishing is the sign that CheckSecurityPwd accepted the PIN; a wrong PIN would
        // leave it open and the wait unfulfilled.
        SdkSession.await(() -> verify.isFinishing() ? verify : null);
        // RESULT_OK is passed to the competence screen by hand, and that lets it show
        // RegisterCompletePageFragment.
        Shadows.shadowOf(competence).receiveResult(verify.getIntent(), Activity.RESULT_OK, null);
        return competence;
    }

    /** The spinner screen the activity started for the issue place: the place at that position (checked by its name) chosen and handed back. */
    static void pickPlace(Activity activity, int position, String place) throws Exception {
        // Polls until the activity has started something for a result, then keeps that intent so
        // the reply can be matched to it.
        Intent places = SdkSession.await(() -> Shadows.shadowOf(activity).getNextStartedActivityForResult()).intent;
        SpinnerActivity spinner = Robolectric.buildActivity(SpinnerActivity.class, places).setup().get();
        Spinner list = spinner.findViewById(R.id.cs_spinner);
        // Checks the adapter's item before selecting, so a changed place list fails here rather
        // than sending the wrong place.
        assertEquals(place, list.getItemAtPosition(position));
        SdkSession.settle();
        // setSelection with animate false selects the place, and the wait below relies on the
        // spinner screen then finishing on its own.
        list.setSelection(position, false);
        SdkSession.await(() -> spinner.isFinishing() ? spinner : null);
        // Forwards the spinner's own result code and intent, with the request intent, to the
        // screen that asked.
        Shadows.shadowOf(activity).receiveResult(places, Shadows.shadowOf(spinner).getResultCode(), Shadows.shadowOf(spinner).getResultIntent());
    }

    /** Submits the date picker showing, its year wheel moved back the given years from the latest. */
    static void pickDate(int yearsBack) throws Exception {
        ViewGroup picker = (ViewGroup) SdkSession.await(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.content));
        // Relies on the picker's layout: the first child holds a button bar at index 0 and a row
        // of wheels at index 1, with the year wheel first in the row.
        ViewGroup root = (ViewGroup) picker.getChildAt(0), bar = (ViewGroup) root.getChildAt(0), row = (ViewGroup) root.getChildAt(1);
        WheelView year = (WheelView) row.getChildAt(0);
        // The last item is the latest year: yearsBack 0 selects index count - 1, and 28 selects
        // the item 28 places before it.
        year.setCurrentItem(year.getAdapter().getItemsCount() - 1 - yearsBack);
        // The bar's third child is the button that submits the picked date, and settle then runs
        // the callback that fills the form field.
        bar.getChildAt(2).performClick();
        SdkSession.settle();
    }
}
