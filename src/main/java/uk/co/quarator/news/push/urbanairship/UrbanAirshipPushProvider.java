/*
 * Implements PushProvider on the Airship SDK. initialize must come first, since it stores the
 * context that configure, subscribe and disable use. configure starts the SDK and, once it is
 * ready, installs the notification listener, the registration listener and a custom notification
 * factory. subscribe and disable each chain two ChannelOperation steps, opt-in then tags, so the
 * tag change starts only after the opt-in step completes; both finish by emitting whether user
 * notifications are enabled.
 */
package uk.co.quarator.news.push.urbanairship;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.TagEditor;
import com.urbanairship.push.notifications.DefaultNotificationFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

import uk.co.quarator.news.push.PushProvider;
import uk.co.quarator.news.push.PushService;

public class UrbanAirshipPushProvider implements PushProvider {
    /**
     * Set only by initialize; configure, subscribe and disable dereference it.
     */
    private Context context;

    @Override
    public void initialize(Context context) {
        this.context = context;
    }

    /**
     * Opts the user out and then clears all tags; each step waits for a channel update only if it
     * changed something, so on a device already opted out with no tags the result is emitted
     * straight away.
     */
    @Override
    public Observable<Boolean> disable() {
        return ChannelOperation.observeChannelChanges(context, manager -> setOptIn(manager, false))
                .flatMap(o -> ChannelOperation.observeChannelChanges(
                        context,
                        manager -> setTags(manager, new ArrayList<>())))
                .flatMap(o -> Observable.just(UAirship.shared().getPushManager().getUserNotificationsEnabled()));
    }

    @Override
    public void configure(
            PushService.UIConfigurator uiConfigurator,
            PushService.Configurator featureConfigurator,
            PushService.LegacyConfigurator legacyConfigurator,
            PushService.TestConfigurator testConfigurator,
            CredentialsProvider credentialsProvider,
            boolean optIn) {

        // The credentials provider must return AirshipCredentials here; any other type fails the
        // cast.
        AirshipCredentials credentials = (AirshipCredentials) credentialsProvider.getCredentials(testConfigurator);

        // Test mode selects the development key and secret instead of production, and optIn
        // decides whether Airship analytics is collected.
        AirshipConfigOptions airshipConfigOptions = new AirshipConfigOptions.Builder()
                .setProductionAppKey(credentials.getProductionAppKey())
                .setProductionAppSecret(credentials.getProductionAppSecret())
                .setDevelopmentAppKey(credentials.getDevelopmentAppKey())
                .setDevelopmentAppSecret(credentials.getDevelopmentAppSecret())
                .setFcmSenderId(credentials.getFcmSender())
                .setInProduction(!testConfigurator.isTestModeEnabled())
                .setAnalyticsEnabled(optIn)
                .build();

        // Listeners and the factory are set in the takeOff callback, so they are installed only
        // once the SDK is ready.
        UAirship.takeOff((Application) context.getApplicationContext(), airshipConfigOptions, airship -> {
            PushManager pushManager = airship.getPushManager();
            pushManager.setNotificationListener(new AirshipNotificationListener(context));
            pushManager.addRegistrationListener(new AirshipRegistrationListener(context));
            pushManager.setNotificationFactory(new CustomNotificationFactory(
                    context,
                    uiConfigurator,
                    legacyConfigurator));

            Timber.d("Urban airship ready.  Channel ID is: %s", airship.getPushManager().getChannelId());
        });
    }

    @Override
    public boolean isEnabled() {
        return UAirship.shared().getPushManager().getUserNotificationsEnabled();
    }

    @Override
    public Observable<Boolean> subscribe(List<String> tags) {
        // Same two-step chain as disable, but it opts in and replaces the tags with the given
        // list.
        return ChannelOperation.observeChannelChanges(context, manager -> setOptIn(manager, true))
                .flatMap(o -> ChannelOperation.observeChannelChanges(
                        context,
                        manager -> setTags(manager, tags)))
                .flatMap(o -> Observable.just(UAirship.shared().getPushManager().getUserNotificationsEnabled()));
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // This toggles Airship analytics collection, not whether notifications are shown.
        UAirship.shared().getAnalytics().setEnabled(isEnabled);
    }

    @Override
    public boolean isRegistered() {
        // Kindle Fire devices are reported as never registered.
        return !DeviceUtils.isKindleFire(Build.MANUFACTURER, Build.MODEL);
    }

    private boolean setOptIn(PushManager pushManager, boolean optIn) {
        // E.g. notifications currently enabled and optIn false gives true, and only then is the
        // setting written.
        boolean optInChanged = !(pushManager.getUserNotificationsEnabled() == optIn);

        if (optInChanged) {
            pushManager.setUserNotificationsEnabled(optIn);
        }

        return optInChanged;
    }

