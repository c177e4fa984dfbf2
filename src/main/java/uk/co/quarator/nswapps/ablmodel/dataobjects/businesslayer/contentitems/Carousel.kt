/*
 * A content item of nested items with an aspect ratio, a presentation and a page-indicator flag;
 * its tracked events are required, unlike Billboard's.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.TrackedEvent
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.Presentation

data class Carousel(
    val items: List<ContentItem>,
    val aspectRatio: Float,
    val presentation: Presentation,
    val hasPageIndicator: Boolean,
    val trackedEvents: List<TrackedEvent>
) : ContentItem
