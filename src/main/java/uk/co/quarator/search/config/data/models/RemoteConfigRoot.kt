/*
 * Serializable wrapper pairing a RemoteConfig payload with its content type string.
 */
package uk.co.quarator.search.config.data.models

import kotlinx.serialization.Serializable

@Serializable
data class RemoteConfigRoot(
    val data: RemoteConfig,
    val contentType: String,
)
