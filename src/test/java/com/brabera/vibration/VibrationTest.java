/*
 * Checks the Vibration plug-in through CordovaExec against Robolectric's vibrator shadow. Each
 * impact style must answer with its own action name and vibrate for its fallback duration, and an
 * unknown action must be refused with INVALID_ACTION.
 */
package com.brabera.vibration;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.VibratorManager;

import chk.kingnet.app.CordovaExec;

import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class VibrationTest {
    @Test
    public void impactsVibrateForTheirStyleAndAnUnknownActionIsRefused() throws Exception {
        CordovaExec app = new CordovaExec();
        ShadowVibrator vibrator = Shadows.shadowOf(((VibratorManager) app.activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator());

        // The device confirms no predefined effect, so each style falls back to its timed pulse.
        assertEquals("lightImpact", app.exec("Vibration", "lightImpact", "[]").get(0).getStrMessage());
        // lightImpact vibrates for 40 ms and heavyImpact for 110 ms. The shadow reports only the
        // latest duration, so each one is read right after its call.
        assertEquals(40, vibrator.getMilliseconds());
        assertEquals("heavyImpact", app.exec("Vibration", "heavyImpact", "[]").get(0).getStrMessage());
        assertEquals(110, vibrator.getMilliseconds());
        assertEquals("vibrate", app.exec("Vibration", "vibrate", "[]").get(0).getStrMessage());
        assertEquals(PluginResult.Status.INVALID_ACTION.ordinal(), app.exec("Vibration", "spin", "[]").get(0).getStatus());
    }
}
