// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.news.push.urbanairship; no network: pushes are handed in on this machine.
package com.urbanairship.push;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.urbanairship.UAirship;

/**
 * Receives the tap on a posted notification: tells the notification listener, and unless the listener
 * handled it, sends the notification's own content intent.
 */
public class NotificationProxyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushMessage message = new PushMessage(intent.getBundleExtra(PushManager.EXTRA_PUSH_MESSAGE_BUNDLE));
        int notificationId = intent.getIntExtra(PushManager.EXTRA_NOTIFICATION_ID, -1);
        boolean handled = UAirship.shared().getPushManager().notificationOpened(new NotificationInfo(message, notificationId));
        PendingIntent contentIntent = intent.getParcelableExtra(PushManager.EXTRA_NOTIFICATION_CONTENT_INTENT);
        if (!handled && contentIntent != null) {
            try {
                contentIntent.send();
            } catch (PendingIntent.CanceledException e) {
                Log.e("UALib", "Notification content intent was cancelled", e);
            }
        }
    }
}
