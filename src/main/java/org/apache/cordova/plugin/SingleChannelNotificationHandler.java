/*
 * Notification handler that builds each notification exactly as its base class does, then assigns
 * the result to one fixed channel.
 */
package org.apache.cordova.plugin;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import org.brarotro.mobile.messaging.Message;
import org.brarotro.mobile.messaging.notification.BaseNotificationHandler;

public class SingleChannelNotificationHandler extends BaseNotificationHandler {

    /**
     * Channel id given to every notification this handler builds.
     */
    private static final String SINGLE_CHANNEL_ID = "mm_default_channel";

    public SingleChannelNotificationHandler(Context context) {
            super(context);
            }

    @Override
    public NotificationCompat.Builder createNotificationCompatBuilder(Message message) {
        NotificationCompat.Builder notificationCompatBuilder = super.createNotificationCompatBuilder(message);
        // The base builder may return null; null is then returned unchanged instead of being
        // dereferenced.
        if (notificationCompatBuilder != null) {
            notificationCompatBuilder.setChannelId(SINGLE_CHANNEL_ID);
        }
        return notificationCompatBuilder;
        }
}
