/*
 * Result of a content fetch: items, response metadata and trackers.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class ContentResponse(
    val items: List<ContentItem>,
    val metadata: ResponseMetadata,
    val trackers: List<Tracker>
)
