/*
 * Describes an image that needs only url; expectsWidth defaults to false and every sizing field to
 * null.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class ImageSource(
    val url: String,
    val expectsWidth: Boolean = false,
    val aspectRatio: Float? = null,
    val width: Int? = null,
    val height: Int? = null,
    val supportedWidths: ArrayList<Int>? = null
)
