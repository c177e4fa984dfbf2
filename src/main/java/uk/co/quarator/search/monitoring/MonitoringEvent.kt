/*
 * Defines a sealed hierarchy of monitoring events, so a `when` over them can be exhaustive. Every
 * event carries the url, JSON parsing errors add a reason, and HTTP network errors add the method.
 */
package uk.co.quarator.search.monitoring

sealed class MonitoringEvent {

    abstract val url: String

    data class JsonParsingError(
        override val url: String,
        val errorReason: String
    ) : MonitoringEvent()

    sealed class NetworkErrorHttp : MonitoringEvent() {
        abstract val httpMethod: HttpMethod

        data class Timeout(
            override val url: String,
            override val httpMethod: HttpMethod
        ) : NetworkErrorHttp()

        /**
         * networkErrorCode holds the HTTP status; MonitoringReporter passes -1 when a server
         * failure had none.
         */
        data class InvalidStatusCode(
            override val url: String,
            override val httpMethod: HttpMethod,
            val networkErrorCode: Int
        ) : NetworkErrorHttp()

        data class EmptyResponse(
            override val url: String,
            override val httpMethod: HttpMethod
        ) : NetworkErrorHttp()
    }
}
