// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.news.push.urbanairship; no network: pushes are handed in on this machine.
package com.urbanairship.push;

/**
 * A posted notification: its push and its id.
 */
public class NotificationInfo {
    private final PushMessage message;
    private final int notificationId;

    public NotificationInfo(PushMessage message, int notificationId) {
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
