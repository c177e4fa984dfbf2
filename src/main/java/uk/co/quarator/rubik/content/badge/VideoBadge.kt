package uk.co.quarator.rubik.content.badge

import kotlinx.parcelize.Parcelize

/**
 * The badge of a video promo, with the video's length in milliseconds when known.
 */
@Parcelize
data class VideoBadge(val duration: Long?) : Badge
