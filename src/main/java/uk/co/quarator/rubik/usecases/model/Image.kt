package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

/**
 * An item that shows an image to the user. This may be a generic, potentially remote image, such
 * as an avatar of a person, if not associated with a link. It may also be an image used in some
 * item that is part of a link, if an associated link is provided. This link may point to remote
 * or site-specific content.
 *
 * @param source information specifying the source of the image
 * @param link the link associated with this image
 * @param metadata metadata associated with this image
 */
@Keep
data class Image(
    val source: ImageSource,
    val link: Link? = null,
    val metadata: ImageMetadata? = null
) : ContentItem
