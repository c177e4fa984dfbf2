/*
 * Builds an Android notification channel from a channel configuration, with importance and sound
 * chosen by the configuration's priority. create is the entry point and maps each priority to a
 * helper; all helpers except the audio one go through buildChannel, which adds the configured
 * sound.
 */
package uk.co.quarator.news.push.channel;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import uk.co.quarator.news.push.PushService;

final class NotificationChannelFactory {

    /**
     * Low importance with no badge and, unlike the other priorities, no sound even when the
     * configuration has one.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private static NotificationChannel audioChannel(PushService.ChannelConfiguration channel) {
        NotificationChannel notificationChannel = newChannel(channel, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setShowBadge(false);
        return notificationChannel;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static NotificationChannel disabledChannel(PushService.ChannelConfiguration channel) {
        return buildChannel(channel, NotificationManager.IMPORTANCE_NONE);
    }

    /**
     * Maps priority to channel style: AUDIO and QUIET give low importance, NOISY high, DISABLED
     * none. It uses API 26 classes without its own version check, so callers must run on Oreo or
     * later; a null priority makes the switch throw a NullPointerException.
     */
    static NotificationChannel create(PushService.ChannelConfiguration channel) {
        switch (channel.getPriority()) {
            case AUDIO:
                return audioChannel(channel);
            case DISABLED:
                return disabledChannel(channel);
            case QUIET:
                return quietChannel(channel);
            case NOISY:
                return noisyChannel(channel);
            default:
                throw new RuntimeException("Unrecognised channel type");
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static NotificationChannel noisyChannel(PushService.ChannelConfiguration channel) {
        return buildChannel(channel, NotificationManager.IMPORTANCE_HIGH);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static NotificationChannel quietChannel(PushService.ChannelConfiguration channel) {
        return buildChannel(channel, NotificationManager.IMPORTANCE_LOW);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static NotificationChannel buildChannel(PushService.ChannelConfiguration channel, int importance) {
        NotificationChannel notificationChannel = newChannel(channel, importance);

        // Without a configured sound the channel keeps Android's default notification sound.
        Uri soundUri = channel.getSound();
        if (soundUri != null) {
            notificationChannel.setSound(soundUri, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .build());
        }

        return notificationChannel;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static NotificationChannel newChannel(PushService.ChannelConfiguration channel, int importance) {
        return new NotificationChannel(channel.getId(), channel.getName(), importance);
    }
}
