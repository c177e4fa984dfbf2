package uk.co.quarator.search.monitoring

/**
 * The method of a request that a monitoring event reports on.
 */
enum class HttpMethod {
    GET,
    POST,
    DELETE
}
