package uk.co.quarator.chrysalis.core.remoteconfig.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Remote config endpoint, made of its [href], [flag] and [ttl].
 */
@Keep
@Serializable
data class Endpoint(
    val href: String,
    val flag: String,
    val ttl: Int,
)
