// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.analytics.push_notifications (the SDK's newer Airship API); no network.
package com.urbanairship.push;

/**
 * Whether the user has turned push on in the app and the system lets the app post notifications.
 */
public final class PushNotificationStatus {
    private final boolean userNotificationsEnabled;
    private final boolean notificationsAllowed;

    public PushNotificationStatus(boolean userNotificationsEnabled, boolean notificationsAllowed) {
        this.userNotificationsEnabled = userNotificationsEnabled;
        this.notificationsAllowed = notificationsAllowed;
    }

    public boolean isUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public boolean getAreNotificationsAllowed() {
        return notificationsAllowed;
    }

    /** Pushes are shown only when both hold. */
    public boolean isUserOptIn() {
        return userNotificationsEnabled && notificationsAllowed;
    }
}
