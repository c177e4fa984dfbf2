/*
 * Turns Airship notification callbacks into app push events: a posted notification is sent as
 * received and an opened one as opened, through PushEventSender with the application context. A
 * message that fails conversion is logged and no event is sent. Action buttons and dismissals are
 * ignored.
 */
package uk.co.quarator.news.push.urbanairship;

import android.content.Context;

import androidx.annotation.NonNull;

import com.urbanairship.push.NotificationActionButtonInfo;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;

import timber.log.Timber;

import uk.co.quarator.news.push.PushEventSender;

class AirshipNotificationListener implements NotificationListener {
    /**
     * Only the application context is taken from it, once for each event.
     */
    private final Context context;

    AirshipNotificationListener(Context context) {
        this.context = context;
    }

    @Override
    public void onNotificationPosted(@NonNull NotificationInfo notificationInfo) {
        try {
            PushEventSender.sendPushReceived(context.getApplicationContext(),
                    AirshipNotification.fromNotificationInfo(notificationInfo));
        } catch (MessageParseException e) {
            Timber.e("Failed to deserialise message. Error was: %s", e.getMessage());
        }
    }

    @Override
    public boolean onNotificationOpened(@NonNull NotificationInfo notificationInfo) {
        try {
            PushEventSender.sendPushOpened(context.getApplicationContext(), AirshipNotification
                    .fromNotificationInfo(notificationInfo));
        } catch (MessageParseException e) {
            Timber.e("Failed to deserialise message. Error was: %s", e.getMessage());
        }

        // Returning false leaves launching the app on open to the Airship SDK's default handling.
        return false;
    }

    @Override
    public void onNotificationBackgroundAction(@NonNull NotificationInfo notificationInfo,
                  @NonNull NotificationActionButtonInfo actionButtonInfo) {
    }

    @Override
    public boolean onNotificationForegroundAction(@NonNull NotificationInfo notificationInfo,
                     @NonNull NotificationActionButtonInfo actionButtonInfo) {
        // Returning false here likewise leaves the foreground action to the SDK.
        return false;
    }

    @Override
    public void onNotificationDismissed(@NonNull NotificationInfo notificationInfo) {
    }
}
