/*
 * Describes a serializable carousel content item that holds other content items, a float aspect
 * ratio, a presentation, a page-indicator flag and tracked events.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.CarouselPresentation

/**
 * The serial name tags this type in polymorphic ContentItem JSON; only header may be omitted,
 * which decodes to null.
 */
@SerialName("Carousel")
@Serializable
@Keep
data class Carousel(
    val items: List<ContentItem>,
    val aspectRatio: Float,
    val presentation: CarouselPresentation,
    val hasPageIndicator: Boolean,
    val trackedEvents: List<TrackedEvent>,
    val header: SectionHeader? = null
) : ContentItem
