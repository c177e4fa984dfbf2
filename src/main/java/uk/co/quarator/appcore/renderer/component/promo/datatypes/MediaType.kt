/*
 * Pairs AV type data with an optional duration and builds one combined content description.
 */
package uk.co.quarator.appcore.renderer.component.promo.datatypes

data class MediaType(
    val avTypeData: AVTypeData,
    val duration: Duration?,
) {
  internal val contentDescription = "${avTypeData.contentDescription}, ${duration?.contentDescription ?: ""}"
}
