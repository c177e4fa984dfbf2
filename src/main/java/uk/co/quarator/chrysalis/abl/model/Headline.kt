/*
 * Serializable content item carrying headline text plus optional publish times, topic, byline,
 * language and read time; everything but text defaults to null.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Topic

@SerialName("Headline")
@Serializable
@Keep
data class Headline(
    val text: String,
    @Deprecated("Use the new lastPublished and firstPublished fields.")
    val lastUpdated: Long? = null,
    val firstPublished: Long? = null,
    val lastPublished: Long? = null,
    val topic: Topic? = null,
    val byline: Byline? = null,
    val languageCode: String? = null,
    val readTimeMinutes: Long? = null
) : ContentItem
