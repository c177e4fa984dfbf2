package uk.co.quarator.rubik.imageloader.util

import android.graphics.drawable.Drawable
import uk.co.quarator.rubik.imageloader.ImageLoader

/**
 * A load state that shows a given drawable until the image (or its thumbnail) arrives.
 */
data class DrawableLoadState(
    override val placeholder: Drawable,
    override val thumbnailUrl: String? = null
) : ImageLoader.LoadState
