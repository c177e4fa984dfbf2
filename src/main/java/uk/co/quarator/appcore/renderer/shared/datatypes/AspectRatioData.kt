package uk.co.quarator.appcore.renderer.shared.datatypes

/** An image's own ratio and its container's, each falling back to defaultAspectRatio when unknown. */
open class AspectRatioData(
    open val imageAspectRatio: Float?,
    open val containerAspectRatio: Float?,
    val defaultAspectRatio: Float?,
) {
    val imageAspectRatioResolved: Float?
        get() = imageAspectRatio ?: defaultAspectRatio
    val containerAspectRatioResolved: Float?
        get() = containerAspectRatio ?: defaultAspectRatio
}
