// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.analytics.push_notifications (the SDK's newer Airship API); no network.
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.push.PushMessage;

/**
 * The SDK's own notification provider in its newer form: the push's alert and title in a plain
 * notification, which onExtendBuilder lets a subclass add to.
 */
public class AirshipNotificationProvider extends DefaultNotificationFactory {

    public AirshipNotificationProvider(Context context, AirshipConfigOptions options) {
        super(context);
    }

    public void setSmallIcon(int smallIcon) {
        setSmallIconId(smallIcon);
    }

    public void setDefaultAccentColor(int accentColor) {
        setColor(accentColor);
    }

    @Override
    public final NotificationCompat.Builder extendBuilder(NotificationCompat.Builder builder, PushMessage message, int notificationId) {
        return onExtendBuilder(getContext(), builder, new NotificationArguments(message, notificationId));
    }

    public NotificationCompat.Builder onExtendBuilder(Context context, NotificationCompat.Builder builder, NotificationArguments arguments) {
        return builder;
    }
}
