/*
 * Carries the fields of one playback notification from NotificationBuilder.build to
 * NotificationSystem.show; all fields are final, so a change means building a new instance.
 */
package uk.co.quarator.smpan.audio.notification;

/** What the playback notification shows: text, icon, its one action button and its channel. */
public final class NotificationInfo {
    private final String title;
    private final String subtitle;
    /**
     * 0 when a builder started from NotificationBuilder's no-argument constructor and withIconId
     * was never called.
     */
    private final int iconId;
    private final NotificationEvent action;
    /**
     * NotificationBuilder.build always passes null here, so the channel id is set only when this
     * constructor is called directly.
     */
    private final String channelId;
    private final boolean cancelable;

    public NotificationInfo(String title, String subtitle, int iconId, NotificationEvent action, String channelId, boolean cancelable) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconId = iconId;
        this.action = action;
        this.channelId = channelId;
        this.cancelable = cancelable;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getIconId() {
        return iconId;
    }

    public NotificationEvent getAction() {
        return action;
    }

    public String getChannelId() {
        return channelId;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
