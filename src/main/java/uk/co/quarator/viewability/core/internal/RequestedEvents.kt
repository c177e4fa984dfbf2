/*
 * Flags that choose which event kinds a caller wants; all are on by default.
 */
package uk.co.quarator.viewability.core.internal

data class RequestedEvents(
    val useServe: Boolean = true,
    val useView: Boolean = true,
    val useDwell: Boolean = true
)
