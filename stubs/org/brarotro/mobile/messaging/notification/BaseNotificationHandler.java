// Stand-in for the push-messaging SDK (org.brarotro.mobile.messaging, not served under that name): its notification
// handler. The SDK creates its channels and calls displayNotification for each received message; that builds the
// notification through createNotificationCompatBuilder, which an app's handler may override, and posts it.
package org.brarotro.mobile.messaging.notification;

import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import org.brarotro.mobile.messaging.Message;

public class BaseNotificationHandler {
    public static final String DEFAULT_CHANNEL_ID = "mm_default_channel";
    public static final String VIBRATE_CHANNEL_ID = "mm_default_channel_vibrate";
    protected final Context context;

    public BaseNotificationHandler(Context context) {
        this.context = context;
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(DEFAULT_CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Notifications").setVibrationEnabled(false).build());
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(VIBRATE_CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Notifications with vibration").setVibrationEnabled(true).build());
    }

    /** Shows the message; returns the notification id, or -1 when the builder is null. */
    public int displayNotification(Message message) {
        NotificationCompat.Builder builder = createNotificationCompatBuilder(message);
        if (builder == null) return -1;
        int id = message.getMessageId().hashCode();
        NotificationManagerCompat.from(context).notify(id, builder.build());
        return id;
    }

    /** A builder on the channel the message asks for; null for a message with no body (a silent one). */
    public NotificationCompat.Builder createNotificationCompatBuilder(Message message) {
        if (message.getBody() == null) return null;
        return new NotificationCompat.Builder(context, message.isVibrate() ? VIBRATE_CHANNEL_ID : DEFAULT_CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.getTitle())
                .setContentText(message.getBody())
                .setAutoCancel(true);
    }
}
