/*
 * A badge serialized as VIDEO that holds a brand and an optional Long duration, which is null when
 * absent.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VIDEO")
@Keep
data class VideoBadge(
    override val brand: Brand,
    val duration: Long? = null,
) : Badge
