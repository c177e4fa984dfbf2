/*
 * Asks the mapping context for a player for the clip's source first. Only when one exists does it
 * build the type labels, duration, caption and picture. The picture reuses
 * ImageContainerMapper.displayImage.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData.Media.Playable
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Media
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.MediaSource
import uk.co.quarator.nswapps.presmapping.R
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

/**
 * A video or audio clip shown by its picture, playing in place through its player, with its
 * length, guidance and caption (styled caption first). A clip with no player maps to nothing and
 * is reported through onError.
 */
class MediaMapper(private val mappingContext: MappingContext) {
    /**
     * onError may be null; a clip with no player is then dropped without any report.
     */
    fun map(input: Media, onError: ((error: String) -> Unit)?): List<Content> {
        val player = mappingContext.mediaPlayerFor(input.source)
        // The message carries the source id, identifying which clip had no player.
        if (player == null) {
            onError?.invoke("No player for media ${input.source.id}")
            return emptyList()
        }
        val context = mappingContext.context
        // Any source type other than VIDEO is treated as audio.
        val isVideo = input.source.type == MediaSource.Type.VIDEO
        // The localized type name fills the placeholder of the play label built below. For
        // example, a video inserts the video string into appcore_media_play.
        val typeName = context.getString(if (isVideo) R.string.appcore_media_video else R.string.appcore_media_audio)
        val metadata = input.metadata
        // A styled caption wins over a plain one, and a plain caption gets no spans. Null
        // metadata, or neither caption present, leaves the caption null.
        val caption = metadata?.captionWithStyle?.let { MediaData.Caption(it.text, mappingContext.spanRanges(it)) }
            ?: metadata?.caption?.let { MediaData.Caption(it, emptyList()) }
        // A duration is formatted by the mapping context and split into visible text and its
        // spoken description; a null duration leaves none.
        return listOf(
            MediaData(
                media = Playable(
                    typeData = Playable.PlayableMediaTypeData(
                        type = if (isVideo) Playable.PlayableMediaTypeData.PlayableMediaType.Video else Playable.PlayableMediaTypeData.PlayableMediaType.Audio,
                        contentDescription = context.getString(R.string.appcore_media_play, typeName),
                    ),
                    duration = input.source.duration?.let { mappingContext.duration(it) }?.let { Playable.Duration(it.text, it.contentDescription) },
                    guidanceMessage = metadata?.guidanceMessage,
                    mediaPlayer = player,
                ),
                displayImage = input.image?.let { ImageContainerMapper(mappingContext).displayImage(it) },
                caption = caption,
                horizontalOuterSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.Theme,
            ),
        )
    }
}
