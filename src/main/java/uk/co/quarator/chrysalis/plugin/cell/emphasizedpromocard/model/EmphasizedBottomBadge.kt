package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

import androidx.annotation.DrawableRes
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R

/**
 * The media badge at the foot of the emphasised card: the media's length as shown (null when not
 * shown), as spoken, and the icon of its kind.
 */
sealed class EmphasizedBottomBadge {
    abstract val text: String?
    abstract val accessibleDuration: String?
    @get:DrawableRes
    abstract val icon: Int

    data class Audio(override val text: String?, override val accessibleDuration: String?) : EmphasizedBottomBadge() {
        override val icon: Int get() = R.drawable.ic_audio_badge_small
    }

    data class Video(override val text: String?, override val accessibleDuration: String?) : EmphasizedBottomBadge() {
        override val icon: Int get() = R.drawable.ic_video_badge_small
    }
}
