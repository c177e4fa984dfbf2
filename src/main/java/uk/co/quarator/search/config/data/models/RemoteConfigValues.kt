/*
 * Serializable config snapshot adding a UTC epoch-millisecond timestamp and a maximum age in
 * seconds.
 */
package uk.co.quarator.search.config.data.models

import kotlinx.serialization.Serializable

@Serializable
data class RemoteConfigValues(
    val isAlive: Boolean,
    val serviceUrl: String,
    val timestampMillisUtc: Long,
    val maxAgeSeconds: Long,
)
