/*
 * Holds the data for one carousel: items, type, tracked events, outer, inner and item spacing, and
 * colour mode.
 */
package uk.co.quarator.appcore.renderer.component.carousel.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.interaction.TrackedEvent

/**
 * Being Content itself, a carousel can sit wherever Content is accepted, even inside another
 * carousel's items.
 */
data class CarouselData(
    val items: List<Content>,
    val carouselType: CarouselType,
    val trackedEvents: List<TrackedEvent>,
    val horizontalOuterSpacing: Spacing,
    val horizontalInnerSpacing: Spacing,
    val topOuterSpacing: Spacing,
    val bottomOuterSpacing: Spacing,
    val verticalInnerSpacing: Spacing,
    val horizontalItemSpacing: Spacing,
    val colourMode: ColourMode):Content
