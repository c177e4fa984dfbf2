/*
 * Holds a promo image URL with optional metadata: supported widths plus aspect ratio data whose
 * container ratio falls back to the promo plugin's default.
 */
package uk.co.quarator.appcore.renderer.component.promo.datatypes

import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.shared.datatypes.AspectRatioData

data class PromoImage(val url: String, val metadata: Metadata?) {
  data class Metadata(val supportedWidths: List<Int>?, val aspectRatioData: PromoAspectRatioData) {
    /**
     * When no container ratio is passed, PromoPlugin.defaultAspectRatio is used, and the same
     * value also goes to the base class as its default.
     */
    data class PromoAspectRatioData(
        override val imageAspectRatio : Float?,
        override val containerAspectRatio: Float? = PromoPlugin.defaultAspectRatio,
    ) : AspectRatioData(imageAspectRatio, containerAspectRatio, defaultAspectRatio = PromoPlugin.defaultAspectRatio)
  }
}
