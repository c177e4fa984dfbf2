// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.news.push.urbanairship; no network: pushes are handed in on this machine.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import com.urbanairship.push.PushMessage;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the notification for a push; the look (icon, colour, defaults) is set on it.
 */
public abstract class NotificationFactory {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1000);

    private final Context context;
    private int smallIconId;
    private int color = Notification.COLOR_DEFAULT;
    private int notificationDefaults = Notification.DEFAULT_ALL;

    public NotificationFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void setSmallIconId(int smallIconId) {
        this.smallIconId = smallIconId;
    }

    public int getSmallIconId() {
        return smallIconId;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public int getNotificationDefaults() {
        return notificationDefaults;
    }

    public int getNextId(PushMessage message) {
        return NEXT_ID.incrementAndGet();
    }

    /** The notification, or null when the push shows none. */
    public abstract Notification createNotification(PushMessage message, int notificationId);
}
