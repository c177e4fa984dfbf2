/*
 * Serializable model holding a liveness flag and a service URL.
 */
package uk.co.quarator.search.config.data.models

import kotlinx.serialization.Serializable

@Serializable
data class RemoteConfig(
    val isAlive: Boolean,
    val serviceUrl: String,
)
