/*
 * A content item holding story promos, a content-card flag and optional tracked events.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.TrackedEvent

data class SimpleCollection(
    val contentItems: List<StoryPromo>,
    val useContentCards: Boolean,
    val trackedEvents: List<TrackedEvent>?
) : ContentItem
