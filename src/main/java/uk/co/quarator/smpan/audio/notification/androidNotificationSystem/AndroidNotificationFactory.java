/*
 * Turns NotificationInfo into a media-styled platform Notification. On API 26 and above it first
 * makes sure the channel exists. It then fills in title, subtitle, icon and public lock-screen
 * visibility and attaches a delete intent that broadcasts CANCEL. It adds at most one action
 * button, whose pending intent broadcasts the event's name. Both intents are broadcasts limited to
 * this package and carry EVENT_KEY, matching what AndroidBroadcast listens for.
 */
package uk.co.quarator.smpan.audio.notification.androidNotificationSystem;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.audio.notification.NotificationEvent;
import uk.co.quarator.smpan.audio.notification.NotificationInfo;

@SMPUnpublished
public class AndroidNotificationFactory implements NotificationSystemImpl.NotificationFactory {

    public Context context;

    public AndroidNotificationFactory(Context context) {
        this.context = context;
    }

    @Override
    public Notification createFrom(NotificationInfo notificationInfo) {
        createNotificationChannelIfRequired(notificationInfo);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, notificationInfo.getChannelId())
                .setContentTitle(notificationInfo.getTitle())
                .setContentText(notificationInfo.getSubtitle())
                .setSmallIcon(notificationInfo.getIconId())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        // MediaStyle is what lets the single action button appear in the collapsed notification.
        androidx.media.app.NotificationCompat.MediaStyle style = new androidx.media.app.NotificationCompat.MediaStyle();
        notificationBuilder.setStyle(style);

        addCancelIntent(notificationBuilder);
        // With no action, no button is added and the compact view lists no actions.
        if (notificationInfo.getAction() != null){
            // Index 0 refers to the one action added just below.
            style.setShowActionsInCompactView(0);
            // The event's name() serves as both the button label and the payload that
            // AndroidBroadcast hands back to the observer.
            notificationBuilder.addAction(notificationInfo.getAction().iconId,
                    notificationInfo.getAction().name(),
                    createBroadcastIntent(notificationInfo.getAction()));
        }

        return notificationBuilder.build();

    }

    @SuppressLint("NewApi")
    private void createNotificationChannelIfRequired(NotificationInfo notificationInfo) {
        // Notification channels exist only from API 26. Creating a channel with an id that already
        // exists does not add a second one, so this runs on every build.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                NotificationChannel notificationChannel =
                        new NotificationChannel(notificationInfo.getChannelId(), "SMP Playback", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    public final void addCancelIntent(NotificationCompat.Builder notificationBuilder){
        Intent intent = new Intent(AndroidBroadcast.BROADCAST_INTENT_DELETE);
        // Restricting the intent to this app's package keeps the broadcast inside the app.
        intent.setPackage(context.getPackageName());
        intent.putExtra(AndroidBroadcast.EVENT_KEY, NotificationEvent.CANCEL.name());

        // Request code 1 is shared with the action intent, but the two intents have different
        // action strings, so they stay separate pending intents. FLAG_UPDATE_CURRENT swaps the
        // extra when the intent is reused, for example PAUSE becoming PLAY on the action button.
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, 1, intent, getPendingIntentFlags());
        notificationBuilder.setDeleteIntent(deletePendingIntent);
    }

    public final PendingIntent createBroadcastIntent(NotificationEvent event) {
        Intent intent = new Intent(AndroidBroadcast.BROADCAST_INTENT_ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(AndroidBroadcast.EVENT_KEY, event.name());

        return PendingIntent.getBroadcast(context, 1, intent, getPendingIntentFlags());
    }

    public static int getPendingIntentFlags() {
        // From API 30 (R), the intents are also marked immutable. Older versions get only the
        // update-current flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            return PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }

}
