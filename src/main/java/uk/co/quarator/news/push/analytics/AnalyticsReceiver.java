/*
 * Forwards push opened and received events to the Analytics instance that the Application
 * supplies, logging each one first.
 */
package uk.co.quarator.news.push.analytics;

import android.content.Context;

import timber.log.Timber;

import uk.co.quarator.news.push.BaseEventReceiver;
import uk.co.quarator.news.push.PushProvider;
import uk.co.quarator.news.push.PushService;

public class AnalyticsReceiver extends BaseEventReceiver {
    @Override
    protected void onPushOpened(Context context, PushProvider.ProviderNotification notification) {
        Timber.d("Notifying push notification opened");
        analyticsFor(context).notificationOpened(notification);
    }

    @Override
    protected void onPushReceived(Context context, PushProvider.ProviderNotification notification) {
        Timber.d("Notifying push notification received");
        analyticsFor(context).notificationReceived(notification);
    }

    /**
     * Looks up Analytics on every event through the Application object, which must implement
     * PushService.Dependencies; any other Application class makes each event throw a
     * RuntimeException instead of being recorded.
     */
    private Analytics analyticsFor(Context context) {
        Context applicationContext = context.getApplicationContext();

        if (!(applicationContext instanceof PushService.Dependencies)) {
            throw new RuntimeException("Application class does not implement PushService.Dependencies");
        }

        return ((PushService.Dependencies) applicationContext).getAnalytics();
    }
}
