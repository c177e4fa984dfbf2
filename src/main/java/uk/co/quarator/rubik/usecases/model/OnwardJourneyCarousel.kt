/*
 * A ContentItem holding a mutable list of carousel entries, each pairing text with a url.
 */
package uk.co.quarator.rubik.usecases.model

data class OnwardJourneyCarousel(
    var carouselListItems: List<CarouselItem>
) : ContentItem {

    data class CarouselItem(
        var text: String,
        var url: String
    )
}
