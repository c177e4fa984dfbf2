package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payloads pick this ContentItem subtype by this serial name, so keep it stable.
 */
@SerialName("Copyright")
@Serializable
@Keep
data class Copyright(val lastUpdated: Long) : ContentItem
