// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.analytics.push_notifications (the SDK's newer Airship API); no network.
package com.urbanairship.push.notifications;

import com.urbanairship.push.PushMessage;

/** The push a notification is made for, and the notification's id. */
public final class NotificationArguments {
    private final PushMessage message;
    private final int notificationId;

    public NotificationArguments(PushMessage message, int notificationId) {
        this.message = message;
        this.notificationId = notificationId;
    }

    public PushMessage getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }
}
