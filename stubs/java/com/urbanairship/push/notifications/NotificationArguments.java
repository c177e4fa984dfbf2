// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.analytics.push_notifications (the SDK's newer Airship API); no network.
package com.urbanairship.push.notifications;

import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.PushMessage;

/** The push a notification is made for, and the notification's id (the newer SDK's name for them). */
public final class NotificationArguments extends NotificationInfo {

    public NotificationArguments(PushMessage message, int notificationId) {
        super(message, notificationId);
    }
}
