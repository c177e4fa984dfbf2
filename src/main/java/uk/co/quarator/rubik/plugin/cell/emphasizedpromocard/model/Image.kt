/*
 * Image reference; aspectRatio defaults to null and circular to false.
 */
package uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model

data class Image(
    val url: String,
    val aspectRatio: Float? = null,
    val circular: Boolean = false,
    val contentDescription: String?
)
