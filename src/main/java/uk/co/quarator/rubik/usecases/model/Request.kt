/*
 * Wraps one string id; data class equality compares only that id.
 */
package uk.co.quarator.rubik.usecases.model

data class Request(
    val id: String
)
