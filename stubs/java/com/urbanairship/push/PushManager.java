// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.news.push.urbanairship and uk.co.quarator.analytics.push_notifications; no network: pushes are handed in on this machine.
package com.urbanairship.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.util.Consumer;

import androidx.core.app.NotificationManagerCompat;

import com.urbanairship.push.notifications.DefaultNotificationFactory;
import com.urbanairship.push.notifications.NotificationFactory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device's push channel: the user's opt-in, the tags, and the posting of arriving pushes.
 * Opt-in, tags and channel id are kept in the SDK's own preferences.
 */
public final class PushManager {
    public static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push_bundle";
    public static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.push.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_CONTENT_INTENT = "com.urbanairship.push.EXTRA_NOTIFICATION_CONTENT_INTENT";
    private static final String KEY_CHANNEL_ID = "channel_id";
    private static final String KEY_OPT_IN = "user_notifications_enabled";
    private static final String KEY_TAGS = "tags";

    private final Context context;
    private final SharedPreferences preferences;
    private final List<RegistrationListener> registrationListeners = new CopyOnWriteArrayList<>();
    private volatile NotificationListener notificationListener;
    private volatile NotificationFactory notificationFactory;
    private final List<PushNotificationStatusListener> statusListeners = new CopyOnWriteArrayList<>();

    public PushManager(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("com.urbanairship.push", Context.MODE_PRIVATE);
    }

    /** Makes the channel on first start and tells the registration listeners. */
    public void createChannel() {
        if (getChannelId() == null) {
            String channelId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_CHANNEL_ID, channelId).apply();
            for (RegistrationListener listener : registrationListeners) {
                listener.onChannelCreated(channelId);
            }
        }
    }

    public String getChannelId() {
        return preferences.getString(KEY_CHANNEL_ID, null);
    }

    public boolean getUserNotificationsEnabled() {
        return preferences.getBoolean(KEY_OPT_IN, false);
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        if (enabled != getUserNotificationsEnabled()) {
            preferences.edit().putBoolean(KEY_OPT_IN, enabled).apply();
            updateChannel();
            PushNotificationStatus status = getPushNotificationStatus();
            for (PushNotificationStatusListener listener : statusListeners) {
                listener.onChange(status);
            }
        }
    }

    public Set<String> getTags() {
        return new HashSet<>(preferences.getStringSet(KEY_TAGS, new HashSet<String>()));
    }

    public void setTags(Set<String> tags) {
        if (!tags.equals(getTags())) {
            preferences.edit().putStringSet(KEY_TAGS, new HashSet<>(tags)).apply();
            updateChannel();
        }
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    public void addRegistrationListener(RegistrationListener listener) {
        registrationListeners.add(listener);
    }

    /** Turns push on for the user, then tells the callback whether the system lets the app post notifications. */
    public void enableUserNotifications(Consumer<Boolean> callback) {
        setUserNotificationsEnabled(true);
        callback.accept(NotificationManagerCompat.from(context).areNotificationsEnabled());
    }

    public PushNotificationStatus getPushNotificationStatus() {
        return new PushNotificationStatus(getUserNotificationsEnabled(), NotificationManagerCompat.from(context).areNotificationsEnabled());
    }

    public void addNotificationStatusListener(PushNotificationStatusListener listener) {
        statusListeners.add(listener);
    }

    public void removeNotificationStatusListener(PushNotificationStatusListener listener) {
        statusListeners.remove(listener);
    }

    /** The messaging service's token; none on this machine, which has no messaging service. */
    public String getPushToken() {
        return null;
    }

    /** The newer SDK's name for the notification factory. */
    public NotificationFactory getNotificationProvider() {
        return notificationFactory;
    }

    public void setNotificationProvider(NotificationFactory provider) {
        notificationFactory = provider;
    }

    public void setNotificationFactory(NotificationFactory factory) {
        notificationFactory = factory;
    }

    /**
     * Where the messaging service hands an arriving push to the SDK. It is posted only while the user
     * has opted in and the factory makes a notification of it; then the notification listener hears of it.
     * A tap on it goes through {@link NotificationProxyReceiver}.
     */
    public void deliverPush(PushMessage message) {
        if (!getUserNotificationsEnabled()) {
            return;
        }
        NotificationFactory factory = notificationFactory != null ? notificationFactory : new DefaultNotificationFactory(context);
        int notificationId = factory.getNextId(message);
        Notification notification = factory.createNotification(message, notificationId);
        if (notification == null) {
            return;
        }
        Intent proxy = new Intent(context, NotificationProxyReceiver.class)
                .putExtra(EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle())
                .putExtra(EXTRA_NOTIFICATION_ID, notificationId)
                .putExtra(EXTRA_NOTIFICATION_CONTENT_INTENT, notification.contentIntent);
        notification.contentIntent = PendingIntent.getBroadcast(context, notificationId, proxy,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManagerCompat.from(context).notify(notificationId, notification);
        NotificationListener listener = notificationListener;
        if (listener != null) {
            listener.onNotificationPosted(new NotificationInfo(message, notificationId));
        }
    }

    /** Tells the notification listener of a tap; true when the listener handled it. */
    boolean notificationOpened(NotificationInfo info) {
        NotificationListener listener = notificationListener;
        return listener != null && listener.onNotificationOpened(info);
    }

    private void updateChannel() {
        String channelId = getChannelId();
        if (channelId != null) {
            for (RegistrationListener listener : registrationListeners) {
                listener.onChannelUpdated(channelId);
            }
        }
    }
}
