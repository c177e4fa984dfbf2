/*
 * Stands in wherever the push service needs an Analytics implementation; both callbacks ignore the
 * notification they are given.
 */
package bbc.mobile.news.v3.push.analytics

import javax.inject.Inject
import uk.co.quarator.news.push.PushProvider
import uk.co.quarator.news.push.analytics.Analytics

// Push analytics that records nothing.
class NoOpPushAdapter @Inject constructor() : Analytics {
    override fun notificationReceived(notification: PushProvider.ProviderNotification) {
    }

    override fun notificationOpened(notification: PushProvider.ProviderNotification) {
    }
}
