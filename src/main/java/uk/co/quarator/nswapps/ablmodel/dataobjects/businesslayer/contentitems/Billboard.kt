/*
 * A content item grouping story promos, with an optional kicker text, call-to-action button and
 * tracked events.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.LinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.TrackedEvent

data class Billboard(
    val items: List<StoryPromo>,
    val kicker: String?,
    val cta: LinkButton?,
    val trackedEvents: List<TrackedEvent>?
) : ContentItem
