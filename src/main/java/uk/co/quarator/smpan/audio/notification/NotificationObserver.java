/*
 * Called with each NotificationEvent the user triggers in the playback notification.
 */
package uk.co.quarator.smpan.audio.notification;

public interface NotificationObserver {
    void onNewEvent(NotificationEvent event);
}
