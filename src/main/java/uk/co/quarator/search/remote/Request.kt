package uk.co.quarator.search.remote

/**
 * An immutable HTTP Request.
 *
 * @property url The url initialized with URL path.
 * @property headers A map representing the headers.
 * */
data class Request(
    val url: String,
    val headers: Map<String, String> = emptyMap(),
)
