package uk.co.quarator.nswapps.schema2rubik

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.link.Tracker

/**
 * A page of content in the form the rubik screens read: its items, what the page is (name, adverts,
 * last update), its page-view trackers and the swipeable groups its swipe links name.
 */
data class ContentResponseRubik(
    val items: List<Content>,
    val metadata: Metadata,
    val trackers: List<Tracker>,
    val swipeableContentRubiks: List<SwipeableContentRubik>?
) : RubikBaseResponse() {

    data class Metadata(
        val name: String,
        val allowAdvertising: Boolean,
        val lastUpdated: Long,
        val shareUrl: String?
    )
}
