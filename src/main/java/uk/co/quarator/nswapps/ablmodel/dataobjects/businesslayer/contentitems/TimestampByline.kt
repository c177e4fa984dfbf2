/*
 * An optional byline, with a required update time and language code.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import kotlin.time.Instant

data class TimestampByline(
    val byline: Byline?,
    val lastUpdated: Instant,
    val languageCode: String
) : ContentItem
