package com.tellabex.urlinterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import chk.kingnet.app.CordovaExec;

import org.apache.cordova.PluginResult;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UrlInterceptorTest {
    @Test
    public void linksOutsideTheAllowListAreStoppedAndReportedUntilStop() throws Exception {
        CordovaExec app = new CordovaExec();
        WebView page = (WebView) app.webView.getView();
        WebViewClient client = Shadows.shadowOf(page).getWebViewClient();
        List<PluginResult> reported = app.exec("UrlInterceptor", "start", "[[\"https://SHOP.example/\"]]");

        // The web view asks its client before it follows a link, as it does when the page navigates; only the one
        // outside the allowed prefix and the internal schemes is stopped and reported.
        client.shouldOverrideUrlLoading(page, "https://shop.example/cart");
        client.shouldOverrideUrlLoading(page, "data:text/plain,hi");
        assertTrue(client.shouldOverrideUrlLoading(page, "https://elsewhere.example/x"));
        assertEquals(1, reported.size());
        assertEquals("https://elsewhere.example/x", new JSONObject(reported.get(0).getMessage()).getString("url"));

        assertEquals(PluginResult.Status.OK.ordinal(), app.exec("UrlInterceptor", "stop", "[]").get(0).getStatus());
        client.shouldOverrideUrlLoading(page, "https://elsewhere.example/y");
        assertEquals(1, reported.size());
    }
}
