/*
 * Exercises the in-app browser plug-in through CordovaExec under Robolectric. Opening with target
 * _system hands the link to another app, and _self loads it in the app's own web view. _blank
 * opens a dialog window with its own web view. That window's result list first gets the instance
 * ID, then one JSON event per page load, show or exit. The tests drive the window through script
 * injection, notifications, hiding, showing, reloading and closing, and check which windows
 * remain. Two helpers search the window's view tree.
 */
package com.tellabex.themeablebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import chk.kingnet.app.CordovaExec;

import com.tellabex.themeablebrowser.floating.FloatingButtonManager;
import com.tellabex.themeablebrowser.webview.ThemeableBrowserWebView;

import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeableBrowserTest {
    @Test
    public void opensInAllThreeTargetsAndDrivesTheBrowserWindowWithEventsBackToJs() throws Exception {
        CordovaExec app = new CordovaExec();
        app.exec("ThemeableBrowser", "open", "[{\"url\":\"https://example.com/terms\",\"target\":\"_system\"}]");
        // _system starts a view intent for the link instead of loading it.
        Intent system = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, system.getAction());
        assertEquals("https://example.com/terms", system.getDataString());
        app.exec("ThemeableBrowser", "open", "[{\"url\":\"https://localhost/index.html#news\",\"target\":\"_self\"}]");
        CordovaExec.idle();
        // _self loads the link, fragment included, in the app's own web view.
        assertEquals("https://localhost/index.html#news", Shadows.shadowOf((android.webkit.WebView) app.webView.getView()).getLastLoadedUrl());

        List<PluginResult> tab = app.exec("ThemeableBrowser", "open", "[{\"url\":\"https://shop.example/\",\"target\":\"_blank\",\"instanceId\":\"shop\","
                + "\"options\":{\"title\":{\"staticText\":\"Shop\"},\"closeButton\":{},\"floatingButton\":{\"autoFetchFavicon\":false}}}]");
        // The open call first answers with the instance ID it was given.
        assertEquals("shop", tab.get(0).getStrMessage());
        Dialog window = ShadowDialog.getLatestDialog();
        assertTrue(window.isShowing());
        // The first ThemeableBrowserWebView found in the dialog is the page.
        ThemeableBrowserWebView page = find(window.getWindow().getDecorView(), ThemeableBrowserWebView.class).get(0);
        ShadowWebView shadowPage = Shadows.shadowOf(page);
        assertEquals("https://shop.example/", shadowPage.getLastLoadedUrl());
        assertTrue(texts(window).contains("Shop"));

        // The web view reports the load to its client, and the window passes it on to JS.
        WebViewClient client = shadowPage.getWebViewClient();
        client.onPageStarted(page, "https://shop.example/", null);
        client.onPageFinished(page, "https://shop.example/");
        // The load events follow the ID in the result list: loadstart second, loadstop third.
        assertEquals("loadstart", new JSONObject(tab.get(1).getMessage()).getString("type"));
        assertEquals("loadstop", new JSONObject(tab.get(2).getMessage()).getString("type"));

        List<PluginResult> script = app.exec("ThemeableBrowser", "injectScriptCode", "[\"shop\",\"document.title.length\",true]");
        assertEquals("document.title.length", shadowPage.getLastEvaluatedJavascript());
        // Delivers 4 as the script's value, which is expected to come back inside a JSON array.
        shadowPage.getLastEvaluatedJavascriptCallback().onReceiveValue("4");
        assertEquals(4, new JSONArray(script.get(0).getMessage()).getInt(0));

        app.exec("ThemeableBrowser", "showNotification", "[null,{\"title\":\"Order\",\"message\":\"Your order has shipped\"}]");
        // The notification's message is expected to appear as a text in the window.
        assertTrue(texts(window).contains("Your order has shipped"));

        // Hidden, the window leaves its floating button on the app's screen and can be found and shown again.
        app.exec("ThemeableBrowser", "hide", "[]");
        assertFalse(window.isShowing());
        ViewGroup screen = app.activity.findViewById(android.R.id.content);
        // The floating button is the last view added to the activity's content, and it stays
        // visible while the window is hidden.
        assertEquals(View.VISIBLE, screen.getChildAt(screen.getChildCount() - 1).getVisibility());
        assertEquals("shop", new JSONObject(app.exec("ThemeableBrowser", "getLastHiddenInstance", "[]").get(0).getMessage()).getString("instanceId"));
        JSONObject listed = new JSONArray(app.exec("ThemeableBrowser", "getAllInstances", "[]").get(0).getMessage()).getJSONObject(0);
        // The listed instance is marked as hidden.
        assertTrue(listed.getBoolean("isHidden"));
        app.exec("ThemeableBrowser", "show", "[]");
        assertTrue(window.isShowing());
        // show is reported on the window's own result list, as its latest event.
        JSONObject shown = new JSONObject(tab.get(tab.size() - 1).getMessage());
        assertEquals("show", shown.getString("type"));
        assertEquals("shop", shown.getString("instanceId"));

        app.exec("ThemeableBrowser", "reload", "[\"shop\"]");
        app.exec("ThemeableBrowser", "close", "[\"shop\"]");
        assertFalse(window.isShowing());
        // Closing hides the dialog and sends exit as the latest event, leaving no instances.
        assertEquals("exit", new JSONObject(tab.get(tab.size() - 1).getMessage()).getString("type"));
        assertEquals(0, new JSONArray(app.exec("ThemeableBrowser", "getAllInstances", "[]").get(0).getMessage()).length());
        // Its button gone, the shared floating-button manager no longer holds the activity's screen or the window's listener.
        FloatingButtonManager fab = FloatingButtonManager.Companion.getInstance(app.activity);
        // Both fields are read by reflection and must be null once the last button has been
        // removed.
        for (String held : new String[] {"parentContainer", "listener"}) {
            java.lang.reflect.Field field = FloatingButtonManager.class.getDeclaredField(held);
            field.setAccessible(true);
            assertNull(held, field.get(fab));
        }
    }

    @Test
    public void onlyTheLastHiddenWindowIsKeptAndTheOneBeforeItExitsOnce() throws Exception {
        CordovaExec app = new CordovaExec();
        // Two windows are opened. Hiding a and then b keeps only b, so a is ended.
        List<PluginResult> first = app.exec("ThemeableBrowser", "open", "[{\"url\":\"https://a.example/\",\"target\":\"_blank\",\"instanceId\":\"a\"}]");
        Dialog a = ShadowDialog.getLatestDialog();
        app.exec("ThemeableBrowser", "open", "[{\"url\":\"https://b.example/\",\"target\":\"_blank\",\"instanceId\":\"b\"}]");
        app.exec("ThemeableBrowser", "hide", "[\"a\"]");
        app.exec("ThemeableBrowser", "hide", "[\"b\"]");
        PluginResult exit = CordovaExec.await(first, 2);

        assertFalse(a.isShowing());
        // a's list holds two results, its open reply and one exit, so the exit was sent once.
        assertEquals(2, first.size());
        assertEquals("exit", new JSONObject(exit.getMessage()).getString("type"));
        JSONArray left = new JSONArray(CordovaExec.await(app.exec("ThemeableBrowser", "getAllInstances", "[]"), 1).getMessage());
        assertEquals(1, left.length());
        // getAllInstances names each window under the key id.
        assertEquals("b", left.getJSONObject(0).getString("id"));
    }

    /**
     * A depth-first search that includes the root view itself and returns matches in view-tree
     * order.
     */
    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(find(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /**
     * The text of every TextView in the dialog, for checks that only need a given text to be
     * present.
     */
    private static List<String> texts(Dialog window) {
        List<String> texts = new ArrayList<>();
        for (TextView t : find(window.getWindow().getDecorView(), TextView.class)) texts.add(t.getText().toString());
        return texts;
    }
}
