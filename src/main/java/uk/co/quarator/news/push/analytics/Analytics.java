/*
 * Callback for push notification events: one call when opened, one when received.
 */
package uk.co.quarator.news.push.analytics;

import uk.co.quarator.news.push.PushProvider;

public interface Analytics {
    void notificationOpened(PushProvider.ProviderNotification notification);

    void notificationReceived(PushProvider.ProviderNotification notification);
}
