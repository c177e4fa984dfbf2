/*
 * Serializable wrapper for a response body whose payload sits under a data key.
 */
package uk.co.quarator.nswapps.network.retrofit.fabl.internal

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class FablEnvelope<T>(
    val data: T
)
