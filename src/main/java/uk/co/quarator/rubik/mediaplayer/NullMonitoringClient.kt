/*
 * MonitoringClient whose every counter, gauge, parameter, error and timer call returns immediately
 * with no side effect, so callers can hold a non-null client that reports nothing.
 */
package uk.co.quarator.rubik.mediaplayer

import uk.co.quarator.smpan.monitoring.MonitoringClient
import uk.co.quarator.smpan.playercontroller.media.TimeStamp

/**
 * As an object, one stateless instance is shared by all users.
 */
object NullMonitoringClient : MonitoringClient {
    override fun counter(metricName: String, metricValue: Int, source: String) {}
    override fun gaugeReset(metricName: String) {}
    override fun gauge(metricName: String, value: String) {}
    override fun setParameter(parameterName: String, parameterValue: String) {}
    override fun error(metricName: String, errorCode: Int, reason: String) {}
    override fun timer(metricName: String, metricValue: TimeStamp) {}
}
