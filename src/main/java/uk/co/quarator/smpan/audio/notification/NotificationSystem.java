package uk.co.quarator.smpan.audio.notification;

/** Shows and hides the playback notification and reports the user's actions in it. */
public interface NotificationSystem {
    void show(NotificationInfo info);

    void hide();

    void observe(NotificationObserver observer);
}
