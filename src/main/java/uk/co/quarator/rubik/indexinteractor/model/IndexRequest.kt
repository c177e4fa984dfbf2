package uk.co.quarator.rubik.indexinteractor.model

/**
 * Request used to populate an index response.
 */
data class IndexRequest(val id: String)
