/*
 * Broadcasts push opened and received events with the provider notification attached as a
 * Parcelable extra, and reads that notification back on the receiving side. The extra key is built
 * from this class's fully qualified name, so sender and reader always use the same key.
 */
package uk.co.quarator.news.push;

import android.content.Context;
import android.content.Intent;

public final class PushEventSender {
    private static final String EXTRA_PAYLOAD_NOTIFICATION = PushEventSender.class.getName() + ".extraPayloadNotification";

    public static void sendPushOpened(Context context, PushProvider.ProviderNotification providerNotification) {
        Intent pushOpenedIntent = new Intent("uk.co.quarator.news.push.PUSH_OPENED");
        pushOpenedIntent.putExtra(EXTRA_PAYLOAD_NOTIFICATION, providerNotification);
        context.sendBroadcast(pushOpenedIntent);
    }

    public static void sendPushReceived(Context context, PushProvider.ProviderNotification providerNotification) {
        Intent pushReceivedIntent = new Intent("uk.co.quarator.news.push.PUSH_RECEIVED");
        pushReceivedIntent.putExtra(EXTRA_PAYLOAD_NOTIFICATION, providerNotification);
        context.sendBroadcast(pushReceivedIntent);
    }

    static PushProvider.ProviderNotification extractNotification(Intent intent) {
        // An intent whose action is neither push action is rejected with a RuntimeException
        // instead of being read.
        if (!"uk.co.quarator.news.push.PUSH_RECEIVED".equals(intent.getAction()) && !"uk.co.quarator.news.push.PUSH_OPENED".equals(intent.getAction())) {
            throw new RuntimeException("Unrecognised intent supplied");
        } else {
            // Returns null when the intent has no notification extra under this key.
            return intent.getParcelableExtra(EXTRA_PAYLOAD_NOTIFICATION);
        }
    }
}
