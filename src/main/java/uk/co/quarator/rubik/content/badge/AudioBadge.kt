package uk.co.quarator.rubik.content.badge

import kotlinx.parcelize.Parcelize

/**
 * The badge of an audio promo, with the audio's length in milliseconds when known.
 */
@Parcelize
data class AudioBadge(val duration: Long?) : Badge
