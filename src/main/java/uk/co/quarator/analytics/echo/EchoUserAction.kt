package uk.co.quarator.analytics.echo

/**
 * A user action read from a payload; eventLabels hold the params less the action type and name.
 */
data class EchoUserAction(
    val actionType: String,
    val actionName: String,
    val eventLabels: Map<String, String>,
)
