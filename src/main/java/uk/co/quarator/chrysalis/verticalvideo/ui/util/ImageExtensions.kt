package uk.co.quarator.chrysalis.verticalvideo.ui.util

import android.widget.ImageView
import uk.co.quarator.nswapps.imageloading.ColorResLoadState
import uk.co.quarator.nswapps.imageloading.ImageLoader

/**
 * Loads [url] into [imageView], transparent until it arrives.
 */
internal fun loadImage(imageView: ImageView, url: String, imageLoader: ImageLoader) =
    imageLoader.loadImage(imageView, url, ColorResLoadState(imageView.context, android.R.color.transparent))
