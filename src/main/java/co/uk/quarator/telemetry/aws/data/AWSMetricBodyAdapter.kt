/*
 * Converts an event in two steps. describe picks a metric name and raw details according to the
 * event's subtype. convertEvent then adds the device info and app context and turns the details
 * into string dimensions. The four HTTP error kinds share httpDetails and each adds its own code.
 */
package co.uk.quarator.telemetry.aws.data

import uk.co.quarator.nswapps.telemetry.model.MonitoringEvent

/**
 * Turns a monitoring event into the metric body the telemetry endpoint takes: the metric is named
 * after the kind of event, and the event's details become dimensions (absent values are left out).
 */
object AWSMetricBodyAdapter {

    /**
     * The device info is passed through as given. context is the name of the event's app context,
     * or null when there is none.
     */
    fun convertEvent(event: MonitoringEvent, deviceInfo: SerializableAWSDeviceInfo): SerializableAWSMetricBody {
        val (name, details) = describe(event)
        // Null values are dropped before toString, so an absent referrer leaves no "referrer" key
        // instead of the text "null". Every other value goes through toString, so the number 1500
        // becomes "1500".
        return SerializableAWSEventMetricBody(
            metric = SerializableAWSMetric(name),
            device = deviceInfo,
            context = event.appContext?.name,
            dimensions = details.filterValues { it != null }.mapValues { it.value.toString() },
        )
    }

    /**
     * The when is an expression without an else, so it must cover every subtype; a new subtype
     * stops compilation until it is added here. Names do not always match subtypes:
     * MissingCounternameLabelError becomes "MissingCounternameLabel", and HttpError.TimeOut
     * becomes "HttpTimeOut". Unsupported blocks are joined with commas.
     */
    private fun describe(event: MonitoringEvent): Pair<String, Map<String, Any?>> = when (event) {
        is MonitoringEvent.DeepLinkOpened ->
            "DeepLinkOpened" to mapOf("requestUrl" to event.requestUrl, "referrer" to event.referrer)
        is MonitoringEvent.MissingCounternameLabelError ->
            "MissingCounternameLabel" to mapOf("requestUrl" to event.requestUrl, "previousUrl" to event.previousUrl)
        is MonitoringEvent.MissingWebViewError -> "MissingWebView" to emptyMap()
        is MonitoringEvent.InvalidVPID ->
            "InvalidVPID" to mapOf("vpid" to event.vpid, "requestUrl" to event.requestUrl, "previousUrl" to event.previousUrl)
        is MonitoringEvent.WebFallback -> "WebFallback" to mapOf(
            "requestUrl" to event.requestUrl,
            "previousUrl" to event.previousUrl,
            "fallbackReason" to event.fallbackReason,
            "unsupportedBlocks" to event.unsupportedBlocks?.joinToString(","),
        )
        is MonitoringEvent.WebViewRenderingTerminated -> "WebViewRenderingTerminated" to mapOf(
            "requestUrl" to event.requestUrl, "previousUrl" to event.previousUrl, "webViewVersion" to event.webViewVersion,
        )
        is MonitoringEvent.WebViewRenderingCrash -> "WebViewRenderingCrash" to mapOf(
            "requestUrl" to event.requestUrl, "previousUrl" to event.previousUrl, "webViewVersion" to event.webViewVersion,
        )
        is MonitoringEvent.FeatureFlagStatus -> "FeatureFlagStatus" to mapOf("name" to event.name, "value" to event.value)
        is MonitoringEvent.SearchColdStateError -> "SearchColdStateError" to mapOf("errorReason" to event.errorReason)
        is MonitoringEvent.JsonError -> "JsonError" to mapOf(
            "requestUrl" to event.requestUrl, "previousUrl" to event.previousUrl, "errorReason" to event.errorReason,
        )
        is MonitoringEvent.MediaServiceForegroundErrorEvent -> "MediaServiceForegroundError" to mapOf(
            "pageUrl" to event.pageUrl,
            "playbackPosition" to event.playbackPosition,
            "playbackDuration" to event.playbackDuration,
            "playbackState" to event.playbackState,
            "serviceStartReason" to event.serviceStartReason,
            "exceptionClassName" to event.exceptionClassName,
            "exceptionMessage" to event.exceptionMessage,
        )
        is MonitoringEvent.HttpError.TimeOut -> "HttpTimeOut" to httpDetails(event)
        is MonitoringEvent.HttpError.EmptyResponse -> "HttpEmptyResponse" to httpDetails(event)
        is MonitoringEvent.HttpError.InvalidStatusCode ->
            "HttpInvalidStatusCode" to httpDetails(event) + ("statusCode" to event.httpErrorCode)
        is MonitoringEvent.HttpError.Unknown ->
            "HttpUnknownError" to httpDetails(event) + ("clientErrorCode" to event.clientErrorCode)
    }

    /**
     * These details are common to every HTTP error, and the request method enters by its name.
     * Adding a pair with plus extends the map, so an InvalidStatusCode with code 503 has four
     * details, including statusCode "503".
     */
    private fun httpDetails(event: MonitoringEvent.HttpError): Map<String, Any?> = mapOf(
        "requestUrl" to event.requestUrl,
        "requestMethod" to event.requestMethod.name,
        "previousUrl" to event.previousUrl,
    )
}
