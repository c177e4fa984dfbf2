package uk.co.quarator.search.models

/**
 * The tapped result handed to the host app: its link and its identifier.
 */
data class ResultClickData(
    val url: String,
    val identifier: String
)
