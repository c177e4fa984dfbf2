/*
 * Maps schema media items into the deprecated Rubik Media entity. The public conversion combines
 * the source, image and metadata converters. The image uses the plain image mapper, and a null
 * image or metadata stays null.
 */
package uk.co.quarator.nswapps.schema2rubik.mapping

import kotlin.ReplaceWith
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Media
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.MediaMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.MediaSource
import uk.co.quarator.rubik.content.Media as RubikMedia

/**
 * This when has no else branch, so a new source type constant fails compilation until it is mapped
 * here.
 */
internal fun MediaSource.Type.toEntity(): RubikMedia.Source.Type {
    return when (this) {
        MediaSource.Type.VIDEO -> RubikMedia.Source.Type.Video
        MediaSource.Type.AUDIO -> RubikMedia.Source.Type.Audio
    }
}

/**
 * durationMillis is converted with Duration.inWholeMilliseconds, which drops any fraction of a
 * millisecond, so 1500.7 ms gives 1500; a null duration stays null. episodePid becomes pid.
 */
internal fun MediaSource.toEntity(): RubikMedia.Source {
    return RubikMedia.Source(
        id = id,
        type = type.toEntity(),
        isLive = isLive,
        canAutoPlay = canAutoPlay,
        durationMillis = durationMillis?.inWholeMilliseconds,
        aspectRatio = aspectRatio,
        pid = episodePid
    )
}

/**
 * captionWithStyle is not carried over, unlike in toNewEntity.
 */
internal fun MediaMetadata.toEntity(): RubikMedia.Metadata {
    return RubikMedia.Metadata(
        title = title,
        summary = summary,
        caption = caption,
        timestampMillis = timestampMillis,
        guidanceMessage = guidanceMessage,
        associatedContentUrl = associatedContentUrl,
        allowAdvertising = allowAdvertising,
        producer = producer
    )
}

@Deprecated(message = "Use new Media with rich text",
    replaceWith = ReplaceWith("MediaWithRichText(source.toNewEntity(), image?.toNewEntity(), metadata?.toNewEntity())",
        "uk.co.quarator.rubik.content.MediaWithRichText"))
fun Media.toEntity(): RubikMedia {
    return RubikMedia(
        source = source.toEntity(),
        image = image?.toEntity(),
        metadata = metadata?.toEntity()
    )
}
