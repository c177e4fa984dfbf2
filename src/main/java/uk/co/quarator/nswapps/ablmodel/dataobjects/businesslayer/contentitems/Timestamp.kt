/*
 * A content item with optional first and last publish times.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import kotlin.time.Instant

data class Timestamp(
    val firstPublishedInstant: Instant?,
    val lastPublishedInstant: Instant?
) : ContentItem
