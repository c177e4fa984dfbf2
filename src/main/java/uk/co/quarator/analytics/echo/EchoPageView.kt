package uk.co.quarator.analytics.echo

/**
 * A page view read from a Content event's ATI payload; see toEchoPageView and toLabels.
 */
data class EchoPageView(
    val counterName: String,
    val section: String?,
    val contentId: String?,
    val contentType: String?,
    val pageTitle: String?,
    val producer: String?,
    val personalisation: String?,
    val nationsProducer: String?,
)
