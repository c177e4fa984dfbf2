package uk.co.quarator.news.push.channel;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

import uk.co.quarator.news.push.PushService;

/**
 * Stateless helper that brings the system notification channels in line with the configured list.
 */
public final class NotificationChannelConfigurator {
    /**
     * Creates or deletes notification channels based on the given channel configurations.
     *
     * Only runs on Oreo and above, where notification channels exist.
     *
     * @param context the context used to get the notification service.
     */
    public static void createChannels(Context context, List<PushService.ChannelConfiguration> channels) {
        // Notification channels only exist from API 26, so on older devices this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            applyChannels(context, channels);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static void applyChannels(Context context, List<PushService.ChannelConfiguration> channels) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);

        // Without a notification manager nothing can be changed, so the whole list is skipped.
        if (notificationManager == null) {
            return;
        }

        for (PushService.ChannelConfiguration channel : channels) {

            // Default channels are created on every run, and creating an existing id does not
            // reset the importance the user chose. Non-default channels are only ever removed.
            if (channel.isDefault()) {
                notificationManager.createNotificationChannel(NotificationChannelFactory.create(channel));
            } else if (notificationManager.getNotificationChannel(channel.getId()) != null) {
                // In order for the channel to be removed, it must exist first.
                notificationManager.deleteNotificationChannel(channel.getId());
            }
        }
    }
}
