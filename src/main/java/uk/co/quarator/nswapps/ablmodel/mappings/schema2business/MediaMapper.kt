/*
 * Converts schema media metadata and media sources into their business-layer forms. Most fields
 * are copied across by position. The styled caption is the only field that goes through another
 * mapper, which is a text mapper taken from the shared context. The nullable variant wraps the
 * metadata conversion for optional input.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.MediaMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.MediaSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.MediaMetadata as SchemaMediaMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.MediaSource as SchemaMediaSource

class MediaMapper(private val mappingContext: MappingContext) {

    /**
     * Arguments are positional, so the order must match the business constructor. A new text
     * mapper is built on each call, and a null styled caption is handed to its optional mapping.
     */
    fun mapMediaMetadata(metadata: SchemaMediaMetadata): MediaMetadata =
            MediaMetadata(
                    metadata.title,
                    metadata.summary,
                    metadata.caption,
                    metadata.timestampInstant,
                    metadata.guidanceMessage,
                    metadata.associatedContentUrl,
                    metadata.allowAdvertising,
                    mappingContext.textMapper().mapOptional(metadata.captionWithStyle),
                    metadata.producer
            )

    /**
     * A null input returns null without mapping. A non-null input gives the same result as calling
     * mapMediaMetadata directly.
     */
    fun mapMediaMetadataOptional(metadata: SchemaMediaMetadata?): MediaMetadata? =
            metadata?.let { mapMediaMetadata(it) }

    fun mapMediaSource(source: SchemaMediaSource): MediaSource =
            MediaSource(
                    source.id,
                    when (source.type) {
                        SchemaMediaSource.Type.VIDEO -> MediaSource.Type.VIDEO
                        SchemaMediaSource.Type.AUDIO -> MediaSource.Type.AUDIO
                    },
                    source.isLive,
                    source.canAutoPlay,
                    source.durationMillis,
                    source.aspectRatio,
                    source.episodePid
            )
}
