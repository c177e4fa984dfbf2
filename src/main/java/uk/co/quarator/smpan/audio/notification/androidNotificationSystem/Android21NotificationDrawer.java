package uk.co.quarator.smpan.audio.notification.androidNotificationSystem;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;

/**
 * Puts a media notification on screen for a service (API 21 and up): a notification the user may not dismiss
 * keeps the service in the foreground; one they may dismiss is posted with the service out of the foreground.
 */
public class Android21NotificationDrawer {

    public void showNotification(Service service, int id, Notification notification, boolean ongoing) {
        if (notification == null) {
            return;
        }
        if (ongoing) {
            service.startForeground(id, notification);
        } else {
            service.stopForeground(false);
            manager(service).notify(id, notification);
        }
    }

    /** Takes the service out of the foreground and removes its notification (which may never have been shown). */
    public void hideNotification(Service service, int id, Notification notification) {
        service.stopForeground(true);
        manager(service).cancel(id);
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
