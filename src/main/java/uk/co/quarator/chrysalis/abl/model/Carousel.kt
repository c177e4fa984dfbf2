/*
 * Serializable content item that holds a list of other content items, so carousels can nest, plus
 * an aspect ratio, presentation, page-indicator flag and tracked events.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent

/**
 * The presentation is encoded polymorphically, and the header may be omitted because it defaults
 * to null.
 */
@SerialName("Carousel")
@Serializable
@Keep
data class Carousel(
    val items: List<ContentItem>,
    val aspectRatio: Float,
    @Polymorphic
    val presentation: CarouselPresentation,
    val hasPageIndicator: Boolean,
    val trackedEvents: List<TrackedEvent>,
    val header: SectionHeader? = null,
) : ContentItem
