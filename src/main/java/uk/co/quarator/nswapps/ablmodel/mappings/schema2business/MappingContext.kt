/*
 * Builds business-layer mappers that turn schema objects into business objects, and carries the
 * settings they share. A context holds the strictness flag and, when supplied, the swipeable
 * content resolved for the current response. Each accessor builds a new mapper on every call. Some
 * mappers receive this context so they can reach further mappers and the shared values, while the
 * rest are built with no arguments.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.SwipeableContent

/**
 * As a data class, two contexts are equal when both the flag and the swipeable content list are
 * equal. Swipeable content defaults to null, and a null list makes any swipe presentation lookup
 * fail.
 */
data class MappingContext(
        val failOnUnrecognisedItems: Boolean,
        val swipeableContent: List<SwipeableContent>? = null) {

    /**
     * No mapper is cached, so a caller that needs one mapper many times should hold the instance
     * rather than call its accessor again.
     */
    fun attributionMapper(): AttributionMapper = AttributionMapper(this)
    fun badgesMapper(): BadgesMapper = BadgesMapper()
    fun carouselPresentationMapper(): CarouselPresentationMapper = CarouselPresentationMapper()
    fun chipMapper(): ChipMapper = ChipMapper(this)
    fun contributorMapper(): ContributorMapper = ContributorMapper(this)
    fun durationMapper(): DurationMapper = DurationMapper()
    fun headToHeadMapper(): HeadToHeadMapper = HeadToHeadMapper()
    fun imageMapper(): ImageMapper = ImageMapper(this)
    fun linkMapper(): LinkMapper = LinkMapper(this)
    fun mediaMapper(): MediaMapper = MediaMapper(this)
    fun presentationMapper(): PresentationMapper = PresentationMapper(this)
    fun productMapper(): ProductMapper = ProductMapper()
    fun swipeableMapper(): SwipeableMapper = SwipeableMapper(this)
    fun textMapper(): TextMapper = TextMapper(this)
    fun timestampMapper(): TimestampMapper = TimestampMapper()
    fun topicMapper(): TopicMapper = TopicMapper(this)
    fun trackedEventMapper(): TrackedEventMapper = TrackedEventMapper(this)
    fun trackerMapper(): TrackerMapper = TrackerMapper()
    fun weatherMapper(): WeatherMapper = WeatherMapper()
}
