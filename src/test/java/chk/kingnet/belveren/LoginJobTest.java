package chk.kingnet.belveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.cordova.PluginResult;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tw.com.belveren.core.BuildConfig;
import tw.com.belveren.core.R;
import tw.com.belveren.core.api.interceptor.RequestHeaderInterceptor;
import tw.com.belveren.core.http.HttpClientFactory;
import tw.com.belveren.core.register.fragment.LoginPageFragment;
import tw.com.belveren.core.register.view.LoginRegisterActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;

/** The session's logged-in part: a member logs in through the plug-in's entrance (SdkSession), then the session reports it. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends JobTestBase {
    @Test
    public void memberLogsInBySmsCode() throws Exception {
        List<PluginResult> events = app.exec(S, "initialize", "[]");
        assertEquals("0", new JSONObject(app.exec(S, "loginStatus", "[]").get(0).getMessage()).getString("message"));

        // the app settings give the phone number's pattern; a number too short gets the login page's own warning, its button stays locked
        backend.appXmlSetting = "<confs><configuration xml:lang=\"en\"><regex id=\"Cellphone\">^09\\d{8}$</regex></configuration></confs>";
        SdkSession.handlers(backend, "03");
        LoginRegisterActivity page = SdkSession.openLogin(app);
        LoginPageFragment phone = SdkSession.fragment(page, LoginPageFragment.class);
        SdkSession.typeInto(phone, "091234");
        assertEquals("Cellphone format error", ((TextView) ((ViewGroup) phone.requireView()).getChildAt(1)).getText().toString());
        assertFalse(phone.requireView().findViewById(R.id.button_determine).isEnabled());
        SdkSession.typeInto(phone, "0912345678");
        assertEquals("", ((TextView) ((ViewGroup) phone.requireView()).getChildAt(1)).getText().toString());
        Intent next = SdkSession.confirmPhoneAndCode(page, backend);

        // after the code, the SDK goes on to its next-step page with the member logged in
        assertEquals(NextStepPageActivity.class.getName(), next.getComponent().getClassName());
        JSONObject sms = backend.received.get("/app/MemberInfo/SendAuthSMS").get(0);
        assertEquals("0912345678", sms.getString("CellPhone"));
        JSONObject check = backend.received.get("/app/MemberInfo/CheckAuthSMS").get(0);
        assertEquals("0912345678", check.getString("CellPhone"));
        assertEquals("345678", check.getString("AuthCode"));
        assertTrue(check.has("UUID") && check.has("Timestamp"));
        // a fully verified member (class 03) is payment qualified: loginStatus 2
        assertEquals("2", new JSONObject(app.exec(S, "loginStatus", "[]").get(0).getMessage()).getString("message"));
        JSONObject login = new JSONObject(CordovaExec.await(events, 1).getMessage());
        assertEquals("onLogin", login.getString("action"));
        assertTrue(login.toString(), login.toString().contains(SdkSession.ACCOUNT));

        // the SDK's request signing with the member's keys: a request without a body (a plain GET) is signed and sent
        OkHttpClient signing = new HttpClientFactory(BuildConfig.envType).create().addInterceptor(new RequestHeaderInterceptor()).build();
        try (Response get = signing.newCall(new Request.Builder().url("https://member.wallet.example/app/MemberInfo/GetCarrierBarCode").get().build()).execute()) {
            assertTrue(get.request().header("Signature") != null);
        }
        // a form whose Request field has a neighbour: only Request goes encrypted as Data, the neighbour as it is
        FormBody form = new FormBody.Builder().add("Request", "{\"CellPhone\":\"0912345678\"}").add("Channel", "app").build();
        try (Response posted = signing.newCall(new Request.Builder().url("https://member.wallet.example/app/MemberInfo/FormCheck").post(form).build()).execute()) {
            assertEquals(200, posted.code());
            assertEquals("0912345678", backend.received.get("/app/MemberInfo/FormCheck").get(0).getString("CellPhone"));
            FormBody sentForm = (FormBody) posted.request().body();
            assertEquals("Channel=app", sentForm.name(2) + "=" + sentForm.value(2));
        }

        // unbinding a logged-in member asks the member host to release the account, then reports onUnbind and onLogout
        assertEquals("解綁成功", new JSONObject(CordovaExec.await(app.exec(S, "removeBindAccount", "[]"), 1).getMessage()).getString("message"));
        assertEquals("FM0912345678", backend.received.get("/app/MemberInfo/ReleaseAccount").get(0).getString("FamiMember"));
        assertEquals("onUnbind", new JSONObject(CordovaExec.await(events, 2).getMessage()).getString("action"));
        assertEquals("onLogout", new JSONObject(CordovaExec.await(events, 3).getMessage()).getString("action"));
        SdkSession.await(() -> status().equals("0") ? "" : null);

        // logged in again (the member class 00: loginStatus 1), clearData logs out with onLogout
        SdkSession.login(app, backend, "0987654321", "00");
        assertEquals("1", new JSONObject(app.exec(S, "loginStatus", "[]").get(0).getMessage()).getString("message"));
        app.exec(S, "clearData", "[]");
        assertEquals("onLogout", new JSONObject(CordovaExec.await(events, 5).getMessage()).getString("action"));
        SdkSession.await(() -> status().equals("0") ? "" : null);
    }

    private String status() throws Exception {
        return new JSONObject(app.exec(S, "loginStatus", "[]").get(0).getMessage()).getString("message");
    }
}
