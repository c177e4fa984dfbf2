package uk.co.quarator.smpan.audio.notification;

/** What the user did in the playback notification; iconId is the icon of its button. */
public enum NotificationEvent {
    PLAY(android.R.drawable.ic_media_play),
    PAUSE(android.R.drawable.ic_media_pause),
    CANCEL(android.R.drawable.ic_menu_close_clear_cancel);

    public final int iconId;

    NotificationEvent(int iconId) {
        this.iconId = iconId;
    }
}
