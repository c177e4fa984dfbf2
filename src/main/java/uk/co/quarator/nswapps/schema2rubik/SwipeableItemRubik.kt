package uk.co.quarator.nswapps.schema2rubik

import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.content.link.Link

/**
 * One item of a swipeable group: its id in the group, the link it opens, and the events it tracks.
 */
data class SwipeableItemRubik(val swipeItemId: String, val link: Link, val trackedEvents: List<TrackedEvent>?)
