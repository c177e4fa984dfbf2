package uk.co.quarator.search.remote

/**
 * An immutable HTTP Response. [data] is read only.
 *
 * @property data The network response.
 * @property statusCode The http status code.
 * @property headers A map representing the headers.
 * */
data class Response(
    val data: ByteArray,
    val statusCode: Int,
    val headers: Map<String, String> = emptyMap(),
)
