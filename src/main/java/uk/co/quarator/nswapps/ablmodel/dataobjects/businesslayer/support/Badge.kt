package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

import kotlin.time.Duration

/**
 * Sealed, so a when over a promo's badges covers every kind.
 */
sealed class Badge {
    data class LiveBadge(val text: String) : Badge()
    data class BreakingBadge(val text: String) : Badge()
    data class VideoBadge(val duration: Duration?) : Badge()
    data class AudioBadge(val duration: Duration?) : Badge()
    data class GalleryBadge(val text: String) : Badge()
    data class OrderedBadge(val text: String) : Badge()
}
