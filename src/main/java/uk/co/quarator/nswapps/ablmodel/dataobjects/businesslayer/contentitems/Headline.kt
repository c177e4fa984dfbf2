/*
 * A content item for a headline, with optional publish times, topic, byline, language code and
 * read time in minutes.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import kotlin.time.Instant
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Topic

data class Headline(
    val text: String,
    val firstPublishedInstant: Instant?,
    val lastPublishedInstant: Instant?,
    val topic: Topic?,
    val byline: Byline?,
    val languageCode: String?,
    val readTimeMinutes: Long?
) : ContentItem
