/*
 * Defines a closed set of immutable monitoring event records, each data class holding the URLs and
 * details for one kind of failure or occurrence. Every event exposes a nullable appContext through
 * the sealed base, so consumers can read it without knowing the subtype. Because the hierarchy is
 * sealed, a when over MonitoringEvent or the nested HttpError group can be exhaustive, and a new
 * subclass must be handled wherever such a when is used.
 */
package uk.co.quarator.nswapps.telemetry.model

import java.net.URL

sealed class MonitoringEvent {
    abstract val appContext: MonitoringContext?

    data class DeepLinkOpened(val requestUrl: URL, val referrer: String?, override val appContext: MonitoringContext?) : MonitoringEvent()

    /**
     * previousUrl defaults to null but appContext after it has no default, so skipping previousUrl
     * requires passing appContext by name.
     */
    data class MissingCounternameLabelError(
            val requestUrl: URL,
            val previousUrl: URL? = null,
            override val appContext: MonitoringContext?
    ) : MonitoringEvent()

    data class MissingWebViewError(override val appContext: MonitoringContext?) : MonitoringEvent()

    /**
     * Unlike most URL-carrying events, requestUrl here is nullable, as is vpid.
     */
    data class InvalidVPID(
            val vpid: String?,
            val previousUrl: URL? = null,
            override val appContext: MonitoringContext?,
            val requestUrl: URL?
    ) : MonitoringEvent()

    /**
     * unsupportedBlocks may be null or an empty list, and data-class equality treats those as
     * different values.
     */
    data class WebFallback(
            val requestUrl: URL,
            val previousUrl: URL? = null,
            val fallbackReason: String?,
            val unsupportedBlocks: List<String>?,
            override val appContext: MonitoringContext?
    ) : MonitoringEvent()

    /**
     * Its fields match WebViewRenderingCrash exactly, so the two can be told apart only by their
     * type.
     */
    data class WebViewRenderingTerminated(
            val requestUrl: URL,
            val previousUrl: URL? = null,
            val webViewVersion: String?,
            override val appContext: MonitoringContext?
    ) : MonitoringEvent()

    data class WebViewRenderingCrash(
            val requestUrl: URL,
            val previousUrl: URL? = null,
            val webViewVersion: String?,
            override val appContext: MonitoringContext?
    ) : MonitoringEvent()

    data class FeatureFlagStatus(
            override val appContext: MonitoringContext?,
            val name: String,
            val value: String
    ) : MonitoringEvent()

    data class SearchColdStateError(
            override val appContext: MonitoringContext?,
            val errorReason : String
    ) : MonitoringEvent()

    /**
     * previousUrl comes last with a default, so positional calls can simply omit it.
     */
    data class JsonError(
            val requestUrl: URL,
            override val appContext: MonitoringContext?,
            val errorReason: String?,
            val previousUrl: URL? = null
    ) : MonitoringEvent()

    /**
     * serviceStartReason is the only non-null field, so this event can be built with little
     * playback information.
     */
    data class MediaServiceForegroundErrorEvent(
            val pageUrl: URL?,
            val playbackPosition: Long?,
            val playbackDuration: Long?,
            val playbackState: String?,
            val serviceStartReason: String,
            val exceptionClassName : String?,
            val exceptionMessage: String?,
            override val appContext: MonitoringContext?
    ): MonitoringEvent()

    /**
     * Its subclasses can be matched individually or together as HttpError, and each has a non-null
     * requestUrl and a requestMethod.
     */
    sealed class HttpError : MonitoringEvent() {
        abstract val requestUrl: URL
        abstract val requestMethod: HttpMethod
        abstract val previousUrl: URL?

        data class TimeOut(
                override val requestUrl: URL,
                override val requestMethod: HttpMethod,
                override val previousUrl: URL? = null,
                override val appContext: MonitoringContext?
        ) : HttpError()

        data class EmptyResponse(
                override val requestUrl: URL,
                override val requestMethod: HttpMethod,
                override val previousUrl: URL? = null,
                override val appContext: MonitoringContext?
        ) : HttpError()

        // httpErrorCode is nullable, so this event can be raised without a numeric code.
        data class InvalidStatusCode(
                override val requestUrl: URL,
                override val requestMethod: HttpMethod,
                val httpErrorCode: Int?,
                override val previousUrl: URL? = null,
                override val appContext: MonitoringContext?
        ) : HttpError()

        data class Unknown(
                override val requestUrl: URL,
                override val requestMethod: HttpMethod,
                val clientErrorCode: Int?,
                override val previousUrl: URL? = null,
                override val appContext: MonitoringContext?
        ) : HttpError()
    }
}
