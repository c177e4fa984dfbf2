/*
 * Pairs an optional byline with a required lastUpdated number and language code; unlike Timestamp,
 * it offers no Instant view.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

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
) : ContentItem