    /**
     * Tags are compared as sets, so order and duplicates do not count: ["a", "b", "a"] against
     * stored {a, b} returns false and nothing is written, so ChannelOperation completes without
     * waiting.
     */
    private boolean setTags(PushManager pushManager, @NonNull List<String> tagsList) {
        Set<String> oldTags = pushManager.getTags();
        Set<String> tags = new HashSet<>(tagsList);

        boolean tagsChanged = !oldTags.equals(tags);

        if (tagsChanged) {
            TagEditor tagEditor = pushManager.editTags();

            // An empty list clears all tags through the editor; otherwise the new set is handed to
            // the push manager.
            if (tagsList.isEmpty()) {
                tagEditor.clear();
            } else {
                pushManager.setTags(new HashSet<>(tags));
            }

            tagEditor.apply();
        }

        return tagsChanged;
    }

    /**
     * Builds notifications with the configured icon and colour, a content intent from the UI
     * configurator, and a sound chosen by a version-specific delegate picked once at construction.
     */
    private static class CustomNotificationFactory extends DefaultNotificationFactory {
        private final PushService.UIConfigurator uiConfigurator;
        private final PushService.LegacyConfigurator legacyConfigurator;
        private final SoundDelegate soundDelegate;

        CustomNotificationFactory(
                @NonNull Context context,
                PushService.UIConfigurator uiConfigurator,
                PushService.LegacyConfigurator legacyConfigurator) {
            super(context);
            this.uiConfigurator = uiConfigurator;
            this.legacyConfigurator = legacyConfigurator;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                soundDelegate = new SoundDelegateNougatAndBelow();
            } else {
                soundDelegate = new SoundDelegateOreoAndAbove();
            }

            setSmallIconId(this.uiConfigurator.getIconRes());
            setColor(this.uiConfigurator.getColor());
        }

        @Override
        public NotificationCompat.Builder extendBuilder(
                @NonNull NotificationCompat.Builder builder,
                @NonNull PushMessage message,
                int notificationId
        ) {
            // If the message cannot be converted, the content intent is left as the builder had
            // it, but sound is still applied.
            try {
                AirshipNotification notificationResponse = AirshipNotification.fromPushMessage(message, notificationId);
                builder.setContentIntent(uiConfigurator.createPendingIntent(notificationResponse));
            } catch (MessageParseException e) {
                Timber.e("Failed to deserialise message. Error was: %s", e.getMessage());
            }

            soundDelegate.applySound(builder, uiConfigurator,
                    PushBundleUtils.hasSound(message), legacyConfigurator.isSoundEnabled());

            return builder;
        }

        /**
         * With these bits cleared, a notification gets sound only through the sound delegate or
         * its channel, and no default vibration.
         */
        @Override
        public int getNotificationDefaults() {
            // Remove DEFAULT_VIBRATE and DEFAULT_SOUND from the defaults set by the super class.
            return super.getNotificationDefaults() & ~Notification.DEFAULT_VIBRATE & ~Notification.DEFAULT_SOUND;
        }
    }

    /**
     * Applies sound to a notification builder according to whether the message carries a sound key
     * and the legacy sound setting.
     */
    private interface SoundDelegate {
        void applySound(
                @NonNull NotificationCompat.Builder builder,
                PushService.UIConfigurator uiConfigurator,
                boolean hasSound,
                boolean isSoundEnabled);
    }

    private static class SoundDelegateNougatAndBelow implements SoundDelegate {
        @Override
        public void applySound(
                @NonNull NotificationCompat.Builder builder,
                PushService.UIConfigurator uiConfigurator,
                boolean hasSound,
                boolean isSoundEnabled) {
            // Below Oreo the sound is set per notification, so it plays only when the message has
            // a sound key and the legacy setting allows it.
            if (hasSound && isSoundEnabled) {
                builder.setSound(uiConfigurator.getSoundUri());
            }
        }
    }

    private static class SoundDelegateOreoAndAbove implements SoundDelegate {
        @Override
        public void applySound(
                @NonNull NotificationCompat.Builder builder,
                PushService.UIConfigurator uiConfigurator,
                boolean hasSound,
                boolean isSoundEnabled) {
            // From Oreo on, sound belongs to the channel, so this only picks a channel id from the
            // UI configurator by whether the message has a sound key; the legacy setting is not
            // consulted.
            if (hasSound) {
                builder.setChannelId(uiConfigurator.getTitle());
            } else {
                builder.setChannelId(uiConfigurator.getChannelId());
            }
        }
    }
}
