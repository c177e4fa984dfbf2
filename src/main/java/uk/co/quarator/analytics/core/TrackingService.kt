package uk.co.quarator.analytics.core

/**
 * A destination for analytics events (echo, the logger ...).
 */
interface TrackingService {

    fun setEnabled(enabled: Boolean)

    fun track(event: Event)
}
