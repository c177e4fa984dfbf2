/*
 * Drives an audio media notification from player events and sends taps on it back to the player. A
 * PlayerStateObserver registered on SMP builds NotificationInfo from audio metadata. It shows that
 * info with a pause action while playing, swaps to a cancelable play action when paused, and hides
 * it on stop or end. Taps come back through the NotificationSystem as events, which the
 * interaction observer turns into stop, pause or play calls on SMP. Metadata must arrive before
 * playing for anything to appear, because playing with no built info only hides.
 */
package uk.co.quarator.smpan.audio.notification;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.model.MediaMetadata;

@SMPUnpublished
@SMPKeep
public class AudioNotificationController {
    private SMP smp;
    private NotificationSystem serviceController;
    private MediaMetadata currentMetaData;
    private NotificationBuilder defaultNotificationBuilder;
    private NotificationInfo notificationInfo;
    private PlayerStateObserver observer;

    /**
     * Events other than CANCEL, PAUSE and PLAY are ignored.
     */
    private NotificationObserver interactionObserver = new NotificationObserver() {
        @Override
        public void onNewEvent(NotificationEvent event) {
            if (event == NotificationEvent.CANCEL) {
                smp.stop();
            } else if (event == NotificationEvent.PAUSE) {
                smp.pause();
            } else if (event == NotificationEvent.PLAY) {
                smp.play();
            }
        }
    };

    public AudioNotificationController(final SMP smp, NotificationSystem serviceController, @DrawableRes int baseNotificationIcon, @NonNull String appName, @NonNull String defaultTitle) {
        this.smp = smp;
        this.serviceController = serviceController;
        // Holds the icon, the app name as title and defaultTitle as subtitle, from which every
        // later notification is built.
        defaultNotificationBuilder = new NotificationBuilder().withIconId(baseNotificationIcon).withTitle(appName).withSubtitle(defaultTitle);
        setupObserver();
        setupUserInteractionObservable();

    }

    private void setupObserver() {
        observer = new PlayerStateObserver();

        smp.addMetadataListener(observer);
        smp.addPlayingListener(observer);
        smp.addPausedListener(observer);
        smp.addStoppingListener(observer);
        smp.addEndedListener(observer);
    }

    private void setupUserInteractionObservable() {
        serviceController.observe(interactionObserver);
    }

    public class PlayerStateObserver implements SMPObservable.MetadataListener, SMPObservable.PlayerState.Playing,
            SMPObservable.PlayerState.Paused, SMPObservable.PlayerState.Stopped, SMPObservable.PlayerState.Ended {

        /**
         * Records whether show has been called since the last hide, so hide reaches the service
         * only once per visible notification.
         */
        public boolean visible = false;

        @Override
        public void leavingPlaying() {

        }

        @Override
        public void mediaUpdated(MediaMetadata metadata) {
            // Non-audio media clears notificationInfo, so a later playing() hides rather than
            // shows, while currentMetaData keeps the last audio metadata.
            if (metadata.getMediaAvType() == MediaMetadata.MediaAvType.AUDIO) {
                currentMetaData = metadata;
                // While playing, the notification offers PAUSE and cannot be dismissed by the
                // user.
                notificationInfo = defaultNotificationBuilder.fromMetadata(metadata).withAction(NotificationEvent.PAUSE).withCancelable(false).build();
            } else {
                notificationInfo = null;
            }
        }

        @Override
        public void playing() {
            // A null info means the current media is not audio, or no metadata has arrived yet.
            if (notificationInfo != null) {
                if (!visible) {
                    visible = true;
                }
                serviceController.show(notificationInfo);
            } else {
                hideNotification();
            }
        }

        @Override
        public void paused() {
            if (notificationInfo != null) {
                // Built from the stored audio metadata with a PLAY action and made cancelable, so
                // swiping it away fires the CANCEL delete broadcast, which stops the player.
                NotificationInfo pauseNotificationInfo = defaultNotificationBuilder.fromMetadata(currentMetaData).withAction(NotificationEvent.PLAY).withCancelable(true).build();
                serviceController.show(pauseNotificationInfo);
            }
        }

        @Override
        public void stopped() {
            hideNotification();
        }

        @Override
        public void ended() {
            hideNotification();
        }

        /**
         * Guards against calling hide on the service when nothing has been shown.
         */
        private void hideNotification() {
            if (visible) {
                serviceController.hide();
                visible = false;
            }
        }
    }
}
