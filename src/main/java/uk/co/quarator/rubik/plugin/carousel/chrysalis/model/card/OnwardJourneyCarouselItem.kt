/*
 * One tappable carousel card: a caption plus the intent sent when it is tapped.
 */
package uk.co.quarator.rubik.plugin.carousel.chrysalis.model.card

data class OnwardJourneyCarouselItem<ClickIntent>(
    val id: String,
    val caption: String,
    val cardIntent: ClickIntent
) : CarouselItem
