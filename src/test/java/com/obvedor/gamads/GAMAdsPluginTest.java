/*
 * Exercises the ad-banner plug-in through CordovaExec under Robolectric. The list returned by
 * setEventCallback keeps growing as the plug-in reports banner events, so the tests wait on its
 * size before reading an event. The first test follows one banner from creation through placement,
 * hiding, reloading and destruction. Along the way it checks the request configuration, the
 * container added over the web view, and its badge. The second test checks that a hidden banner
 * stays hidden when reloaded, and that a three-digit badge colour is read.
 */
package com.obvedor.gamads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chk.kingnet.app.CordovaExec;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.apache.cordova.PluginResult;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GAMAdsPluginTest {
    @Test
    public void bannerIsCreatedShownPlacedHiddenReloadedAndDestroyedWithEventsBackToJs() throws Exception {
        CordovaExec app = new CordovaExec();
        List<PluginResult> events = app.exec("GAMAds", "setEventCallback", "[]");
        // initialize is awaited for its one result before its test device IDs and content rating
        // are read back from MobileAds.
        CordovaExec.await(app.exec("GAMAds", "initialize", "[{\"testDeviceIds\":[\"T1\"],\"maxAdContentRating\":\"G\"}]"), 1);
        assertEquals(Collections.singletonList("T1"), MobileAds.getRequestConfiguration().getTestDeviceIds());
        assertEquals("G", MobileAds.getRequestConfiguration().getMaxAdContentRating());
        app.exec("GAMAds", "setPublisherProvidedId", "[\"ppid-1\"]");

        assertEquals(PluginResult.Status.OK.ordinal(), app.exec("GAMAds", "createBanner",
                "[{\"id\":\"home\",\"adUnitId\":\"/1/home\",\"sizes\":[[300,250],\"anchored\"],\"badge\":{\"text\":\"AD\"},\"targeting\":{\"k\":[\"a\",\"b\"]}}]").get(0).getStatus());
        // Creating the banner is expected to produce two events: loaded, then impression.
        CordovaExec.await(events, 2);
        JSONObject loaded = new JSONObject(events.get(0).getMessage());
        assertEquals("loaded", loaded.getString("event"));
        assertEquals("home", loaded.getString("id"));
        // The reported width is that of the first size given, 300.
        assertEquals(300, loaded.getInt("width"));
        assertEquals("/1/home", loaded.getString("adUnitId"));
        assertEquals("impression", new JSONObject(events.get(1).getMessage()).getString("event"));

        ViewGroup content = app.activity.findViewById(android.R.id.content);
        // The banner's container is the last view added to the activity's content, on top of the
        // web view.
        ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(View.VISIBLE, container.getVisibility());
        AdManagerAdView ad = (AdManagerAdView) container.getChildAt(0);
        // The container holds the ad view first and the badge text second.
        assertEquals("AD", ((TextView) container.getChildAt(1)).getText().toString());

        float d = app.activity.getResources().getDisplayMetrics().density;
        View web = app.webView.getView();
        // The banner asks for y 20 with height 250, which would end at 270. The clip rect ends at
        // 200, so 200 − 20 = 180 dp remain, converted to pixels with the screen density.
        app.exec("GAMAds", "setRect", "[\"home\",{\"x\":10,\"y\":20,\"width\":300,\"height\":250},{\"x\":0,\"y\":0,\"width\":400,\"height\":200}]");
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        // Each margin is the web view's own offset plus the rect's x or y in pixels.
        assertEquals(web.getLeft() + Math.round(10 * d), lp.leftMargin);
        assertEquals(web.getTop() + Math.round(20 * d), lp.topMargin);
        assertEquals(Math.round(180 * d), lp.height); // clipped at the clip rect's bottom
        app.exec("GAMAds", "hideBanner", "[\"home\"]");
        assertEquals(View.GONE, container.getVisibility());
        app.exec("GAMAds", "showBanner", "[\"home\"]");
        assertEquals(View.VISIBLE, container.getVisibility());

        app.exec("GAMAds", "reloadBanner", "[\"home\"]");
        // The reload adds a third event, again loaded.
        assertEquals("loaded", new JSONObject(CordovaExec.await(events, 3).getMessage()).getString("event"));
        app.exec("GAMAds", "destroyBanner", "[\"home\"]");
        // Destroying detaches the container from the content and the ad from the container.
        assertNull(container.getParent());
        assertNull(ad.getParent());
        app.exec("GAMAds", "destroyAll", "[]");
    }

    @Test
    public void hiddenBannerStaysHiddenWhenItReloadsAndItsBadgeTakesACssShortColour() throws Exception {
        CordovaExec app = new CordovaExec();
        List<PluginResult> events = app.exec("GAMAds", "setEventCallback", "[]");
        app.exec("GAMAds", "createBanner", "[{\"id\":\"home\",\"adUnitId\":\"/1/home\",\"badge\":{\"text\":\"AD\",\"textColor\":\"#FFF\"}}]");
        CordovaExec.await(events, 2);
        ViewGroup content = app.activity.findViewById(android.R.id.content);
        ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        // In #FFF each digit is doubled and alpha is opaque, giving white, 0xFFFFFFFF.
        assertEquals(0xFFFFFFFF, ((TextView) container.getChildAt(1)).getCurrentTextColor());
        app.exec("GAMAds", "hideBanner", "[\"home\"]");
        app.exec("GAMAds", "reloadBanner", "[\"home\"]");
        assertEquals("loaded", new JSONObject(CordovaExec.await(events, 3).getMessage()).getString("event"));
        // The reload reports loaded but leaves the hidden container hidden.
        assertEquals(View.GONE, container.getVisibility());
    }
}
