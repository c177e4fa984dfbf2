/*
 * Turns network and parsing problems into MonitoringEvent objects and hands each one to the
 * gateway returned by MonitoringGatewayWrapper. The gateway is fetched again on every call, so
 * each report goes to whatever the wrapper returns at that moment. onHttpError maps a Failure onto
 * the timeout or status-code report, with GET as the method in both cases.
 */
package uk.co.quarator.search.monitoring

import uk.co.quarator.search.remote.Failure
import uk.co.quarator.search.services.MonitoringGatewayWrapper

class MonitoringReporter(
    private val gatewayWrapper: MonitoringGatewayWrapper
) {
    /**
     * Looked up on each report rather than stored, so this class never keeps its own reference to
     * a gateway.
     */
    private fun getGateway() = gatewayWrapper.get()

    fun reportInvalidStatusCode(
        url: String,
        httpMethod: HttpMethod,
        networkErrorCode: Int
    ) {
        getGateway().onMonitoringEvent(
            MonitoringEvent.NetworkErrorHttp.InvalidStatusCode(
                url,
                httpMethod,
                networkErrorCode
            )
        )
    }

    fun reportTimeout(
        url: String,
        httpMethod: HttpMethod
    ) {
        getGateway().onMonitoringEvent(
            MonitoringEvent.NetworkErrorHttp.Timeout(
                url,
                httpMethod
            )
        )
    }

    fun onEmptyResponse(
        url: String,
        httpMethod: HttpMethod
    ) {
        getGateway().onMonitoringEvent(
            MonitoringEvent.NetworkErrorHttp.EmptyResponse(
                url,
                httpMethod
            )
        )
    }

    // A missing network is reported as a timeout; a server failure without a status code uses -1.
    fun onHttpError(throwable: Throwable, url: String) {
        // The throwable must be a Failure; any other type fails this cast with ClassCastException
        // before any event is sent.
        when (val failure = throwable as Failure) {
            is Failure.NoNetworkFailure -> reportTimeout(url, HttpMethod.GET)
            is Failure.ServerFailure -> reportInvalidStatusCode(
                url,
                HttpMethod.GET,
                failure.statusCode ?: -1
            )
        }
    }

    fun onJsonParsingError(
        url: String,
        errorReason: String
    ) {
        getGateway().onMonitoringEvent(
            MonitoringEvent.JsonParsingError(
                url,
                errorReason
            )
        )
    }
}
