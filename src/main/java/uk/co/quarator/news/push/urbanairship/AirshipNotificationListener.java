package uk.co.quarator.news.push.urbanairship;

import android.content.Context;

import androidx.annotation.NonNull;

import com.urbanairship.push.NotificationActionButtonInfo;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;

import timber.log.Timber;

import uk.co.quarator.news.push.PushEventSender;

/**
 * Passes Airship notification callbacks on to PushEventSender, always using the application
 * context.
 */
class AirshipNotificationListener implements NotificationListener {
    private final Context context;

    AirshipNotificationListener(Context context) {
        this.context = context;
    }

    @Override
    public void a(@NonNull NotificationInfo notificationInfo) {
        try {
            PushEventSender.sendPushReceived(context.getApplicationContext(),
                    AirshipNotification.fromNotificationInfo(notificationInfo));
        } catch (MessageParseException e) {
            // A payload that cannot be parsed is logged, and no received event is sent.
            Timber.b("Failed to deserialise message. Error was: %s", e.getMessage());
        }
    }

    @Override
    public boolean b(@NonNull NotificationInfo notificationInfo) {
        try {
            PushEventSender.sendPushOpened(context.getApplicationContext(), AirshipNotification
                    .fromNotificationInfo(notificationInfo));
        } catch (MessageParseException e) {
            Timber.b("Failed to deserialise message. Error was: %s", e.getMessage());
        }

        // Always returns false after forwarding, whether or not parsing succeeded.
        return false;
    }

    @Override
    public void a(@NonNull NotificationInfo notificationInfo,
                  @NonNull NotificationActionButtonInfo actionButtonInfo) {
    }

    @Override
    public boolean b(@NonNull NotificationInfo notificationInfo,
                     @NonNull NotificationActionButtonInfo actionButtonInfo) {
        return false;
    }

    @Override
    public void c(@NonNull NotificationInfo notificationInfo) {
    }
}
