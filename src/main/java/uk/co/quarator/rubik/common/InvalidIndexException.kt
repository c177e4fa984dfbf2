package uk.co.quarator.rubik.common

/**
 * Thrown when an index response cannot be turned into index data, e.g. it has no matching layout.
 */
class InvalidIndexException(message: String) : Exception(message)
