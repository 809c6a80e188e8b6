/*
 * Simulates a screenshot by calling the activity's own screen-capture observer through reflection.
 * It then checks that the plug-in's start callback receives a screenshot event for Android and
 * that a reminder toast appears. The secure helper shows that disable sets the window's
 * FLAG_SECURE and enable clears it.
 */
package com.tellabex.screenshotdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import chk.kingnet.app.CordovaExec;

import org.apache.cordova.PluginResult;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotDetectorTest {
    @Test
    public void screenshotsAreReportedAndDisableBlocksThemUntilEnable() throws Exception {
        CordovaExec app = new CordovaExec();
        List<PluginResult> events = app.exec("ScreenshotDetector", "start", "[]");

        // The system tells the activity's screen-capture observer, which runs the registered callbacks.
        Field handler = Activity.class.getDeclaredField("mScreenCaptureCallbackHandler");
        handler.setAccessible(true);
        Object h = handler.get(app.activity);
        Field observer = h.getClass().getDeclaredField("mObserver");
        observer.setAccessible(true);
        Object o = observer.get(h);
        o.getClass().getMethod("onScreenCaptured").invoke(o);
        // The event is read only after pending work has been run.
        CordovaExec.idle();
        JSONObject shot = new JSONObject(events.get(0).getMessage());
        assertEquals("screenshot", shot.getString("type"));
        assertEquals("android", shot.getString("platform"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("【提醒】截圖"));

        int flags = secure(app, "disable");
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, flags);
        assertEquals(0, secure(app, "enable"));
        assertEquals(PluginResult.Status.OK.ordinal(), app.exec("ScreenshotDetector", "stop", "[]").get(0).getStatus());
    }

    /**
     * Runs an action, requires an OK reply, and returns only the FLAG_SECURE bit of the window's
     * flags: the flag's value when it is set, and 0 when it is cleared.
     */
    private static int secure(CordovaExec app, String action) {
        assertEquals(PluginResult.Status.OK.ordinal(), app.exec("ScreenshotDetector", action, "[]").get(0).getStatus());
        return app.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE;
    }
}
