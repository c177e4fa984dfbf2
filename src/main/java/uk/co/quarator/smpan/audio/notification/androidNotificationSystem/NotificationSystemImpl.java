/*
 * Ties three pluggable parts together. show registers the broadcast listener, builds a
 * Notification with the factory and hands it to the framework's service with the cancelable flag.
 * hide stops the service first and then unregisters broadcasts. Incoming broadcast names are
 * mapped back to NotificationEvent values and passed to the single observer set by observe.
 */
package uk.co.quarator.smpan.audio.notification.androidNotificationSystem;

import android.app.Notification;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.audio.notification.NotificationEvent;
import uk.co.quarator.smpan.audio.notification.NotificationInfo;
import uk.co.quarator.smpan.audio.notification.NotificationObserver;
import uk.co.quarator.smpan.audio.notification.NotificationSystem;

@SuppressWarnings({"WeakerAccess", "unused"})
@SMPUnpublished
public class NotificationSystemImpl implements NotificationSystem{

    public NotificationFramework framework;
    public NotificationFactory factory;
    public BroadcastInterface broadcast;

    public NotificationObserver observer;

    public NotificationSystemImpl(NotificationFramework framework, NotificationFactory factory, BroadcastInterface broadcast) {
        this.framework = framework;
        this.factory = factory;
        this.broadcast = broadcast;
    }

    @Override
    public void show(NotificationInfo info) {
        // Runs on every show, including each pause and play swap, not only the first time.
        broadcast.register(broadcastObserver);
        Notification notification = factory.createFrom(info);
        framework.startNotificationService(notification, info.isCancelable());
    }

    @Override
    public void hide() {
        framework.stopNotificationService();
        broadcast.unregister();
    }

    @Override
    public void observe(NotificationObserver o) {
        observer = o;
    }

    // Any name other than CANCEL, PAUSE or PLAY is dropped, as is any event that arrives before
    // observe has set an observer.
    public BroadcastInterface.BroadcastObserver broadcastObserver = actionName -> {
        if (actionName.equals(NotificationEvent.CANCEL.name()) && observer != null) {
            observer.onNewEvent(NotificationEvent.CANCEL);
        } else if (actionName.equals(NotificationEvent.PAUSE.name()) && observer != null) {
            observer.onNewEvent(NotificationEvent.PAUSE);
        } else if (actionName.equals(NotificationEvent.PLAY.name()) && observer != null) {
            observer.onNewEvent(NotificationEvent.PLAY);
        }
    };

    public interface BroadcastInterface {

        void register(BroadcastObserver o);

        void unregister();

        interface BroadcastObserver {
            void action(String actionName);
        }

    }

    public interface NotificationFactory {
        Notification createFrom(NotificationInfo notificationInfo);
    }

    // Starts and stops whatever service hosts the notification. The cancelable flag is passed
    // through unchanged from NotificationInfo.
    public interface NotificationFramework {
        void startNotificationService(Notification notification, boolean isCancelable);

        void stopNotificationService();
    }

}
