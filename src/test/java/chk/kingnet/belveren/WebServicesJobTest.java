package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.other.FinancialServiceHomeActivity;
import tw.com.belveren.core.other.view.FinanceServiceActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.scheme.view.AppSchemeActivity;
import tw.com.belveren.core.util.webview.AndroidtoJs;
import tw.com.belveren.core.web.fragment.WebViewPageFragment;
import tw.com.belveren.core.web.model.WebViewModel;
import tw.com.belveren.core.web.view.JSCallWebViewActivity;
import tw.com.belveren.core.web.view.WebViewActivity;

/** Web services: entrance 6 opens the invite-friends page the app settings name, deep links (urlSchemeHandle) the financial services and a redirect page, each through the member host's AppRedirect, and other links the SDK's link page; the page's script opens further pages and a financial service. */
@RunWith(RobolectricTestRunner.class)
public class WebServicesJobTest extends JobTestBase {
    @Test
    public void webPagesOpenThroughAppRedirect() throws Exception {
        // the app settings name the pages and the domain a redirect link may point at; switches 6 (financial services) and 11 (invite friends) working
        backend.appXmlSetting = "<confs><configuration xml:lang=\"en\"><text id=\"MGMUrl\">https://member.wallet.example/mgm/invite</text>"
            + "<text id=\"MGMTitle\">推薦好友</text><text id=\"FinancialServicesBid\">https://member.wallet.example/fin/home</text>"
            + "<regex id=\"PPUrlDomain\">^https://[a-z.-]+\\.wallet\\.example/.*$</regex></configuration></confs>";
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", new JSONArray()
            .put(json("ItemID", "6", "ItemName", "financial services", "Status", 1, "Description", ""))
            .put(json("ItemID", "11", "ItemName", "invite friends", "Status", 1, "Description", ""))));
        SdkSession.login(app, backend, "0912345678");

        app.exec(S, "entrance", "[6]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        Intent invite = SdkSession.started(WebViewActivity.class);
        assertEquals("推薦好友", model(invite).getTitle());
        assertRedirect(loaded(open(WebViewActivity.class, invite)));

        // a deep link to the financial services: their page with the link's query, under the financial services' title
        assertTrue(new JSONObject(CordovaExec.await(app.exec(S, "urlSchemeHandle", "[\"belveren-kingnet://micro_fin_service?item=loan\"]"), 1).getMessage()).getBoolean("isSuccess"));
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        Intent fin = SdkSession.started(FinancialServiceHomeActivity.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pp_sdk_financial_services), model(fin).getTitle());
        FragmentActivity finPage = open(FinancialServiceHomeActivity.class, fin);
        assertRedirect(loaded(finPage));

        // the page's script (JSContext): PushWeb opens a page of its own, applyFinanceService the service the member picked (M:GetFinancialServicesURL)
        AndroidtoJs js = (AndroidtoJs) Shadows.shadowOf(web(finPage)).getJavascriptInterface("JSContext");
        js.PushWeb("{\"title\":\"貸款試算\",\"url\":\"https://member.wallet.example/fin/calc\"}", null);
        Intent pushed = SdkSession.started(JSCallWebViewActivity.class);
        assertEquals("貸款試算", model(pushed).getTitle());
        assertRedirect(loaded(open(JSCallWebViewActivity.class, pushed)));
        backend.handlers.put("/app/MemberInfo/GetFinancialServicesURL", r -> json("URL", "https://member.wallet.example/fin/apply/" + r.optString("ItemID"), "TermsURL", "", "Action", 0, "TermsAction", 2));
        js.applyFinanceService("{\"id\":\"loan\"}", null);
        FragmentActivity apply = SdkSession.start(FinanceServiceActivity.class);
        assertEquals("https://member.wallet.example/fin/apply/loan", loaded(apply));
        assertEquals("loan", backend.received.get("/app/MemberInfo/GetFinancialServicesURL").get(0).getString("ItemID"));

        // a redirect link opens its page under its own title
        app.exec(S, "urlSchemeHandle", "[\"belveren-kingnet://redirect_url?title=%E6%9C%80%E6%96%B0%E6%B6%88%E6%81%AF&url=https%3A%2F%2Fmember.wallet.example%2Fnews%2F7\"]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        Intent news = SdkSession.started(WebViewActivity.class);
        assertEquals("最新消息", model(news).getTitle());
        assertRedirect(loaded(open(WebViewActivity.class, news)));

        // a link of another kind (a card to bind) goes to the SDK's link page
        app.exec(S, "urlSchemeHandle", "[\"belveren-kingnet://BINDCARD?data=CARD-1\"]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        SdkSession.started(AppSchemeActivity.class);

        // one pointing off the wallet's domain is refused with the SDK's deep-link error
        app.exec(S, "urlSchemeHandle", "[\"belveren-kingnet://redirect_url?title=x&url=https%3A%2F%2Felsewhere.example%2Fpage\"]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        Dialog alert = SdkSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null
            && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString().endsWith("(104)") ? ShadowDialog.getLatestDialog() : null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pp_sdk_deep_link_error) + "(104)",
            ((TextView) alert.findViewById(R.id.tv_message)).getText().toString());
    }

    private static FragmentActivity open(Class<? extends FragmentActivity> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static WebViewModel model(Intent intent) {
        return (WebViewModel) intent.getSerializableExtra(WebViewActivity.FIELD_WEB_VIEW_MODEL);
    }

    /** The address the page's web view loaded. */
    private static String loaded(FragmentActivity page) throws Exception {
        return SdkSession.await(() -> web(page) == null ? null : Shadows.shadowOf(web(page)).getLastLoadedUrl());
    }

    private static WebView web(FragmentActivity page) {
        WebViewPageFragment f = SdkSession.fragment(page, WebViewPageFragment.class);
        return f == null ? null : f.requireView().findViewById(R.id.webview);
    }

    /** The member host's AppRedirect, carrying the encrypted page address with its key, signature and key id. */
    private static void assertRedirect(String url) {
        Uri u = Uri.parse(url);
        assertEquals(url, "https://member.wallet.example/app/Certificate/AppRedirect", u.getScheme() + "://" + u.getHost() + u.getPath());
        for (String p : new String[] {"Data", "KeyInfo", "Signature", "KeyID"}) assertTrue(url, !u.getQueryParameter(p).isEmpty());
    }
}
