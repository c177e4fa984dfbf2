/*
 * Broadcast receiver base for push events. It matches the intent action against the opened and
 * received actions that PushEventSender broadcasts, unpacks the notification and passes it to the
 * matching hook, and ignores any other action.
 */
package uk.co.quarator.news.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class BaseEventReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
        // Checking the action first means extractNotification never sees an action it would reject
        // with an exception.
        if ("uk.co.quarator.news.push.PUSH_OPENED".equals(intent.getAction())) {
            onPushOpened(context, PushEventSender.extractNotification(intent));
        } else if ("uk.co.quarator.news.push.PUSH_RECEIVED".equals(intent.getAction())) {
            onPushReceived(context, PushEventSender.extractNotification(intent));
        }
    }

    protected abstract void onPushOpened(Context context, PushProvider.ProviderNotification notification);
    protected abstract void onPushReceived(Context context, PushProvider.ProviderNotification notification);
}
