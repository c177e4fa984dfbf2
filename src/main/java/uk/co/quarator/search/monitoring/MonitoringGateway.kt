package uk.co.quarator.search.monitoring

/**
 * The host app's receiver of search monitoring events.
 */
interface MonitoringGateway {
    fun onMonitoringEvent(monitoringEvent: MonitoringEvent)
}
