/*
 * Checks that a push message passed to SingleChannelNotificationHandler is posted through the
 * system notification manager on the one channel the test expects, with the message body as its
 * text.
 */
package org.apache.cordova.plugin;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import chk.kingnet.app.CordovaExec;

import org.brarotro.mobile.messaging.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SingleChannelNotificationHandlerTest {
    @Test
    public void aReceivedMessageComesOutOnTheOneChannel() throws Exception {
        // The handler is given the application context of a CordovaExec activity, so it posts to
        // the same notification manager that is read back below.
        Context context = new CordovaExec().activity.getApplicationContext();
        // The SDK hands the handler each push it receives; this one asks for the vibrating channel.
        int id = new SingleChannelNotificationHandler(context).displayNotification(
                new Message("m-1", "Parcel", "Your parcel has arrived", true));

        // The id returned by displayNotification is the key for looking up the posted
        // notification, so a mismatched id fails the assertions below.
        Notification shown = Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        // The message asked for vibration, yet the expected channel is still this single default
        // one.
        assertEquals("mm_default_channel", shown.getChannelId());
        assertEquals("Your parcel has arrived", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
