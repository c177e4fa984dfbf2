package uk.co.quarator.chrysalis.plugin.cell.model

/**
 * A promo card's picture: where to load it from, its width-to-height ratio when known, and its
 * alternative text.
 */
data class Image(val url: String, val aspectRatio: Float?, val altText: String? = null)
