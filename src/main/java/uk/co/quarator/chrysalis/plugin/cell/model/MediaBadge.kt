package uk.co.quarator.chrysalis.plugin.cell.model

import androidx.annotation.DrawableRes

/**
 * The media badge of a promo card: the media's length as shown (null when not shown), its icon and
 * its length as spoken.
 */
sealed class MediaBadge {
    abstract val duration: String?
    abstract val icon: Int
    abstract val accessibleDuration: String?

    data class VideoBadge(
        override val duration: String?,
        @DrawableRes override val icon: Int,
        override val accessibleDuration: String?
    ) : MediaBadge()

    data class AudioBadge(
        override val duration: String?,
        @DrawableRes override val icon: Int,
        override val accessibleDuration: String?
    ) : MediaBadge()
}
