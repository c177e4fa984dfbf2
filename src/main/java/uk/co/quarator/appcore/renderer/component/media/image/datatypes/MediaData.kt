package uk.co.quarator.appcore.renderer.component.media.image.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.SpanRange
import uk.co.quarator.appcore.renderer.shared.mediaplayer.MediaPlayer

/**
 * A picture, or a video or audio clip shown by its picture, with an optional caption. The outer
 * spacing is the cell's; spacingStart and spacingEnd are the extra insets wide screens give it.
 */
data class MediaData(
    val media: Media,
    val displayImage: DisplayImage?,
    val caption: Caption?,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
    val horizontalInnerSpacing: Spacing,
    val spacingStart: Spacing = Spacing.None,
    val spacingEnd: Spacing = Spacing.None,
) : Content {
    /** The picture: its address, the widths it is served in, its shape and its description. */
    data class DisplayImage(
        val url: String?,
        val supportedWidths: List<Int>?,
        val aspectRatio: Float?,
        val contentDescription: String?,
    )

    /** The caption's text with its bold, italic and link runs. */
    data class Caption(
        val caption: String,
        val captionSpanRanges: List<SpanRange>,
    )

    sealed class Media {
        /** A still picture, which opens full screen on a tap. */
        data class Static(
            val copyrightLabel: String?,
            val accessibilityClickLabel: String?,
        ) : Media()

        /** A clip that plays in place through its player. */
        data class Playable(
            val typeData: PlayableMediaTypeData,
            val duration: Duration?,
            val guidanceMessage: String?,
            val mediaPlayer: MediaPlayer,
        ) : Media() {
            /** Whether it is a video or an audio clip, and what its play button reads out. */
            data class PlayableMediaTypeData(
                val type: PlayableMediaType,
                val contentDescription: String,
            ) {
                enum class PlayableMediaType { Video, Audio }
            }

            /** The clip's length as shown (e.g. "01:59") and as read out. */
            data class Duration(
                val text: String,
                val contentDescription: String,
            )
        }
    }
}
