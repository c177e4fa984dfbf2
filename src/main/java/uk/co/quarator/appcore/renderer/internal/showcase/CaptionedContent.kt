package uk.co.quarator.appcore.renderer.internal.showcase

/** One showcase sample: the content and the caption shown with it. */
data class CaptionedContent<T>(
    val content: T,
    val caption: String,
)
