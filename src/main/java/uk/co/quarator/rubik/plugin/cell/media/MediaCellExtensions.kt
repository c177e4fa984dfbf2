/*
 * Converts Media content into a media cell view model, and wraps a MediaLayout in its view holder.
 * toDiffable pulls fields from the media's source, metadata and image, and relies on the two
 * private helpers to pick the player media type and the image sizing method.
 */
package uk.co.quarator.rubik.plugin.cell.media

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.media.MediaLayout
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.rubik.plugin.cell.media.delegate.MediaCellViewHolder
import uk.co.quarator.rubik.plugin.cell.media.model.MediaCellViewModel
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.usecases.model.ImageSizingMethod
import uk.co.quarator.rubik.usecases.model.Media
import uk.co.quarator.rubik.usecases.model.MediaSource
import uk.co.quarator.rubik.usecases.model.NoWidth

fun Media.toDiffable(imageTransformer: ImageTransformer): Diffable? = MediaCellViewModel(
    id = source.id,
    title = metadata?.title,
    caption = metadata?.caption,
    posterImageId = image?.source?.url,
    contentUrl = metadata?.shareUrl,
    guidanceMessage = metadata?.guidanceMessage,
    isLive = source.isLive,
    duration = source.duration ?: 0L,
    mediaType = source.toMediaType(),
    // 16:9
    viewAspectRatio = 1.7777778f,
    episodePid = "",
    imageSizeApplier = ImageSizeApplier(imageTransformer, resolveSizingMethod())
)

fun MediaLayout.createViewHolder(): MediaCellViewHolder = MediaCellViewHolder(this)

/**
 * Only VIDEO maps to video; any other source type, including any value added later, is treated as
 * audio.
 */
private fun MediaSource.toMediaType(): MediaItem.MediaType = when (type) {
    MediaSource.Type.VIDEO -> MediaItem.MediaType.TYPE_VIDEO
    else -> MediaItem.MediaType.TYPE_AUDIO
}

/**
 * NoWidth is used when the media has no image or that image has no source.
 */
private fun Media.resolveSizingMethod(): ImageSizingMethod = image?.source?.sizingMethod ?: NoWidth
