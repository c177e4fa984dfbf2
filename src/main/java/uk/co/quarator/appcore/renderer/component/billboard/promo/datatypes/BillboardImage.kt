package uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes

/** The billboard's picture: where it is served from (null: none) and what it shows. */
data class BillboardImage(
    val source: Source?,
    val contentDescription: String?,
) {
    data class Source(val url: String, val supportedWidths: List<Int>?)
}
