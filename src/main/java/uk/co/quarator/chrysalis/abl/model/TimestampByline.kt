/*
 * A serializable ContentItem holding an optional Byline, a lastUpdated Long and a language code.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("TimestampByline")
data class TimestampByline(
    val byline: Byline? = null,
    val lastUpdated: Long,
    val languageCode: String
): ContentItem
