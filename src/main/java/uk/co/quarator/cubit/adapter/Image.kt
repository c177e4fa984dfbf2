package uk.co.quarator.cubit.adapter

/**
 * Represents the data required to populate an imageview
 * @property url the original url, without size parameters
 * @property expectsWidth if true, the [ImageLoader] can add a width parameter to the url in [ImageLoader.loadImage]
 * @property aspectRatio the aspect ratio of the image
 * @property circular If true, ImageLoader implementers can choose whether to crop the image into a circle
 */

data class Image(val url: String, val expectsWidth: Boolean = false, val aspectRatio: Float? = null, val circular: Boolean = false)
