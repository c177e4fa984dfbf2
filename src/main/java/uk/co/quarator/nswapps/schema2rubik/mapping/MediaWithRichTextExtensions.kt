/*
 * Maps schema media items into the Rubik MediaWithRichText entity, which the deprecation on
 * Media.toEntity names as its replacement. The toNewEntity name is required because parameterless
 * converters on the same receiver cannot share the name toEntity in one package when only their
 * return types differ. The image goes through toImageWithRichText.
 */
package uk.co.quarator.nswapps.schema2rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Media
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.MediaMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.MediaSource
import uk.co.quarator.rubik.content.MediaWithRichText as RubikMediaRichText

internal fun MediaSource.Type.toNewEntity(): RubikMediaRichText.Source.Type {
    return when (this) {
        MediaSource.Type.VIDEO -> RubikMediaRichText.Source.Type.Video
        MediaSource.Type.AUDIO -> RubikMediaRichText.Source.Type.Audio
    }
}

/**
 * The field mapping matches MediaSource.toEntity, including the whole-millisecond duration and the
 * episodePid-to-pid rename.
 */
internal fun MediaSource.toNewEntity(): RubikMediaRichText.Source {
    return RubikMediaRichText.Source(
        id = id,
        type = type.toNewEntity(),
        isLive = isLive,
        canAutoPlay = canAutoPlay,
        durationMillis = durationMillis?.inWholeMilliseconds,
        aspectRatio = aspectRatio,
        pid = episodePid
    )
}

/**
 * Unlike the image's rich-text metadata, this keeps both the plain caption and captionWithStyle;
 * the styled one is null when the schema has none.
 */
internal fun MediaMetadata.toNewEntity(): RubikMediaRichText.Metadata {
    return RubikMediaRichText.Metadata(
        title = title,
        summary = summary,
        caption = caption,
        timestampMillis = timestampMillis,
        guidanceMessage = guidanceMessage,
        associatedContentUrl = associatedContentUrl,
        allowAdvertising = allowAdvertising,
        captionWithStyle = captionWithStyle?.toEntity(),
        producer = producer
    )
}

fun Media.toNewEntity(): RubikMediaRichText {
    return RubikMediaRichText(
        source = source.toNewEntity(),
        image = image?.toImageWithRichText(),
        metadata = metadata?.toNewEntity()
    )
}
