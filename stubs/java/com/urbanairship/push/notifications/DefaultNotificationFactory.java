// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.news.push.urbanairship; no network: pushes are handed in on this machine.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.push.PushMessage;

/**
 * Shows the push's alert (and title) in a plain notification; extendBuilder lets a subclass add to it.
 */
public class DefaultNotificationFactory extends NotificationFactory {
    public static final String DEFAULT_CHANNEL = "com.urbanairship.default";

    public DefaultNotificationFactory(Context context) {
        super(context);
    }

    @Override
    public Notification createNotification(PushMessage message, int notificationId) {
        String alert = message.getAlert();
        if (alert == null || alert.isEmpty()) {
            return null;
        }
        String title = message.getTitle() != null ? message.getTitle()
                : String.valueOf(getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), DEFAULT_CHANNEL)
                .setContentTitle(title)
                .setContentText(alert)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(alert))
                .setAutoCancel(true)
                .setSmallIcon(getSmallIconId())
                .setColor(getColor())
                .setDefaults(getNotificationDefaults());
        return extendBuilder(builder, message, notificationId).build();
    }

    public NotificationCompat.Builder extendBuilder(NotificationCompat.Builder builder, PushMessage message, int notificationId) {
        return builder;
    }
}
