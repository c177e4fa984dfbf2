package uk.co.quarator.smpan.audio.notification;

import uk.co.quarator.smpan.media.model.MediaMetadata;

/**
 * Builds the audio notification's info. Each with...() returns a new builder, so a builder kept as
 * the default is never changed by the ones made from it.
 */
public final class NotificationBuilder {

    private final String title;
    private final String subtitle;
    private final int iconId;
    private final NotificationEvent action;
    private final boolean cancelable;

    public NotificationBuilder() {
        this(null, null, 0, null, false);
    }

    private NotificationBuilder(String title, String subtitle, int iconId, NotificationEvent action, boolean cancelable) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconId = iconId;
        this.action = action;
        this.cancelable = cancelable;
    }

    public NotificationBuilder withIconId(int iconId) {
        return new NotificationBuilder(title, subtitle, iconId, action, cancelable);
    }

    public NotificationBuilder withTitle(String title) {
        return new NotificationBuilder(title, subtitle, iconId, action, cancelable);
    }

    public NotificationBuilder withSubtitle(String subtitle) {
        return new NotificationBuilder(title, subtitle, iconId, action, cancelable);
    }

    public NotificationBuilder withAction(NotificationEvent action) {
        return new NotificationBuilder(title, subtitle, iconId, action, cancelable);
    }

    public NotificationBuilder withCancelable(boolean cancelable) {
        return new NotificationBuilder(title, subtitle, iconId, action, cancelable);
    }

    /** For the given media; its metadata names no title, so the titles stay as set. */
    public NotificationBuilder fromMetadata(MediaMetadata metadata) {
        return new NotificationBuilder(title, subtitle, iconId, action, cancelable);
    }

    public NotificationInfo build() {
        return new NotificationInfo(title, subtitle, iconId, action, null, cancelable);
    }
}
