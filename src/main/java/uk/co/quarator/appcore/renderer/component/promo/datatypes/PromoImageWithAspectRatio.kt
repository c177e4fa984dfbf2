/*
 * Models a promo image that always carries an aspect ratio: either a real URL with metadata, or a
 * blank placeholder.
 */
package uk.co.quarator.appcore.renderer.component.promo.datatypes

sealed class PromoImageWithAspectRatio(open val url: String, open val metadata: Metadata) {
  data class Default(
    override val url: String,
    override val metadata: Metadata,
  ): PromoImageWithAspectRatio(url, metadata)

  /**
   * Has no supported widths, so only the given aspect ratio reaches the metadata.
   */
  data class Blank(
      val aspectRatio: Float,
  ): PromoImageWithAspectRatio("", Metadata(aspectRatio, null))

  data class Metadata(
      val aspectRatio: Float,
      val supportedWidths: List<Int>?,
  )
}
